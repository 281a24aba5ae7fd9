/*
 * Concrete POI sheet. Row lookups wrap existing rows in new DefaultPOIExcelRow objects, and row
 * copying is handed to the workbook's POI support. setValue writes text into a cell, creating the
 * row and cell first when they are absent, so reading never adds rows while writing can.
 */
package org.lannenix.excel.poi.sheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.lannenix.excel.poi.row.DefaultPOIExcelRow;
import org.lannenix.excel.poi.row.POIExcelRow;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;
import org.lannenix.excel.row.ExcelRow;

public class DefaultPOIExcelSheet extends AbstractPOIExcelSheet {

    public DefaultPOIExcelSheet(POIExcelWorkbook workbook , Sheet sheet) {
        super(workbook, sheet);
    }

    /**
     * @see Sheet#getRow(int)
     */
    @Override
    public POIExcelRow getRow(int rowIndex) {
        Row row = getSheet().getRow(rowIndex);
        // A missing row yields null rather than being created.
        return null == row ? null : new DefaultPOIExcelRow(this, row);
    }

    @Override
    public List<ExcelRow> getRowList() {
        int firstRowNum = getFirstRowNum();
        int lastRowNum = getLastRowNum();
        // 没有任何行时返回空列表（只有一行时首行号与末行号也相同）
        if (getSheet().getPhysicalNumberOfRows() == 0) {
            return Collections.emptyList();
        }
        List<ExcelRow> excelRowList = new ArrayList<>();
        // The last row number is inclusive. Row numbers with no row in the sheet are left out.
        for (int i = firstRowNum; i <= lastRowNum; i++) {
            POIExcelRow row = getRow(i);
            if (null != row) {
                excelRowList.add(row);
            }
        }
        return excelRowList;
    }

    /**
     * @see Sheet#getFirstRowNum()
     */
    @Override
    public int getFirstRowNum() {
        return getSheet().getFirstRowNum();
    }

    /**
     * @see Sheet#getLastRowNum()
     */
    @Override
    public int getLastRowNum() {
        return getSheet().getLastRowNum();
    }

    /**
     * @see POIExcelSupport#copyRows(Sheet, Sheet, int, int, int)
     */
    @Override
    public void copyRows(int beginRowIndex, int endRowIndex, int position) {
        // The same Sheet is passed as both source and target, so the copy stays within this sheet.
        getWorkbook().getPOIExcelSupport().copyRows(this.getSheet(), this.getSheet(), beginRowIndex, endRowIndex, position);
    }

    @Override
    public void setValue(int rowIndex, int columnIndex, String value) {
        Row row = getSheet().getRow(rowIndex);
        if (null == row) {
            // Rows are created on demand. An existing row is reused, so its other cells stay
            // intact.
            row = getSheet().createRow(rowIndex);
        }
        Cell cell = row.getCell(columnIndex);
        if (null == cell) {
            cell = row.createCell(columnIndex);
        }
        // Always stores a string cell, so "42" is kept as text, not as a number.
        cell.setCellValue(value);
    }

    @Override
    public void setValue(int rowIndex, int columnIndex, Object value) {
        // Same create-if-absent steps as the String overload.
        Row row = getSheet().getRow(rowIndex);
        if (null == row) {
            row = getSheet().createRow(rowIndex);
        }
        Cell cell = row.getCell(columnIndex);
        if (null == cell) {
            cell = row.createCell(columnIndex);
        }
        // Non-null values are stored through toString, so Integer 42 becomes the text "42". A null
        // is passed as a null String, which POI treats as blanking the cell.
        cell.setCellValue(null == value ? null : value.toString());
    }

}
