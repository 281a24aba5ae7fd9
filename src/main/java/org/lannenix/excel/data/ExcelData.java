package org.lannenix.excel.data;

import java.util.Objects;

import org.lannenix.lang.Nullable;

/**
 * {@code ExcelData} excel数据包装类
 * 
 *
 * @see SheetDatas
 * @see ExcelDatas
 */
public final class ExcelData {

	/** {@link #sheetIndex} excel 表格脚标 */
	private final int sheetIndex;

	/** {@link #sheetData} 表格数据包装类 */
	private final SheetData sheetData;

	/**
	 * Only sheetData is checked for null; sheetIndex is stored as given, with no range check.
	 */
	public ExcelData(int sheetIndex, SheetData sheetData) {
		super();
		this.sheetIndex = sheetIndex;
		this.sheetData = Objects.requireNonNull(sheetData, "sheetData");
	}

	/**
	 * @return {@link #sheetIndex} excel 表格脚标
	 */
	public int getSheetIndex() {
		return sheetIndex;
	}

	/**
	 * @return {@link SheetData#getRowIndex()}
	 */
	public int getRowIndex() {
		// The row, column and value getters delegate to the wrapped SheetData and hold no copies.
		return sheetData.getRowIndex();
	}

	/**
	 * @return {@link SheetData#getColIndex()}
	 */
	public int getColIndex() {
		return sheetData.getColIndex();
	}

	/**
	 * @return {@link SheetData#getCellValue()}
	 */
	@Nullable
	public Object getCellValue() {
		return sheetData.getCellValue();
	}

	@Override
	public String toString() {
		return "ExcelData [sheetIndex=" + sheetIndex + ", sheetData=" + sheetData + "]";
	}

}
