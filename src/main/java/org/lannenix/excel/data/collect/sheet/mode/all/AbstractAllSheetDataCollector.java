package org.lannenix.excel.data.collect.sheet.mode.all;

import org.lannenix.excel.data.collect.sheet.AbstractSheetDataCollector;

/**
 * 抽象的全部模式工作表数据收集器。 接口：{@link AllSheetDataCollector} 默认实现：{@link DefaultAllSheetDataCollector}
 */
public abstract class AbstractAllSheetDataCollector extends AbstractSheetDataCollector<AllSheetDataCollectScheme> implements AllSheetDataCollector {

}
