package org.lannenix.excel.data.fill.sheet;

import org.lannenix.excel.sheet.ExcelSheet;

/**
 * excel工作表数据填充器
 * <p>
 * 通过一 {@link ExcelSheet} 和其对应的数据填充模式执行数据的填充
 * 
 *
 */
public interface SheetDataFiller {

    /**
     * 获取当前工作表数据填充器对应的模式
     * 
     * @return SheetDataFillMode 不可为null
     */
    public SheetDataFillMode getSheetDataFillMode();

    /**
     * 填充excel工作表数据
     * 
     * @param excelSheet 不可为null
     * @param sheetDataFillScheme 不可为null
     * @throws SheetDataFillException 填充异常。 {@link ClassCastException} 不属于此异常类型
     */
    public void dataFill(ExcelSheet excelSheet, SheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException;

}
