// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import org.w3c.dom.Element;

public class Row extends Node {
	Row(Element element){
		super(element);
	}
	
	public Node deepClone(boolean isCloneChildren){
		return new Row((Element)element.cloneNode(isCloneChildren));
	}
	
	public String toTxt(){
		return element.getTextContent();
	}
}
