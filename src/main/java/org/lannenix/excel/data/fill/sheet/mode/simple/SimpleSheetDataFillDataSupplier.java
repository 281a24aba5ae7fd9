/*
 * Supplies the single value that a simple-mode fill writes. Callers go through get0, which turns
 * any checked exception from get into the fill's own exception type.
 */
package org.lannenix.excel.data.fill.sheet.mode.simple;

import org.lannenix.excel.data.fill.sheet.SheetDataFillDataSupplier;
import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.lang.Nullable;

/**
 * 简单模式的表格填充数据提供者
 */
@FunctionalInterface
public interface SimpleSheetDataFillDataSupplier extends SheetDataFillDataSupplier {

    /**
     * 获取填充数据
     * 
     * @return 填充数据
     */
    @Nullable
    Object get() throws Exception;

    /**
     * The thrown exception is kept as the cause, and a null result passes through unchanged.
     */
    @Nullable
    default Object get0() throws SheetDataFillException {
        try {
            return get();
        } catch (Exception e) {
            throw new SheetDataFillException("数据获取异常", e);
        }
    }
}
