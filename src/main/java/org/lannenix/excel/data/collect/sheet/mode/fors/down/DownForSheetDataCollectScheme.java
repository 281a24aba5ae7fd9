package org.lannenix.excel.data.collect.sheet.mode.fors.down;

import java.util.function.Function;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectScheme;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.lang.Nullable;

/**
 * 向下的 {@link SheetDataCollectScheme}
 */
public class DownForSheetDataCollectScheme extends SheetDataCollectScheme {

	/** 开始行位置 */
	private int beginRowIndex;

	/** 开始列位置 */
	private int beginColumnIndex;

	/** 结束列位置 */
	private int endColumnIndex;

	/** 要迭代循环的数量，此值为null，则循环到最后一行，或直到endRowDeduceFunction返回值为true */
	@Nullable
	private Integer forCount;

	/**
	 * 行判断函数，此处需要指定结束row
	 */
	@Nullable
	private Function<ExcelRow, Boolean> endRowDeduceFunction;

	/**
	 * 构造器
	 */
	public DownForSheetDataCollectScheme() {
		// The mode is fixed to FOR_DOWN, the same mode DownForSheetDataCollector reports.
		super(SheetDataCollectMode.FOR_DOWN);
	}

	/**
	 * 获取 开始行位置
	 * 
	 * @return 开始行位置
	 */
	public int getBeginRowIndex() {
		return beginRowIndex;
	}

	/**
	 * 设置 开始行位置
	 * 
	 * @param beginRowIndex 开始行位置
	 */
	public void setBeginRowIndex(int beginRowIndex) {
		this.beginRowIndex = beginRowIndex;
	}

	/**
	 * 获取 开始列位置
	 * 
	 * @return 开始列位置
	 */
	public int getBeginColumnIndex() {
		return beginColumnIndex;
	}

	/**
	 * 设置 开始列位置
	 * 
	 * @param beginColumnIndex 开始列位置
	 */
	public void setBeginColumnIndex(int beginColumnIndex) {
		this.beginColumnIndex = beginColumnIndex;
	}

	/**
	 * 获取 结束列位置
	 * 
	 * @return 结束列位置
	 */
	public int getEndColumnIndex() {
		return endColumnIndex;
	}

	/**
	 * 设置 结束列位置
	 * 
	 * @param endColumnIndex 结束列位置
	 */
	public void setEndColumnIndex(int endColumnIndex) {
		// Inclusive bound. If it is below beginColumnIndex, no cells are collected.
		this.endColumnIndex = endColumnIndex;
	}

	/**
	 * 获取 要迭代循环的数量，此值为null，则循环到最后一行，或直到endRowDeduceFunction返回值为true
	 * 
	 * @return 要迭代循环的数量
	 */
	public Integer getForCount() {
		return forCount;
	}

	/**
	 * 设置 要迭代循环的数量，此值为null，则循环到最后一行，或直到endRowDeduceFunction返回值为true
	 * 
	 * @param forCount 要迭代循环的数量
	 */
	public void setForCount(Integer forCount) {
		// When forCount is non-null, DefaultDownForSheetDataCollector reads that many rows and
		// never calls endRowDeduceFunction.
		this.forCount = forCount;
	}

	/**
	 * 获取 行判断函数，此处需要指定结束row
	 * 
	 * @return 行判断函数，此处需要指定结束row
	 */
	public Function<ExcelRow, Boolean> getEndRowDeduceFunction() {
		return endRowDeduceFunction;
	}

	/**
	 * 设置 行判断函数，此处需要指定结束row
	 * 
	 * @param endRowDeduceFunction 行判断函数，此处需要指定结束row
	 */
	public void setEndRowDeduceFunction(Function<ExcelRow, Boolean> endRowDeduceFunction) {
		// This is only consulted when forCount is null. It is called once per present row, and the
		// first row returning true ends collection without being included.
		this.endRowDeduceFunction = endRowDeduceFunction;
	}

	@Override
	public void check() throws SheetDataCollectException {
	}

}
