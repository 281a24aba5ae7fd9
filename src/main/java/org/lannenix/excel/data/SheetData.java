package org.lannenix.excel.data;

import org.lannenix.lang.Nullable;

/**
 * 表格单元格的数据包装类
 * 
 *
 * 
 */
public final class SheetData {

	/** {@link #rowIndex} 单元格行在表格中的脚标 */
	private final int rowIndex;

	/** {@link #colIndex} 单元格列在表格中的脚标 */
	private final int colIndex;

	/** {@link #cellValue} 单元格值 */
	@Nullable
	private final Object cellValue;

	/**
	 * No range checks. A stored index of -1 cannot be looked up directly, because getSheetData
	 * treats -1 as "any".
	 */
	public SheetData(int rowIndex, int colIndex, @Nullable Object cellValue) {
		super();
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
		// All fields are final, so an instance never changes after construction.
		this.cellValue = cellValue;
	}

	/**
	 * @return {@link #rowIndex} 单元格行在表格中的脚标
	 */
	public int getRowIndex() {
		return rowIndex;
	}

	/**
	 * @return {@link #colIndex} 单元格列在表格中的脚标
	 */
	public int getColIndex() {
		return colIndex;
	}

	/**
	 * @return {@link #cellValue} 单元格值
	 */
	@Nullable
	public Object getCellValue() {
		return cellValue;
	}

	@Override
	public String toString() {
		return "[rowIndex=" + rowIndex + ", colIndex=" + colIndex + ", cellValue=" + cellValue + "]";
	}

}
