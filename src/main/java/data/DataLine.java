/*
 * Wraps one record's fields; an index past the array's end reads as null.
 */
package data;

public class DataLine {
	private final String[] dataLine;
	
	public DataLine(String[] dataLine){
		this.dataLine = dataLine;
	}
	
	public String[] getDataLine(){
		return dataLine;
	}
	
	public String getField(int i){
		return dataLine.length>i?dataLine[i]:null;
	}
}
