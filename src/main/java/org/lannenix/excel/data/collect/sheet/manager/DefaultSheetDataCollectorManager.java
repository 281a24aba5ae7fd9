/*
 * Keeps one sheet collector per collection mode in a map, keyed by the mode each collector reports
 * about itself. Registering a second collector for a mode replaces the first and logs the
 * replacement; lookups return null for modes with nothing registered.
 */
package org.lannenix.excel.data.collect.sheet.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;

/**
 * 默认的工作表 数据 收集器 管理器 。 接口：{@link SheetDataCollectorManager}
 */
public class DefaultSheetDataCollectorManager implements SheetDataCollectorManager {

    private static final Logger log = LoggerFactory.getLogger(DefaultSheetDataCollectorManager.class);

    /**
     * 收集器容器。“模式 - 收集器”
     */
    private final Map<SheetDataCollectMode, SheetDataCollector> sheetDataCollectorMap = new HashMap<>();

    /** {@inheritDoc} */
    @Override
    public void registerSheetDataCollector(SheetDataCollector sheetDataCollector) {
        // The key comes from the collector, so callers cannot file a collector under a mode it
        // does not report.
        SheetDataCollectMode sheetDataCollectMode = sheetDataCollector.getSheetDataCollectMode();
        SheetDataCollector sourceSheetDataCollector = getSheetDataCollector(sheetDataCollectMode);
        if (null != sourceSheetDataCollector) {
            // A replacement is only logged, not refused; the old collector is dropped.
            log.info("数据收集器模式【" + sheetDataCollectMode + "】已存在【" + sourceSheetDataCollector + "】。以替换为【" + sheetDataCollector + "】");
        }
        // The last registration for a mode wins.
        sheetDataCollectorMap.put(sheetDataCollectMode, sheetDataCollector);
    }

    /** {@inheritDoc} */
    @Override
    public void registerSheetDataCollectors(List<SheetDataCollector> sheetDataCollectors) {
        // Registered in list order, so if two collectors share a mode the later one replaces the
        // earlier, with one log line per replacement.
        sheetDataCollectors.forEach(this::registerSheetDataCollector);
    }

    /** {@inheritDoc} */
    @Override
    public SheetDataCollector getSheetDataCollector(SheetDataCollectMode sheetDataCollectMode) {
        // Null means no collector is registered for that mode.
        return sheetDataCollectorMap.get(sheetDataCollectMode);
    }

}
