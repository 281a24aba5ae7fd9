package org.lannenix.excel.data.fill.sheet.mode.forcopy;

import org.lannenix.excel.data.fill.sheet.AbstractSheetDataFiller;

/**
 * 复制式的数据填充器
 * 
 *
 */
public abstract class AbstractForCopySheetDataFiller<T extends ForCopySheetDataFillScheme>
        extends AbstractSheetDataFiller<T> implements ForCopySheetDataFiller {

}
