package org.lannenix.excel.data.collect.sheet.mode.fors;

import org.lannenix.excel.data.collect.sheet.AbstractSheetDataCollector;

/**
 * 抽象的forX模式工作表数据收集器。
 * 
 * @see ForSheetDataCollectScheme
 */
public abstract class AbstractForSheetDataCollector extends AbstractSheetDataCollector<ForSheetDataCollectScheme> implements ForSheetDataCollector {

}
