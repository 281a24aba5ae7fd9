/*
 * Concrete POI row that wraps a cell in a new DefaultPOIExcelCell on each lookup. Wrappers are not
 * cached, so two calls for the same column give distinct objects over the same Cell.
 */
package org.lannenix.excel.poi.row;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.poi.cell.DefaultPOIExcelCell;
import org.lannenix.excel.poi.cell.POIExcelCell;
import org.lannenix.excel.poi.sheet.POIExcelSheet;

public class DefaultPOIExcelRow extends AbstractPOIExcelRow {

    public DefaultPOIExcelRow(POIExcelSheet sheet, Row row) {
        super(sheet, row);
    }

    /**
     * @see Row#getCell(int)
     */
    @Override
    public POIExcelCell getCell(int colIndex) {
        Cell cell = getRow().getCell(colIndex);
        // An undefined column yields null rather than a new cell, so reading never changes the
        // sheet.
        return null == cell ? null : new DefaultPOIExcelCell(this, cell);
    }

    @Override
    public List<ExcelCell> getCellList() {
        short firstCellNum = getRow().getFirstCellNum();
        // POI reports the last cell number as one past the last cell, so the loop bound is
        // exclusive. For example, cells at columns 2 and 4 give 2 and 5 and visit 2, 3 and 4. A
        // row without cells reports -1 for both, so the list comes back empty.
        short lastCellNum = getRow().getLastCellNum();
        List<ExcelCell> excelCellList = new ArrayList<>();
        for (int i = firstCellNum; i < lastCellNum; i++) {
            // Undefined cells inside the range are left out.
            POIExcelCell cell = getCell(i);
            if (null != cell) {
                excelCellList.add(cell);
            }
        }
        return excelCellList;
    }
}
