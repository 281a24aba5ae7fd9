/*
 * Adapts a POI Cell to the library's cell abstraction. Row and column indices come straight from
 * the wrapped Cell. The sheet and workbook are reached by walking up through the owning row, so
 * they are those of the row passed to the constructor. Subclasses decide how a value becomes text
 * by returning the string reader.
 */
package org.lannenix.excel.poi.cell;

import org.apache.poi.ss.usermodel.Cell;
import org.lannenix.excel.cell.AbstractExcelCell;
import org.lannenix.excel.poi.row.POIExcelRow;
import org.lannenix.excel.poi.sheet.POIExcelSheet;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;

public abstract class AbstractPOIExcelCell extends AbstractExcelCell implements POIExcelCell {

    public AbstractPOIExcelCell(POIExcelRow row, Cell cell) {
        super(row, cell);
    }

    /**
     * 行索引
     * 
     * @return 行索引
     * @see Cell#getRowIndex()
     */
    @Override
    public int getRowIndex() {
        return getCell().getRowIndex();
    }

    /**
     * 列索引
     * 
     * @return 列索引
     * @see Cell#getColumnIndex()
     */
    @Override
    public int getColumnIndex() {
        return getCell().getColumnIndex();
    }

    @Override
    public String getValueString() {
        // The conversion rule lives in whatever reader the subclass returns; this method only
        // applies it to the wrapped cell.
        return getCellValueStringReader().apply(getCell());
    }

    @Override
    public POIExcelRow getRow() {
        return (POIExcelRow) super.getRow();
    }

    /**
     * 获取所属Sheet
     */
    @Override
    public POIExcelSheet getSheet() {
        return getRow().getSheet();
    }

    /**
     * 获取所属Workbook
     */
    @Override
    public POIExcelWorkbook getWorkbook() {
        return getSheet().getWorkbook();
    }

    @Override
    public Cell getCell() {
        return (Cell) super.getCell();
    }
}
