/*
 * Base for fill parameters: it holds a mode, required non-null when constructed, which the manager
 * uses to choose a filler, and leaves each subclass to validate its own fields in check.
 */
package org.lannenix.excel.data.fill.sheet;

import java.util.Objects;

/**
 * excel工作表数据填充方案
 * 
 *
 */
public abstract class SheetDataFillScheme {

    private final SheetDataFillMode sheetDataFillMode;

    public SheetDataFillScheme(SheetDataFillMode sheetDataFillMode) {
        this.sheetDataFillMode = Objects.requireNonNull(sheetDataFillMode, "sheetDataFillMode");
    }

    public SheetDataFillMode getSheetDataFillMode() {
        return sheetDataFillMode;
    }

    /**
     * 检查属性
     * 
     * @throws SheetDataFillException 如果数据填充属性不正确，抛出异常
     */
    public abstract void check() throws SheetDataFillException;

}
