package org.lannenix.excel.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.lannenix.commons.util.ListUtil;
import org.lannenix.lang.Nullable;

/**
 * 表格中的单元格数据集合
 * 
 *
 * 
 */
public final class SheetDatas {

	/** {@link #sheetIndex} 表格的脚标 */
	private final int sheetIndex;

	/**
	 * {@link #sheetDataList} 表格数据集合，表格中的单元格数据集合，
	 * 每一个元素代表excel的一个单元格索引对应的一个值
	 */
	private final List<SheetData> sheetDataList = new ArrayList<>();

	public SheetDatas(int sheetIndex) {
		this.sheetIndex = sheetIndex;
	}

	/**
	 * @param sheetIndex 表格脚标
	 * @param spreadsheetData 添加到 {@link #sheetDataList} 中 ，为null时跳过
	 */
	public SheetDatas(int sheetIndex, SheetData spreadsheetData) {
		this.sheetIndex = sheetIndex;
		add(spreadsheetData);
	}

	/**
	 * @param sheetIndex 表格脚标
	 * @param sheetDataList 表格数据集合
	 */
	public SheetDatas(int sheetIndex, List<SheetData> sheetDataList) {
		super();
		this.sheetIndex = sheetIndex;
		add(sheetDataList);
	}

	/**
	 * 添加单元格数据到 {@link #sheetDataList} 中
	 * 
	 * @param spreadsheetData 不为null时会被添加
	 */
	public void add(SheetData spreadsheetData) {
		if (null == spreadsheetData) {
			return;
		}
		// Insertion order is kept and duplicates are allowed, including cells with the same row
		// and column.
		sheetDataList.add(spreadsheetData);
	}

	/**
	 * @param spreadsheetDataList 表格数据集合，集合中元素不为null时才会被添加
	 */
	public void add(@Nullable List<SheetData> spreadsheetDataList) {
		if (CollectionUtils.isEmpty(spreadsheetDataList)) {
			return;
		}
		spreadsheetDataList.forEach(this::add);
	}

	/**
	 * 返回表格中的所有行编号。 去重，升序。
	 * 
	 * @return 表格中的所有行编号
	 */
	public List<Integer> getRowIndexList() {
		// Rows 3, 1, 3 give [1, 3]. The result is empty when there are no cells.
		return sheetDataList.stream().map(SheetData::getRowIndex).distinct().sorted(Integer::compare)
				.collect(Collectors.toList());
	}

	/**
	 * @param rowIndex 行的脚标。-1 表示忽略条件
	 * @param colIndex 列的脚标。-1 表示忽略条件
	 * @return 行脚标为 rowIndex 且 colIndex 为 colIndex 的{@link SheetData}，不存在时为null。
	 *         当有多个时返回第一个
	 */
	@Nullable
	public SheetData getSheetData(int rowIndex, int colIndex) {
		Stream<SheetData> stream = sheetDataList.stream();
		// -1 skips the filter. Any other value, including other negatives, must match exactly.
		if (rowIndex != -1) {
			stream = stream.filter(x -> x.getRowIndex() == rowIndex);
		}
		if (colIndex != -1) {
			stream = stream.filter(x -> x.getColIndex() == colIndex);
		}
		// On several matches, the earliest added cell wins.
		return stream.findFirst().orElse(null);
	}

	/**
	 * @return {@link #sheetDataList} 的第一个元素，不存在时为null
	 * @see ListUtil#getFirst(List)
	 */
	@Nullable
	public SheetData getFirstSheetData() {
		// Same result as getSheetData(-1, -1).
		return ListUtil.getFirst(sheetDataList);
	}

	/**
	 * @return 当且仅当 {@link #sheetDataList} 的大小为1时返回true
	 */
	public boolean isOneSheetData() {
		return sheetDataList.size() == 1;
	}

	/**
	 * @return {@link #sheetIndex} 表格的脚标
	 */
	public int getSheetIndex() {
		return sheetIndex;
	}

	/**
	 * @return 表格单元格数据集合的不可变视图
	 */
	public List<SheetData> getSheetDataList() {
		// Read-only view that still shows cells added later through add.
		return Collections.unmodifiableList(sheetDataList);
	}

	@Override
	public String toString() {
		return "SheetDatas [sheetIndex=" + sheetIndex + ", sheetDataList=" + sheetDataList + "]";
	}

}
