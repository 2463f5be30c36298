// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import org.w3c.dom.Element;

public class PageSetup {
	private final Element body;
	
	PageSetup(Element body){
		this.body = body;
	}
	
	// a w:sectPr without w:type starts its section on a new page
	public void setSectionStart(int sectionStart){
		// Unlike Aspose.Words, this stub ignores other values.
		if(sectionStart == SectionStart.NEW_PAGE){
			for(Element props : Node.children(body, "sectPr")){
				for(Element type : Node.children(props, "type"))
					props.removeChild(type);
			}
		}
	}
}
