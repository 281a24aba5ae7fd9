/*
 * Reads one cell, chosen by the scheme's row and column, and returns its string value as a single
 * SheetData in a SheetDatas for that sheet.
 */
package org.lannenix.excel.data.collect.sheet.mode.simple;

import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.data.SheetData;
import org.lannenix.excel.data.SheetDatas;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * 默认的简单的数据收集{@link SimpleSheetDataCollector}
 * 
 *
 */
public class DefaultSimpleSheetDataCollector extends AbstractSimpleSheetDataCollector {

	@Override
	protected SheetDatas doCollect(ExcelSheet excelSheet, SimpleSheetDataCollectScheme sheetDataCollectScheme) throws SheetDataCollectException {
		int rowIndex = sheetDataCollectScheme.getRowIndex();
		int colIndex = sheetDataCollectScheme.getColIndex();
		// A missing row or cell still gives one entry, holding a null value, rather than an empty
		// result.
		Object cellValue = getCellValue(excelSheet, rowIndex, colIndex);
		return new SheetDatas(excelSheet.getSheetIndex(), new SheetData(rowIndex, colIndex, cellValue));
	}

	/**
	 * 获取指定单元格的字符串值
	 * 
	 * @param excelSheet 工作表
	 * @param rowIndex row的索引值
	 * @param colIndex col的索引值
	 * @return 值
	 */
	protected Object getCellValue(ExcelSheet excelSheet, int rowIndex, int colIndex) {
		// Checks the row before the cell, so a missing row returns null instead of failing on
		// row.getCell.
		ExcelRow row = excelSheet.getRow(rowIndex);
		if (null == row) {
			return null;
		}
		ExcelCell cell = row.getCell(colIndex);
		if (null == cell) {
			return null;
		}
		return cell.getValueString();
	}

}
