/*
 * Runs the program once in a temporary folder holding both templates and a three-row data.csv. It
 * then opens each output .doc as a zip and flattens its main XML to text, to check that rows are
 * grouped per owner, votes are summed and no placeholder remains.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class StartTest {
	@TempDir
	static Path dir;
	
	@BeforeAll
	static void run() throws Exception{
		for(String tpl : new String[]{"БЮЛЛЕТЕНЬ_шаблон.doc", "Заявление_шаблон.doc"})
			Files.copy(Paths.get(tpl), dir.resolve(tpl));
		// Петров's row is short of its last field
		Files.write(dir.resolve("data.csv"), ("%FIO%;COUNT_VOICE;%ROOM%;%AREA%\n"
			+"Иванов;10;кв. 1;45,2\nПетров;7;кв. 3\nИванов;5;кв. 7;33,1\n").getBytes(StandardCharsets.UTF_8));
		// main runs only after user.dir points at the temp folder, since the outputs are read from
		// there.
		System.setProperty("user.dir", dir.toString());
		start.main(new String[0]);
	}
	
	// each owner's part of the document's text, split at the section ends; cells end with '|'
	private static String[] owners(String name) throws Exception{
		try(ZipFile zip = new ZipFile(dir.resolve(name).toFile())){
			String xml = new String(zip.getInputStream(zip.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
			// Each section's properties start a new owner with a form feed; paragraph ends that
			// don't close a cell and row ends become newlines, then all tags are dropped.
			String text = xml.replaceAll("<w:sectPr", "\f$0").replaceAll("</w:p>(?!</w:tc>)|</w:tr>", "\n").replaceAll("</w:tc>", "|").replaceAll("<[^>]+>", "");
			assertFalse(text.contains("%"), text);
			String[] owners = text.split("\f");
			// Two parts are expected because Иванов's two rows fall into one section.
			assertEquals(2, owners.length, text);
			return owners;
		}
	}
	
	@Test
	void ballots() throws Exception{
		String[] owners = owners("бюллетени.doc");
		// Иванов's votes sum as 10 + 5 = 15.0, while Петров's single row keeps "7" and his missing
		// area leaves an empty cell.
		assertTrue(owners[0].contains("Иванов\nПомещение|Площадь, м²|\nкв. 1|45,2|\nкв. 7|33,1|\nКоличество голосов: 15.0\n"), owners[0]);
		assertTrue(owners[1].contains("Петров\nПомещение|Площадь, м²|\nкв. 3||\nКоличество голосов: 7\n"), owners[1]);
	}
	
	@Test
	void applications() throws Exception{
		String[] owners = owners("заявления.doc");
		assertTrue(owners[0].contains("Я, Иванов, собственник") && owners[0].contains("(15.0)"), owners[0]);
		assertTrue(owners[1].contains("Я, Петров, собственник") && owners[1].contains("(7)"), owners[1]);
	}
}
