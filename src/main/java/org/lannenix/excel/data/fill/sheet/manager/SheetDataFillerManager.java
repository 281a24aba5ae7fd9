package org.lannenix.excel.data.fill.sheet.manager;

import java.util.List;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.SheetDataFiller;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.lang.Nullable;

/**
 * 数据填充管理器
 * 
 *
 */
public interface SheetDataFillerManager {

    /**
     * 注册{@link SheetDataFiller}
     * 
     * @param sheetDataFiller 注册的数据填充器
     */
    public void registerSheetDataFiller(SheetDataFiller sheetDataFiller);

    /**
     * 注册多个{@link SheetDataFiller}<br>
     * 根据具体的管理器实现有不同的顺序规则
     * 
     * @param sheetDataFillers 被注册的数据填充器列表
     */
    public void registerSheetDataFillers(List<SheetDataFiller> sheetDataFillers);

    /**
     * 通过数据填充模式获取对应的{@link SheetDataFiller}
     * 
     * @param sheetDataFillMode 数据填充模式。不可为null
     * @return 当前管理器注册的对应sheetDataFillMode的{@link SheetDataFiller}。如果没有找到，则返回null
     */
    @Nullable
    public SheetDataFiller getSheetDataFiller(SheetDataFillMode sheetDataFillMode);

    /**
     * 使用由 sheetDataFillScheme 属性决定的数据填充器对excelSheet的数据填充。
     * 
     * @param excelSheet excel工作表。不可为null
     * @param sheetDataFillScheme 数据填充属性。不可为null
     * @throws SheetDataFillException 数据填充异常
     */
    public void dataFill(ExcelSheet excelSheet, SheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException;

}
