package org.lannenix.excel.cell;

import java.util.Objects;

import org.apache.poi.ss.usermodel.Cell;
import org.lannenix.commons.lang.IntegerUtil;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * 抽象的 {@code excel} 单元格
 *
 */
public abstract class AbstractExcelCell implements ExcelCell {

	/** 所对应的行 */
	private final ExcelRow row;

	/** 所对应的 workbook 的单元格 */
	private final Cell cell;

	public AbstractExcelCell(ExcelRow row, Cell cell) {
		// Both are required, so getSheet, getWorkbook and getCell never see a null field.
		this.row = Objects.requireNonNull(row, "row");
		this.cell = Objects.requireNonNull(cell, "cell");
	}

	@Override
	public String getValueIntString() {
		Integer value = IntegerUtil.valueOfByStart(getValueString());
		// Null when the value text is not a number. getValueIntStringIf falls back to the raw
		// text instead.
		return null == value ? null : value.toString();
	}

	@Override
	public String getValueIntStringIf() {
		Integer value = IntegerUtil.valueOfByStart(getValueString());
		return null == value ? getValueString() : value.toString();
	}

	@Override
	public ExcelRow getRow() {
		return row;
	}

	@Override
	public ExcelSheet getSheet() {
		return row.getSheet();
	}

	@Override
	public ExcelWorkbook getWorkbook() {
		// Walks row to sheet to workbook on every call; nothing is cached.
		return getSheet().getWorkbook();
	}

	@Override
	public Object getCell() {
		return cell;
	}

}
