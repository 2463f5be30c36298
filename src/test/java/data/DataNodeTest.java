/*
 * Checks that DataNode folds the vote column of repeated rows into its first row.
 */
package data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class DataNodeTest {
	@Test
	void sumsVotesWithSpacesAndDecimalCommasIntoFirstRow(){
		DataNode node = new DataNode(1);
		node.addRow(new DataLine(new String[]{"Иванов", "1 000"}));
		node.addRow(new DataLine(new String[]{"Иванов", "12,5"}));
		node.addRow(new DataLine(new String[]{"Иванов", "0,5"}));
		// Expects 1000 + 12.5 + 0.5 = 1013.0 written as a double, while later rows keep their raw
		// text.
		assertEquals("1013.0", node.getField(0, 1));
		assertEquals("12,5", node.getField(1, 1));
	}
}
