package org.lannenix.excel.data.collect.sheet;

import org.lannenix.excel.data.SheetDatas;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * 工作表数据收集器。 抽象实现：{@link AbstractSheetDataCollector }
 */
public interface SheetDataCollector {

    /**
     * 数据收集。 数据收集参数中必须按照收集模式提供参数。
     * 
     * @param excelSheet 工作表
     * @param sheetDataCollectScheme 工作表数据收集规则
     * @return 工作表数据
     * @throws SheetDataCollectException 收集工作表数据期间抛出
     */
    SheetDatas collect(ExcelSheet excelSheet, SheetDataCollectScheme sheetDataCollectScheme) throws SheetDataCollectException;

    /**
     * 获取当前工作表数据收集器支持的收集模式
     * 
     * @return {@link SheetDataCollectMode}
     */
    SheetDataCollectMode getSheetDataCollectMode();

}
