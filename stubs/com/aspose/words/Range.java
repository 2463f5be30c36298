// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Range {
	private final Element element;
	
	Range(Element element){
		this.element = element;
	}
	
	// a match is looked for within the text of one run (w:t)
	public void replace(Pattern pattern, String replacement){
		NodeList texts = element.getElementsByTagNameNS(Node.W, "t");
		for(int i=0; i<texts.getLength(); i++){
			Element text = (Element)texts.item(i);
			Matcher matcher = pattern.matcher(text.getTextContent());
			if(matcher.find()){
				text.setTextContent(matcher.replaceAll(Matcher.quoteReplacement(replacement)));
				text.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
			}
		}
	}
}
