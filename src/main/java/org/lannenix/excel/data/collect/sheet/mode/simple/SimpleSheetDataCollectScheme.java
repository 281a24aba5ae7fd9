/*
 * Describes collecting a single cell from a sheet in the SIMPLE mode. It holds a zero-based row
 * index and column index, and check validates them before use, rejecting negatives with a
 * SheetDataCollectException.
 */
package org.lannenix.excel.data.collect.sheet.mode.simple;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectScheme;

/**
 * 简单模式的数据收集方案：收集一个单元格
 */
public class SimpleSheetDataCollectScheme extends SheetDataCollectScheme {

	/** 行索引，从0开始 */
	private final int rowIndex;

	/** 列索引，从0开始 */
	private final int colIndex;

	/**
	 * @param rowIndex 行索引，从0开始
	 * @param colIndex 列索引，从0开始
	 */
	public SimpleSheetDataCollectScheme(int rowIndex, int colIndex) {
		super(SheetDataCollectMode.SIMPLE);
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public int getColIndex() {
		return colIndex;
	}

	@Override
	public void check() throws SheetDataCollectException {
		// Only the lower bound is checked here; an index past the sheet's last row or column is
		// not rejected by this method.
		if (rowIndex < 0) {
			throw new SheetDataCollectException("rowIndex不能小于0");
		}
		if (colIndex < 0) {
			throw new SheetDataCollectException("colIndex不能小于0");
		}
	}

}
