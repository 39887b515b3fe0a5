/*
 * Checks that each offline table has one row per number in its range. Each row must hold a "Gate
 * Designs N" title, the key chronosstudioN and a non-blank description.
 */
package app.designs.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class CatalogTest {

    @Test
    void everyRowHoldsTitleKeyAndDescriptionUnderOneNumber() {
        checkTable(GateDesignCatalog1.designs, 1, 50);
        checkTable(DesignTableLow.lowDesigns, 51, 100);
        checkTable(DesignTableHigh.highDesigns, 100, 150);
        checkTable(GateDesignCatalog151.designs, 151, 200);
    }

    private static void checkTable(String[][] table, int first, int last) {
        // The row count equals the inclusive range, for example 151..200 gives 50.
        assertEquals(last - first + 1, table.length);
        for (int i = 0; i < table.length; i++) {
            String[] row = table[i];
            int number = first + i;
            assertEquals(3, row.length);
            // The regex strips the prefix and its spaces, so "Gate Designs 7" parses to 7. row[0]
            // serves as the failure message.
            assertEquals(number, Integer.parseInt(row[0].replaceAll("^Gate Designs +", "")), row[0]);
            assertEquals("chronosstudio" + number, row[1], row[0]);
            assertFalse(row[2].isBlank(), row[0]);
        }
    }
}
