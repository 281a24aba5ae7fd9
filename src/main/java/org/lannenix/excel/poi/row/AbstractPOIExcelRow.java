/*
 * Adapts a POI Row to the library's row abstraction. The row number comes from the wrapped Row,
 * and the workbook is found through the owning sheet. The constructor accepts any Object, but
 * getRow casts it to Row, so the argument must be a POI Row.
 */
package org.lannenix.excel.poi.row;

import org.apache.poi.ss.usermodel.Row;
import org.lannenix.excel.poi.sheet.POIExcelSheet;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;
import org.lannenix.excel.row.AbstractExcelRow;

/**
 * @see ExcelRow
 */
public abstract class AbstractPOIExcelRow extends AbstractExcelRow implements POIExcelRow {

    public AbstractPOIExcelRow(POIExcelSheet sheet ,Object row) {
        super(sheet, row);
    }

    /**
     * 行号，从0开始
     * 
     * @return 行号，从0开始
     * @see Row#getRowNum()
     */
    @Override
    public int getRowNum() {
        return getRow().getRowNum();
    }

    /**
     * 获取所属Sheet
     */
    @Override
    public POIExcelSheet getSheet() {
        return (POIExcelSheet) super.getSheet();
    }

    /**
     * 获取所属Workbook
     */
    @Override
    public POIExcelWorkbook getWorkbook() {
        return getSheet().getWorkbook();
    }

    @Override
    public Row getRow() {
        return (Row) super.getRow();
    }

}
