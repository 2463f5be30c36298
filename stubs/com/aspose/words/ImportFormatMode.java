// Stand-in for Aspose.Words, which no registry here serves: called members only, on .docx, JDK alone.
package com.aspose.words;

public class ImportFormatMode {
	public static final int KEEP_SOURCE_FORMATTING = 0;
}
