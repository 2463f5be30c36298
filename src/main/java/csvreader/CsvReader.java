/*
 * Reads a semicolon-separated file whose first line holds column titles. getTitles returns that
 * header split into cells, and getData opens the file again, skips the header and wraps each later
 * line as a DataLine.
 */
package csvreader;

import data.DataLine;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CsvReader {
	private final String fileName;
	private final List<String> titles = null;
	
	public CsvReader(String fileName){
		this.fileName = fileName;

	}
	
	public String[] getTitles(){
		BufferedReader input;
		try {
			input = new BufferedReader(new FileReader(fileName));
			String titlesStr = input.readLine();			
		    input.close();
		    
		    return titlesStr.split(";");
		} catch (IOException ex) {
			ex.printStackTrace();	
		}
		// A null result means the file could not be read, so callers must check it before they
		// look up columns.
		return null;		
	}
	
	public List<DataLine> getData(){
		BufferedReader input;
		List<DataLine> data = new ArrayList<DataLine>();
		
		try {
			input = new BufferedReader(new FileReader(fileName));
			String line = null;
			// Discards the title line so that only data rows reach the list.
			input.readLine();
			while ((line = input.readLine()) != null) {								
				DataLine item= new  DataLine(line.split(";"));
				data.add(item);
			}	
			input.close();
			
			return data;
		} catch (IOException ex) {
			ex.printStackTrace();	
		}	
		return data;
	}
}
