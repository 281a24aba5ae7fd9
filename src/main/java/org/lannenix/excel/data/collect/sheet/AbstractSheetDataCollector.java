/*
 * Holds the steps shared by every sheet collector: it rejects null input, lets the scheme validate
 * itself, then casts the scheme to the subclass's scheme type T and hands off to doCollect.
 * Subclasses only implement doCollect and receive an already checked scheme of their own type.
 */
package org.lannenix.excel.data.collect.sheet;

import org.lannenix.excel.data.SheetDatas;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.util.Assert;

/**
 * 抽象的工作表数据收集器。
 * 
 * @param <T> 该数据收集器 支持的 数据收集方案
 */
public abstract class AbstractSheetDataCollector<T extends SheetDataCollectScheme> implements SheetDataCollector {

    /** {@inheritDoc} */
    @Override
    public final SheetDatas collect(ExcelSheet excelSheet, SheetDataCollectScheme sheetDataCollectScheme) throws SheetDataCollectException {
        Assert.notNull(excelSheet, "excelSheet cannot be null");
        Assert.notNull(sheetDataCollectScheme, "sheetDataCollectScheme cannot be null");
        // Validation runs before the cast, so a scheme's own error is reported before any type
        // mismatch.
        sheetDataCollectScheme.check();
        try {
            // The cast to T is unchecked, so a scheme of the wrong type shows up as a
            // ClassCastException once the concrete doCollect receives it.
            return doCollect(excelSheet, (T) sheetDataCollectScheme);
        } catch (ClassCastException e) {
            // Any ClassCastException escaping doCollect is turned into this exception carrying
            // only the original message.
            throw new SheetDataCollectException("不匹配的工作表数据收集方案：" + e.getMessage());
        }
    }

    /**
     * 数据收集的具体实现
     * 
     * @param excelSheet 工作表
     * @param sheetDataCollectScheme 数据收集 限制信息
     * @return {@link SheetDatas}
     * @throws SheetDataCollectException 收集工作表数据期间抛出
     */
    protected abstract SheetDatas doCollect(ExcelSheet excelSheet, T sheetDataCollectScheme) throws SheetDataCollectException;

}
