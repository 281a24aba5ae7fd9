package org.lannenix.excel.data.fill.sheet;

/**
 * 数据填充模式
 * 
 *
 */
public enum SheetDataFillMode {

    /** 简单数据填充模式 */
    SIMPLE,

    /** 按需从上向下数据填充模式。{@link SheetDataFiller}${T} 为 {@link DownForCopySheetDataFillScheme} */
    FORCOPY_DOWN

}
