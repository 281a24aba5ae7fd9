/*
 * Marks a filler as simple mode, which replaces a single cell's value. Implementers inherit the
 * mode from the default method instead of declaring it.
 */
package org.lannenix.excel.data.fill.sheet.mode.simple;

import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.SheetDataFiller;

/**
 * 简单模式的表格填充器，即替换某个单元格的值
 */
public interface SimpleSheetDataFiller extends SheetDataFiller {

    /**
     * 获取 {@link SheetDataFillMode#SIMPLE}
     */
    @Override
    default SheetDataFillMode getSheetDataFillMode() {
        return SheetDataFillMode.SIMPLE;
    }

}
