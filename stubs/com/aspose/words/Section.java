// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import org.w3c.dom.Element;

// a section is the body of a loaded document (w:body)
public class Section extends Node {
	Section(Element body){
		super(body);
	}
	
	public Body getBody(){
		return new Body(element);
	}
	
	public PageSetup getPageSetup(){
		return new PageSetup(element);
	}
}
