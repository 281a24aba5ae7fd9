/*
 * Concrete POI cell that converts values to text with one shared DefaultCellValueStringReader.
 */
package org.lannenix.excel.poi.cell;

import org.apache.poi.ss.usermodel.Cell;
import org.lannenix.excel.poi.row.POIExcelRow;
import org.lannenix.poi.CellValueStringReader;
import org.lannenix.poi.DefaultCellValueStringReader;

public class DefaultPOIExcelCell extends AbstractPOIExcelCell {

    /**
     * One static reader serves every instance, so no reader is created per cell.
     */
    private static final CellValueStringReader DEFAULT_CELL_VALUE_STRING_READER = new DefaultCellValueStringReader();

    public DefaultPOIExcelCell(POIExcelRow row, Cell cell) {
        super(row, cell);
    }

    @Override
    public CellValueStringReader getCellValueStringReader() {
        return DEFAULT_CELL_VALUE_STRING_READER;
    }

}
