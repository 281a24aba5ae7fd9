/*
 * Checks ExcelUtils' cell coordinate conversions in both directions. "AB12" resolves to row 12 and
 * column 28, input missing either the letters or the digits is rejected, and column letters map to
 * 1-based numbers, where AB is 26 + 2 = 28.
 */
package org.lannenix.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.lannenix.core.pair.Pair;

class ExcelUtilsTest {

    @Test
    void resolvesCellCoord() {
        Pair<Integer, Integer> coord = ExcelUtils.resolveCellCoord("AB12");
        assertEquals(12, coord.getLeft());
        assertEquals(28, coord.getRight());
        assertThrows(IllegalArgumentException.class, () -> ExcelUtils.resolveCellCoord("12"));
        assertThrows(IllegalArgumentException.class, () -> ExcelUtils.resolveCellCoord("AB"));
    }

    @Test
    void generatesTheInverseOfResolve() {
        String[] columns = { "A", "Z", "AA", "AZ", "ZZ", "AAA" };
        // Letters count as base-26 digits from 1 to 26 with no zero: ZZ is 26*26 + 26 = 702, and
        // AAA follows at 703.
        int[] indexes = { 1, 26, 27, 52, 702, 703 };
        for (int i = 0; i < columns.length; i++) {
            assertEquals(columns[i], ExcelUtils.generateCellCoordColumn(indexes[i]));
            assertEquals(indexes[i], ExcelUtils.resolveCellCoordColumn(columns[i]));
        }
        assertEquals("AB12", ExcelUtils.generateCellCoord(12, 28));
    }

}
