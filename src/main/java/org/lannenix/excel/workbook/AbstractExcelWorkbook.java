/*
 * Base for ExcelWorkbook implementations holding the underlying workbook object, which must be
 * non-null.
 */
package org.lannenix.excel.workbook;

import java.util.Objects;

import org.lannenix.excel.sheet.ExcelSheet;

/**
 * {@link ExcelWorkbook} 的抽象实现
 * 
 */
public abstract class AbstractExcelWorkbook implements ExcelWorkbook {

    /**
     * 底层的工作簿对象
     */
    private final Object workbook;

    /**
     * 构造器1
     * 
     * @param workbook 底层的工作簿对象
     */
    public AbstractExcelWorkbook(Object workbook) {
        this.workbook = Objects.requireNonNull(workbook, "workbook");
    }

    @Override
    public ExcelSheet getFirstSheet() {
        // The result for an empty workbook depends on the subclass's getSheet; the POI version
        // returns null.
        return getSheet(0);
    }

    @Override
    public Object getWorkbook() {
        return workbook;
    }

}
