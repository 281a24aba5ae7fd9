package org.lannenix.excel.data.collect.sheet.mode.simple;

import org.lannenix.excel.data.collect.sheet.AbstractSheetDataCollector;

/**
 * 简单的数据收集模式抽象类实现
 * 
 *
 */
public abstract class AbstractSimpleSheetDataCollector extends AbstractSheetDataCollector<SimpleSheetDataCollectScheme> implements SimpleSheetDataCollector {
}
