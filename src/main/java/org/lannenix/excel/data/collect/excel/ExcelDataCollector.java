package org.lannenix.excel.data.collect.excel;

import org.lannenix.excel.data.ExcelDatas;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.data.collect.sheet.manager.SheetDataCollectorManager;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * excel 数据收集器。 默认实现：{@link DefaultExcelDataCollector }
 */
public interface ExcelDataCollector {

    /**
     * 收集 excel 数据。
     * 
     * @param workbook {@link ExcelWorkbook}
     * @return {@link ExcelDatas}
     * @throws SheetDataCollectException 收集工作表数据期间抛出
     */
    ExcelDatas collect(ExcelWorkbook workbook) throws SheetDataCollectException;

    /**
     * 获取收集器 管理器
     * 
     * @return 收集器 管理器
     */
    SheetDataCollectorManager getSheetDataCollectorManager();

}
