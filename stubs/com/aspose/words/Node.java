// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Node {
	static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
	
	final Element element;
	
	Node(Element element){
		this.element = element;
	}
	
	public Range getRange(){
		return new Range(element);
	}
	
	public boolean equals(Object o){
		return o instanceof Node && ((Node)o).element == element;
	}
	
	public int hashCode(){
		return element.hashCode();
	}
	
	static List<Element> children(Element parent, String name){
		List<Element> list = new ArrayList<Element>();
		for(org.w3c.dom.Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()){
			if(child instanceof Element && name.equals(child.getLocalName()))
				list.add((Element)child);
		}
		return list;
	}
}
