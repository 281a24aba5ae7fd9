/*
 * Gives every sheet filler one fixed entry point: dataFill rejects a null sheet or scheme, runs
 * the scheme's own check, then hands the scheme, cast to the subclass's scheme type T, to
 * doDataFill.
 */
package org.lannenix.excel.data.fill.sheet;

import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.util.Assert;

/**
 * 抽象工作表数据填充器
 * 
 *
 * @param <T> {@link SheetDataFillScheme}${T} 泛型约束，每种工作表数据填充器都有一种数据填充方案
 */
public abstract class AbstractSheetDataFiller<T extends SheetDataFillScheme> implements SheetDataFiller {

    @Override
    public final void dataFill(ExcelSheet excelSheet, SheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException {
        Assert.notNull(excelSheet, "excelSheet cannot be null");
        Assert.notNull(sheetDataFillScheme, "sheetDataFillScheme cannot be null");
        // 检测
        sheetDataFillScheme.check();
        // 执行数据填充
        try {
            // The cast to T is unchecked; a scheme of the wrong type fails with ClassCastException
            // once the subclass method is entered, and the catch turns any such exception, even
            // one from deeper in the fill, into a SheetDataFillException.
            doDataFill(excelSheet, (T) sheetDataFillScheme);
        } catch (ClassCastException e) {
            throw new SheetDataFillException("不匹配的工作表数据填充属性：" + e.getMessage());
        }
    }

    /**
     * 执行数据填充，子类必须实现该方法。
     * <p>
     * {@link SheetDataFillScheme}参数已经经历检测
     * 
     * @param excelSheet 不可为null
     * @param sheetDataFillScheme 不可为null
     * @throws SheetDataFillException 填充异常
     */
    protected abstract void doDataFill(ExcelSheet excelSheet, T sheetDataFillScheme) throws SheetDataFillException;

}
