/*
 * Marks fillers for the downward copy mode; the default getSheetDataFillMode gives FORCOPY_DOWN,
 * the key a manager registers them under.
 */
package org.lannenix.excel.data.fill.sheet.mode.forcopy.down;

import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.ForCopySheetDataFiller;

/**
 * 从上向下按需复制表格数据填充器
 * <p>
 * 就是向下方向复制行
 * 
 *
 */
public interface DownForCopySheetDataFiller extends ForCopySheetDataFiller {

    @Override
    public default SheetDataFillMode getSheetDataFillMode() {
        return SheetDataFillMode.FORCOPY_DOWN;
    }

}
