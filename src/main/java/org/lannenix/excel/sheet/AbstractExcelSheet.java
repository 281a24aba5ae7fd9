/*
 * Base for ExcelSheet implementations holding the owning ExcelWorkbook and the underlying sheet
 * object. The constructor rejects null for either, so neither getter returns null.
 */
package org.lannenix.excel.sheet;

import java.util.Objects;

import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 *  {@link ExcelSheet}的抽象实现
 * 
 */
public abstract class AbstractExcelSheet implements ExcelSheet {

    /**
     * 所在工作簿
     */
    private final ExcelWorkbook workbook;

    /**
     * 真实的表格对象
     */
    private final Object sheet;

    /**
     * 构造器1
     * 
     * @param workbook 所在工作簿
     * @param sheet 真实的表格对象
     */
    public AbstractExcelSheet(ExcelWorkbook workbook, Object sheet) {
        this.workbook = Objects.requireNonNull(workbook, "workbook");
        this.sheet = Objects.requireNonNull(sheet, "sheet");
    }

    @Override
    public ExcelWorkbook getWorkbook() {
        return workbook;
    }

    @Override
    public Object getSheet() {
        return sheet;
    }

}
