// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

// reads the package whatever the file's name; word/document.xml is parsed, every other part is kept as it is
public class Document {
	private static final String MAIN = "word/document.xml";
	
	private final Map<String, byte[]> parts = new LinkedHashMap<String, byte[]>();
	private org.w3c.dom.Document xml;
	
	public Document(){
	}
	
	public Document(String fileName) throws Exception{
		ZipInputStream zip = new ZipInputStream(new FileInputStream(fileName));
		for(ZipEntry entry; (entry = zip.getNextEntry()) != null;)
			parts.put(entry.getName(), zip.readAllBytes());
		zip.close();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(parts.get(MAIN)));
	}
	
	public List<Node> getChildNodes(){
		return Collections.<Node>singletonList(getFirstSection());
	}
	
	public Section getFirstSection(){
		return new Section(body());
	}
	
	// src's content is copied as it is; a blank document takes src's whole package
	public void appendDocument(Document src, int importFormatMode){
		if(xml == null){
			parts.putAll(src.parts);
			xml = (org.w3c.dom.Document)src.xml.cloneNode(true);
			return;
		}
		Element body = body();
		List<Element> sectPr = Node.children(body, "sectPr");
		// the last section's properties move into a paragraph that ends it
		Element pPr = xml.createElementNS(Node.W, "w:pPr");
		pPr.appendChild(sectPr.isEmpty() ? xml.createElementNS(Node.W, "w:sectPr") : sectPr.get(0));
		body.appendChild(xml.createElementNS(Node.W, "w:p")).appendChild(pPr);
		for(org.w3c.dom.Node child = src.body().getFirstChild(); child != null; child = child.getNextSibling())
			body.appendChild(xml.importNode(child, true));
	}
	
	/**
	 * This stub always writes a .docx package whatever the extension, while Aspose.Words picks the
	 * save format from the file name.
	 */
	public void save(String fileName) throws Exception{
		ByteArrayOutputStream main = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(xml), new StreamResult(main));
		parts.put(MAIN, main.toByteArray());
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(fileName));
		for(Map.Entry<String, byte[]> part : parts.entrySet()){
			zip.putNextEntry(new ZipEntry(part.getKey()));
			zip.write(part.getValue());
		}
		zip.close();
	}
	
	private Element body(){
		return Node.children(xml.getDocumentElement(), "body").get(0);
	}
}
