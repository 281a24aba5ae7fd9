/*
 * Intermediate scheme type for copy-based fills; it adds no fields and only passes the mode to the
 * base constructor.
 */
package org.lannenix.excel.data.fill.sheet.mode.forcopy;

import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;

/**
 * 复制式数据填充方案
 * 
 *
 */
public abstract class ForCopySheetDataFillScheme extends SheetDataFillScheme {

    public ForCopySheetDataFillScheme(SheetDataFillMode sheetDataFillMode) {
        super(sheetDataFillMode);
    }

}
