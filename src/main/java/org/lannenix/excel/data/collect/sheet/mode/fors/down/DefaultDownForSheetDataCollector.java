/*
 * Collects the string values of a fixed, inclusive column range, row by row downward from a start
 * row, into one SheetDatas tagged with the sheet's index. doCollect reads all settings from the
 * scheme first, then picks one of three stopping rules: a fixed row count, a row predicate that
 * ends the scan, or the sheet's last row. Rows or cells that are missing are skipped, so the
 * result holds only cells that exist.
 */
package org.lannenix.excel.data.collect.sheet.mode.fors.down;

import java.util.function.Function;

import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.data.SheetData;
import org.lannenix.excel.data.SheetDatas;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * 默认向下 {@link DownForSheetDataCollector} 实现类
 * 
 *
 */
public class DefaultDownForSheetDataCollector extends AbstractDownForSheetDataCollector {

	@Override
	protected SheetDatas doCollect(ExcelSheet excelSheet, DownForSheetDataCollectScheme sheetDataCollectScheme) throws SheetDataCollectException {
		int beginRowIndex = sheetDataCollectScheme.getBeginRowIndex();
		int beginColumnIndex = sheetDataCollectScheme.getBeginColumnIndex();
		int endColumnIndex = sheetDataCollectScheme.getEndColumnIndex();
		Integer forCount = sheetDataCollectScheme.getForCount();
		Function<ExcelRow, Boolean> endRowDeduceFunction = sheetDataCollectScheme.getEndRowDeduceFunction();
		SheetDatas sheetDatas = new SheetDatas(excelSheet.getSheetIndex());

		// 有 forCount，获取cellData
		if (null != forCount) {
			// forCount wins even when a predicate is also set. Rows beginRowIndex through
			// beginRowIndex + forCount - 1 are read; for example, begin 2 and count 3 read rows 2,
			// 3 and 4. A count of 0 or less reads no rows.
			for (int i = beginRowIndex; i < beginRowIndex + forCount; i++) {
				ExcelRow excelRow = excelSheet.getRow(i);
				if (null != excelRow) {
					for (int j = beginColumnIndex; j <= endColumnIndex; j++) {
						ExcelCell excelCell = excelRow.getCell(j);
						if (null != excelCell) {
							sheetDatas.add(new SheetData(i, j, excelCell.getValueString()));
						}
					}
				}
			}
			// 无 forCount，有判断函数
		} else if (null != endRowDeduceFunction) {
			int lastRowNum = excelSheet.getLastRowNum();
			// lastRowNum is compared with <=, so the last row itself is read too.
			for (int i = beginRowIndex; i <= lastRowNum; i++) {
				ExcelRow excelRow = excelSheet.getRow(i);
				if (null != excelRow) {
					// The row that matches is not collected; the scan returns only what the rows
					// above it gave. Missing rows never reach the predicate.
					if(endRowDeduceFunction.apply(excelRow)) {
						return sheetDatas;
					}
					for (int j = beginColumnIndex; j <= endColumnIndex; j++) {
						ExcelCell excelCell = excelRow.getCell(j);
						if (null != excelCell) {
							sheetDatas.add(new SheetData(i, j, excelCell.getValueString()));
						}
					}
				}
			}
			// 无 forCount，无判断函数
		} else {
			int lastRowNum = excelSheet.getLastRowNum();
			for (int i = beginRowIndex; i <= lastRowNum; i++) {
				ExcelRow excelRow = excelSheet.getRow(i);
				if (null != excelRow) {
					for (int j = beginColumnIndex; j <= endColumnIndex; j++) {
						ExcelCell excelCell = excelRow.getCell(j);
						if (null != excelCell) {
							sheetDatas.add(new SheetData(i, j, excelCell.getValueString()));
						}
					}
				}
			}
		}
		return sheetDatas;
	}

}
