package org.lannenix.excel.data.fill.sheet.mode.forcopy;

import org.lannenix.excel.data.fill.sheet.SheetDataFiller;

/**
 * 按需复制模式数据填充器
 * <p>
 * 用于工作表如果不够可以从某个单位行开始复制。
 * 
 *
 */
public interface ForCopySheetDataFiller extends SheetDataFiller {

}
