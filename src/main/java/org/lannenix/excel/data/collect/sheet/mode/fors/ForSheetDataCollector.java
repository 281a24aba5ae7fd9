package org.lannenix.excel.data.collect.sheet.mode.fors;

import org.lannenix.excel.data.collect.sheet.SheetDataCollector;

/**
 * forX模式工作表数据的 收集器 。 抽象实现：{@link AbstractForSheetDataCollector}
 */
public interface ForSheetDataCollector extends SheetDataCollector {

}
