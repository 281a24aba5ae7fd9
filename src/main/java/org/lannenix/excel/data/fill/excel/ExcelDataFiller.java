package org.lannenix.excel.data.fill.excel;

import java.util.List;
import java.util.Map;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.manager.SheetDataFillerManager;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * Excel 数据填充器 依据填充方案，将数据填充到 {@link ExcelWorkbook} 或者 {@link ExcelSheet} 上
 * 
 *
 * @see SheetDataFillerManager
 */
public interface ExcelDataFiller {

	/**
	 * 开始填充
	 * 
	 * @param excelWorkbook 工作薄对象
	 * @param sheetDataFillSchemeMap 要填充的方案集合,key为sheet索引，value是 工作表填充方案集合
	 * @throws SheetDataFillException 不存在sheet
	 */
	void dataFill(ExcelWorkbook excelWorkbook, Map<Integer, List<SheetDataFillScheme>> sheetDataFillSchemeMap)
			throws SheetDataFillException;

	/**
	 * 开始填充
	 * 
	 * @param excelSheet sheet对象
	 * @param sheetDataFillScheme 要填充的方案
	 * @throws SheetDataFillException 数据填充异常
	 */
	void dataFill(ExcelSheet excelSheet, SheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException;

	/**
	 * 开始填充
	 * 
	 * @param excelSheet sheet对象
	 * @param sheetDataFillSchemeList 要填充的方案集合
	 * @throws SheetDataFillException 数据填充异常
	 */
	void dataFill(ExcelSheet excelSheet, List<SheetDataFillScheme> sheetDataFillSchemeList)
			throws SheetDataFillException;
	
	/**
	 * 获取工作表填充器管理者
	 * @return 工作表填充器管理者
	 */
	SheetDataFillerManager getSheetDataFillerManager();

}
