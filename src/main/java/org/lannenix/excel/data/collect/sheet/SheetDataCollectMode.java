package org.lannenix.excel.data.collect.sheet;

/**
 * 工作表数据的 收集模式
 */
public enum SheetDataCollectMode {

    /**
     * 简单模式。
     */
    SIMPLE,

    /**
     * 全部 模式。收集方案：{@link AllSheetDataCollectScheme }。 实例：{@link DefaultAllSheetDataCollector }
     */
    ALL,

    /**
     * forX 模式。收集方案：{@link ForSheetDataCollectScheme }。
     */
    FOR_DOWN

}
