/*
 * Narrows the generic cell contract to POI types, so callers get the POI Cell, row, sheet and
 * workbook without casting. It also adds the reader that turns a cell's value into a string.
 */
package org.lannenix.excel.poi.cell;

import org.apache.poi.ss.usermodel.Cell;
import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.poi.row.POIExcelRow;
import org.lannenix.excel.poi.sheet.POIExcelSheet;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;
import org.lannenix.poi.CellValueStringReader;

/**
 * @see Cell
 */
public interface POIExcelCell extends ExcelCell {

    /**
     * 获取 Cell 单元格字符串读取器
     * 
     * @return Cell 单元格字符串读取器
     * @see Cell
     */
    CellValueStringReader getCellValueStringReader();

    @Override
    POIExcelRow getRow();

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
    Cell getCell();

}
