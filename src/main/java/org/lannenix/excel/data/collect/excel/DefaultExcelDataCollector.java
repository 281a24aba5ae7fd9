/*
 * Builds the data of a whole workbook by collecting every sheet with the collector registered for
 * the ALL mode and gathering the per-sheet results into one ExcelDatas. The manager passed in is
 * the only state; it is set once and used again on every call, so collectors registered on it
 * later are still picked up by the next call.
 */
package org.lannenix.excel.data.collect.excel;

import java.util.List;
import java.util.Objects;

import org.lannenix.excel.data.ExcelDatas;
import org.lannenix.excel.data.SheetDatas;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;
import org.lannenix.excel.data.collect.sheet.manager.SheetDataCollectorManager;
import org.lannenix.excel.data.collect.sheet.mode.all.AllSheetDataCollectScheme;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * 默认的 excel 数据收集器。 接口：{@link ExcelDataCollector }
 */
public class DefaultExcelDataCollector implements ExcelDataCollector {

    /**
     * 收集器 管理器
     */
    private final SheetDataCollectorManager sheetDataCollectorManager;

    /**
     * 实例化 默认的 excel 数据收集器。
     * 
     * @param sheetDataCollectorManager 收集器 管理器
     */
    public DefaultExcelDataCollector(SheetDataCollectorManager sheetDataCollectorManager) {
        // Failing fast here means collect never has to guard against a missing manager.
        this.sheetDataCollectorManager = Objects.requireNonNull(sheetDataCollectorManager, "sheetDataCollectorManager");
    }

    /** {@inheritDoc} */
    @Override
    public ExcelDatas collect(ExcelWorkbook workbook) {
        // The manager returns null when no ALL collector is registered, so one must be registered
        // before any workbook with sheets is collected.
        SheetDataCollector sheetDataCollector = sheetDataCollectorManager.getSheetDataCollector(SheetDataCollectMode.ALL);
        ExcelDatas excelDatas = new ExcelDatas();
        List<ExcelSheet> sheetList = workbook.getSheetList();
        for (ExcelSheet excelSheet : sheetList) {
            // Every sheet shares the one stateless ALL scheme, whose check always passes; sheets
            // are collected one after another in list order.
            SheetDatas sheetDatas = sheetDataCollector.collect(excelSheet, AllSheetDataCollectScheme.INSTANCE);
            excelDatas.add(sheetDatas);
        }
        // An empty sheet list yields an empty ExcelDatas rather than null.
        return excelDatas;
    }

    /** {@inheritDoc} */
    @Override
    public SheetDataCollectorManager getSheetDataCollectorManager() {
        return sheetDataCollectorManager;
    }

}
