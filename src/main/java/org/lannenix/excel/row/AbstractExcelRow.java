/*
 * Base for ExcelRow implementations that keeps the owning sheet and the underlying row object,
 * both required non-null, and reaches the workbook through the sheet. The three cell value getters
 * share one pattern: look up the cell through the subclass's getCell, return null when it is
 * absent, otherwise delegate to the matching ExcelCell conversion.
 */
package org.lannenix.excel.row;

import java.util.Objects;

import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * {@link ExcelRow} 的抽象实现
 * 
 */
public abstract class AbstractExcelRow implements ExcelRow {

    /**
     * 所在的表格
     */
    private final ExcelSheet sheet;

    /**
     * 真实的行对象
     */
    private final Object row;

    /**
     * 构造器1
     * 
     * @param sheet 所在的表格
     * @param row 真实的行对象
     */
    public AbstractExcelRow(ExcelSheet sheet, Object row) {
        this.sheet = Objects.requireNonNull(sheet, "sheet");
        this.row = Objects.requireNonNull(row, "row");
    }

    @Override
    public String getCellValueString(int colIndex) {
        ExcelCell excelCell = getCell(colIndex);
        // A null from getCell is passed on as null rather than raising, so callers of these
        // getters must handle null.
        if (null == excelCell) {
            return null;
        }
        return excelCell.getValueString();
    }

    @Override
    public String getCellValueIntString(int colIndex) {
        ExcelCell excelCell = getCell(colIndex);
        if (null == excelCell) {
            return null;
        }
        return excelCell.getValueIntString();
    }

    @Override
    public String getCellValueIntStringIf(int colIndex) {
        ExcelCell excelCell = getCell(colIndex);
        if (null == excelCell) {
            return null;
        }
        return excelCell.getValueIntStringIf();
    }

    @Override
    public ExcelSheet getSheet() {
        return sheet;
    }

    @Override
    public ExcelWorkbook getWorkbook() {
        return sheet.getWorkbook();
    }

    @Override
    public Object getRow() {
        return row;
    }

}
