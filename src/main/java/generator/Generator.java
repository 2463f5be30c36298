/*
 * Fills a Word template for one group. Each table whose first placeholder row lacks %FIO% is
 * expanded into one row per data line. Then every remaining placeholder in each top-level node is
 * replaced with values from the group's first row. Placeholders are the CSV titles, used as
 * regular expressions, and column j fills title j.
 */
package generator;

import com.aspose.words.Document;
import com.aspose.words.Node;
import com.aspose.words.Range;
import com.aspose.words.Row;
import com.aspose.words.Section;
import com.aspose.words.Table;

import data.DataNode;

import java.util.regex.Pattern;

public class Generator {
	private String tpl;
	
	
	public Generator(String tpl){
		this.tpl = tpl;				
	}
	
	public Document buildDocument(DataNode data, String[] fields) throws Exception{		
		Document doc = new Document(tpl);
		Range range; 
		for (Node node : doc.getChildNodes()) {
			if(node instanceof Section){				
				Section section = (Section)node;
				for (Table table: section.getBody().getTables()) {
					Row fieldRow = findFieldRow(table, fields);					
					if(fieldRow != null)
						generateTable(table, data, fields, fieldRow);		
				}			    
			}
			// This runs after table expansion, so only placeholders left outside the expanded rows
			// get the first row's values, including the summed column.
			range = node.getRange();
			for(int j=0; j<fields.length; j++){					
				if(data.getField(0,j)!=null)
					range.replace(Pattern.compile(fields[j]), data.getField(0,j));
				else
					range.replace(Pattern.compile(fields[j]), "");				
			}		
		}
		
		return doc;
	}
	
	public void setTpl(String tpl){
		this.tpl= tpl;
	}
	
	private boolean generateTable(Table table, DataNode data, String[] fields, Row firstRow) throws Exception{
		Row insRow;
		Row lastRow = null;
		//получаем строку таблицы по шаблону, где указаны поля
		for (Row row : table.getRows()){
			if(row.equals(firstRow)){
				lastRow = row;
				break;
			}
		}
		if(lastRow == null)
			return false;
		for(int i=0; i<data.size()-1; i++){
			//создаем клон
			insRow = (Row)lastRow.deepClone(true);
			//заменяем поля
			Range range = lastRow.getRange();
			for(int j=0; j<fields.length; j++){
				if(data.getField(i,j)!=null)
					range.replace(Pattern.compile(fields[j]), data.getField(i,j));
				else
					range.replace(Pattern.compile(fields[j]), "");
			}
			// The filled row is moved back above its clone, so rows appear in data order and the
			// unfilled clone stays last as the next template. With three rows, rows 0 and 1 are
			// filled in the loop and row 2 after it.
			table.insertBefore(insRow, lastRow);
			table.insertBefore(lastRow, insRow);
			lastRow = insRow;
		}
		//заменяем поля
		Range range = lastRow.getRange();
		for(int j=0; j<fields.length; j++){
			if(data.getField(data.size()-1,j)!=null)
				range.replace(Pattern.compile(fields[j]), data.getField(data.size()-1,j));
			else
				range.replace(Pattern.compile(fields[j]), "");
		}
		
		return true;
	}
	
	
	private Row findFieldRow(Table table, String[] fields) throws Exception{
		for (Row row : table.getRows()){
			// только первая строка с вхождением хотя бы одного поля, если в ней есть %FIO%, возвращаем null
			boolean found = false;
			for(String field : fields){
				if(row.toTxt().contains(field)){
					if(field.compareTo("%FIO%")==0)
						return null;
					found = true;
				}					
			}
			if(found)
				return row;
		}
		return null;
	}
	
	
}
