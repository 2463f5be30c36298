// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

public class SectionStart {
	public static final int NEW_PAGE = 0;
}
