package org.lannenix.excel.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * excel数据包装类
 * 
 *
 * @see SheetDatas
 * @see SheetData
 * @see ExcelData
 */
public final class ExcelDatas {

	/** {@link #sheetDatasMap} 表格脚标 与 {@link SheetDatas} 的映射关系表 */
	private final Map<Integer/* sheetIndex */, SheetDatas> sheetDatasMap = new LinkedHashMap<>();

	public ExcelDatas() {
	}

	/**
	 * @param spreadsheetDatas 不为空时会被添加
	 */
	public ExcelDatas(SheetDatas spreadsheetDatas) {
		add(spreadsheetDatas);
	}

	/**
	 * @param spreadsheetDatasList 表格数据集合 集合中的元素为空时会被忽略
	 */
	public ExcelDatas(List<SheetDatas> spreadsheetDatasList) {
		add(spreadsheetDatasList);
	}

	/**
	 * @param spreadsheetDatas 不为null时候会被添加
	 */
	public void add(SheetDatas spreadsheetDatas) {
		// Null input is ignored. A repeated sheetIndex replaces the earlier entry but keeps its
		// original position in the LinkedHashMap order.
		if (null == spreadsheetDatas) {
			return;
		}
		/*
		 * 重复的 sheetIndex 将会被覆盖
		 */
		sheetDatasMap.put(spreadsheetDatas.getSheetIndex(), spreadsheetDatas);
	}

	/**
	 * @param spreadsheetDatasList 表格数据集合 集合中的元素为空时会被忽略
	 * @see #add(SheetDatas)
	 */
	public void add(List<SheetDatas> spreadsheetDatasList) {
		// A null or empty list does nothing; null elements are skipped by add(SheetDatas).
		if (CollectionUtils.isEmpty(spreadsheetDatasList)) {
			return;
		}
		spreadsheetDatasList.forEach(this::add);
	}

	/**
	 * @return excel 数据包装对象集合
	 * @see #getExcelDataList(int)
	 */
	public List<ExcelData> getExcelDataList() {
		// A new flat list on each call, in sheet insertion order and then cell insertion order. It
		// is empty when no sheets were added.
		List<ExcelData> excelDataList = new ArrayList<>();
		for (Map.Entry<Integer, SheetDatas> entry : sheetDatasMap.entrySet()) {
			Integer sheetIndex = entry.getKey();
			List<SheetData> cellDataList = entry.getValue().getSheetDataList();
			for (SheetData cellData : cellDataList) {
				excelDataList.add(new ExcelData(sheetIndex, cellData));
			}
		}
		return excelDataList;
	}

	/**
	 * 获取 excel 数据封装{@link ExcelData} 集合
	 * 
	 * @param sheetIndex excel 脚标
	 * @return 该脚标的表格不存在时为null，否则为 excel 数据封装类集合
	 */
	public List<ExcelData> getExcelDataList(int sheetIndex) {
		SheetDatas spreadsheetData = sheetDatasMap.get(sheetIndex);
		if (null == spreadsheetData) {
			// Null means the sheet is absent, unlike a sheet with no cells, which yields an empty
			// list.
			return null;
		}
		List<SheetData> cellDataList = spreadsheetData.getSheetDataList();
		List<ExcelData> excelDataList = new ArrayList<>(cellDataList.size());
		for (SheetData cellData : cellDataList) {
			excelDataList.add(new ExcelData(sheetIndex, cellData));
		}
		return excelDataList;
	}

	/**
	 * 获取 {@link ExcelData} ，当有多个值时返回第一个。
	 * 
	 * @param sheetIndex 表格脚标
	 * @param rowIndex 行编号 脚标-1 表示忽略条件
	 * @param colIndex 列编号 脚标-1 表示忽略条件
	 * @return 不存在时为null
	 */
	public ExcelData getExcelData(int sheetIndex, int rowIndex, int colIndex) {
		SheetDatas spreadsheetData = sheetDatasMap.get(sheetIndex);
		if (null == spreadsheetData) {
			return null;
		}
		// Either index may be -1 to act as a wildcard, so (-1, -1) returns the sheet's first cell.
		SheetData cellData = spreadsheetData.getSheetData(rowIndex, colIndex);
		if (null == cellData) {
			return null;
		}
		return new ExcelData(sheetIndex, cellData);
	}

	/**
	 * @return {@link #sheetDatasMap} 的不可变视图
	 */
	public Map<Integer, SheetDatas> getSheetDatasMap() {
		// Read-only, but it reflects later adds, and the SheetDatas values themselves stay
		// mutable.
		return Collections.unmodifiableMap(sheetDatasMap);
	}

}
