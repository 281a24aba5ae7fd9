/*
 * Fixes the reported mode of every implementing collector to ALL, so the manager files them all
 * under that key.
 */
package org.lannenix.excel.data.collect.sheet.mode.all;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;

/**
 * 全部模式工作表数据的 收集器 。 指默认收集工作表中所有的数据。 抽象实现：{@link AbstractAllSheetDataCollector}
 */
public interface AllSheetDataCollector extends SheetDataCollector {

    /**
     * 获取该数据收集器支持的 数据收集模式
     * 
     * @return {@link SheetDataCollectMode#ALL}
     */
    @Override
    default SheetDataCollectMode getSheetDataCollectMode() {
        // As a default method, implementations need not override it.
        return SheetDataCollectMode.ALL;
    }

}
