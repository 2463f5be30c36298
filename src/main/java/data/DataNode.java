/*
 * Holds the rows that share one group key and keeps a running total of one numeric column in the
 * first row's cell, so row 0 ends up carrying the group's sum.
 */
package data;

import java.util.ArrayList;
import java.util.List;

public class DataNode {
	private final List<DataLine> table = new ArrayList<DataLine>();
	
	private final int summaryIndex;
	
	public DataNode(int summaryIndex){
		this.summaryIndex = summaryIndex;
	}
	
	public void addRow(DataLine row){
		table.add(row);
		if(table.size()>1){//суммируем в первую строку, если строк больше одной
			String sum = getField(0, summaryIndex);			
			// Cells may hold spaces and a decimal comma, so "1 234,5" is parsed as 1234.5. The
			// total is written back with Double.toString, so cells of 2 and 3 give "5.0".
			double suma = Double.parseDouble(sum.replaceAll(" ", "").replace(',', '.'));
			suma +=Double.parseDouble(row.getField(summaryIndex).replaceAll(" ", "").replace(',', '.'));
			getDataLine(0)[summaryIndex] = Double.toString(suma);
		}
	}
	
	public String getField(int row, int cell){
		if(table.size()>row){
			String[] line = table.get(row).getDataLine();
			if(line.length>cell)
				return (line[cell])!=null?line[cell]:"";
		}
		// Null means the row or column does not exist, while a present but null cell reads as an
		// empty string.
		return null;
	}
	public String[] getDataLine(int row){
		if(table.size()>row)
			return table.get(row).getDataLine();
		return null;
	}
	
	public int size(){
		return table.size();
	}
	
}
