/*
 * Builds two merged Word files from data.csv in the working directory. Rows are grouped by the
 * %FIO% column in order of first appearance. Each group is rendered through the first template and
 * then through the second, and the per-group documents are appended into one output file per
 * template.
 */
package main;

import com.aspose.words.Document;
import com.aspose.words.ImportFormatMode;
import com.aspose.words.SectionStart;

import csvreader.CsvReader;

import data.DataLine;
import data.DataNode;

import generator.Generator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class start {
	private static String[] titles;
	
	public static void main(final String[] args) {
		
		final String groupField = "%FIO%";		
		final String summaryField = "COUNT_VOICE";
		
		String curDir = System.getProperty("user.dir");
		String fileName = curDir+File.separator+"data.csv";		
		
		CsvReader reader = new CsvReader(fileName);
		titles =reader.getTitles();
		if(titles == null)
			throw new IllegalStateException("cannot read "+fileName);
		
		
		Map<String, DataNode> model = new HashMap<String, DataNode>();	
		
		int groupIndex = searchTitle(groupField);
		int summaryIndex = searchTitle(summaryField);

		System.out.println(groupIndex);
		
		// The map finds each group's DataNode, while keys keeps first-seen order, because HashMap
		// iteration order is unspecified.
		List<String> keys = new ArrayList<String>();
		
		// группируем строки по полю groupField, сохраняя порядок появления
		for(DataLine item : reader.getData()){
			if(!model.containsKey(item.getField(groupIndex))){
				// Each DataNode adds up the COUNT_VOICE column of its rows into its first row.
				model.put(item.getField(groupIndex), new DataNode(summaryIndex));
				keys.add(item.getField(groupIndex));
			}
			model.get(item.getField(groupIndex)).addRow(item);
	    }		
		
						
		try {
			Generator gen = new Generator(curDir+File.separator+"БЮЛЛЕТЕНЬ_шаблон.doc");			
			
			Document allDoc = new Document();
			boolean first = false;
			for(int i=0; i<keys.size(); i++){
				Document doc = gen.buildDocument(model.get(keys.get(i)), titles);				
				// Every document after the first starts its first section on a new page, so no two
				// groups share a page.
				if(first)				
					doc.getFirstSection().getPageSetup().setSectionStart(SectionStart.NEW_PAGE);
				first = true;
				allDoc.appendDocument(doc, ImportFormatMode.KEEP_SOURCE_FORMATTING);
			}			
			allDoc.save(curDir+File.separator+"бюллетени.doc");	

			//заявления генерим
			allDoc = new Document();
			// The same Generator and groups are reused, and only the template path changes for the
			// second pass.
			gen.setTpl(curDir+File.separator+"Заявление_шаблон.doc");
			first = false;
			
			for(int i=0; i<keys.size(); i++){
				Document doc = gen.buildDocument(model.get(keys.get(i)), titles);				
				if(first)				
					doc.getFirstSection().getPageSetup().setSectionStart(SectionStart.NEW_PAGE);
				first = true;
				allDoc.appendDocument(doc, ImportFormatMode.KEEP_SOURCE_FORMATTING);
			}
			allDoc.save(curDir+File.separator+"заявления.doc");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static int searchTitle(String title){
		// Titles must match exactly, case included, and -1 comes back when none does.
		for(int i=0; i<titles.length; i++){
			if(titles[i]!=null && titles[i].compareTo(title)==0)
				return i;
		}
		return -1;
	}
}
