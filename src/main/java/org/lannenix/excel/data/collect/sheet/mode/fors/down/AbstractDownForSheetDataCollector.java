package org.lannenix.excel.data.collect.sheet.mode.fors.down;

import org.lannenix.excel.data.collect.sheet.AbstractSheetDataCollector;

/**
 * down {@link SheetDataCollector} 模式的数据收集者抽象类
 * 
 *
 */
public abstract class AbstractDownForSheetDataCollector extends AbstractSheetDataCollector<DownForSheetDataCollectScheme> implements DownForSheetDataCollector {
}
