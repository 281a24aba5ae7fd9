/*
 * Narrows the row contract to POI types so the wrapped Row, owning sheet and workbook come back
 * already typed.
 */
package org.lannenix.excel.poi.row;

import org.apache.poi.ss.usermodel.Row;
import org.lannenix.excel.poi.sheet.POIExcelSheet;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;
import org.lannenix.excel.row.ExcelRow;

/**
 * @see ExcelRow
 */
public interface POIExcelRow extends ExcelRow {

    /**
     * 获取所属Sheet
     */
    @Override
    POIExcelSheet getSheet();

    /**
     * 获取所属Workbook
     */
    @Override
    POIExcelWorkbook getWorkbook();

    @Override
    Row getRow();

}
