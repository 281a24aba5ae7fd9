/*
 * Applies fill schemes to a workbook or a sheet by handing each scheme to the
 * SheetDataFillerManager given at construction, which does the actual filling. The workbook
 * overload looks up each sheet by its map key and fills it through the list overload. Schemes are
 * applied to each sheet in list order.
 */
package org.lannenix.excel.data.fill.excel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.manager.SheetDataFillerManager;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * 默认{@link ExcelDataFiller}实现
 * 
 *
 */
public class DefaultExcelDataFiller implements ExcelDataFiller {

	/** 工作表数据填充 */
	private final SheetDataFillerManager sheetDataFillerManager;

	/**
	 * 构造器
	 * 
	 * @param sheetDataFillerManager 工作表数据填充
	 */
	public DefaultExcelDataFiller(SheetDataFillerManager sheetDataFillerManager) {
		// A null manager is rejected at once, since every fill call goes through it.
		this.sheetDataFillerManager = Objects.requireNonNull(sheetDataFillerManager, "sheetDataFillerManager");
	}

	@Override
	public void dataFill(ExcelWorkbook excelWorkbook, Map<Integer, List<SheetDataFillScheme>> sheetDataFillSchemeMap) throws SheetDataFillException {
		for (Map.Entry<Integer, List<SheetDataFillScheme>> entry : sheetDataFillSchemeMap.entrySet()) {
			Integer sheetIndex = entry.getKey();
			List<SheetDataFillScheme> sheetDataFillSchemeList = entry.getValue();
			ExcelSheet excelSheet = excelWorkbook.getSheet(sheetIndex);
			// A missing sheet stops the whole fill with an exception; this method does not undo
			// sheets filled earlier in the map iteration.
			if (null == excelSheet) {
				throw new SheetDataFillException("工作薄不存在【" + sheetIndex + "】页工作表，无法对该工作表进行数据填充。");
			}
			dataFill(excelSheet, sheetDataFillSchemeList);
		}
	}

	@Override
	public void dataFill(ExcelSheet excelSheet, SheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException {
		sheetDataFillerManager.dataFill(excelSheet, sheetDataFillScheme);
	}

	@Override
	public void dataFill(ExcelSheet excelSheet, List<SheetDataFillScheme> sheetDataFillSchemeList) throws SheetDataFillException {
		// The first scheme that throws ends the loop, so later schemes in the list are not
		// applied.
		for (SheetDataFillScheme sheetDataFillScheme : sheetDataFillSchemeList) {
			sheetDataFillerManager.dataFill(excelSheet, sheetDataFillScheme);
		}
	}

	@Override
	public SheetDataFillerManager getSheetDataFillerManager() {
		return sheetDataFillerManager;
	}

}
