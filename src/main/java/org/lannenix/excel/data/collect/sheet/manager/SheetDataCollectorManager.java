package org.lannenix.excel.data.collect.sheet.manager;

import java.util.List;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;
import org.lannenix.lang.Nullable;

/**
 * 工作表 数据 收集器 管理器 。 默认实现：{@link DefaultSheetDataCollectorManager}
 */
public interface SheetDataCollectorManager {

    /**
     * 注册工作表数据收集器
     * 
     * @param sheetDataCollector 工作表数据收集器
     */
    void registerSheetDataCollector(SheetDataCollector sheetDataCollector);

    /**
     * 注册工作表数据收集器列表
     * 
     * @param sheetDataCollectors 工作表数据收集器列表
     */
    void registerSheetDataCollectors(List<SheetDataCollector> sheetDataCollectors);

    /**
     * 获取工作表 数据收集器
     * 
     * @param sheetDataCollectMode 数据收集模式
     * @return 工作表 数据 收集器。不存在则为null。
     */
    @Nullable
    SheetDataCollector getSheetDataCollector(SheetDataCollectMode sheetDataCollectMode);

}
