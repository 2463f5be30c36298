// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Table extends Node {
	Table(Element element){
		super(element);
	}
	
	public List<Row> getRows(){
		List<Row> rows = new ArrayList<Row>();
		for(Element row : children(element, "tr"))
			rows.add(new Row(row));
		return rows;
	}
	
	public void insertBefore(Node newChild, Node refChild){
		element.insertBefore(newChild.element, refChild.element);
	}
}
