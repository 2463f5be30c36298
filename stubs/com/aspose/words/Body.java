// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Body extends Node {
	Body(Element element){
		super(element);
	}
	
	public List<Table> getTables(){
		List<Table> tables = new ArrayList<Table>();
		for(Element table : children(element, "tbl"))
			tables.add(new Table(table));
		return tables;
	}
}
