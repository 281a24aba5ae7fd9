package org.lannenix.excel;

import org.apache.commons.lang3.StringUtils;
import org.lannenix.commons.lang.IntegerUtil;
import org.lannenix.commons.lang.StringUtil;
import org.lannenix.core.pair.Pair;
import org.lannenix.util.Assert;
import org.lannenix.util.EnglishLetters;

/**
 * excel 操作工具类
 *
 *
 */
public final class ExcelUtils {
	
	private static final int ENGLISH_LETTER_COUNT = EnglishLetters.LETTER_COUNT;

	/**
	 * Static helpers only; no instances.
	 */
	private ExcelUtils() {

	}

	/**
	 * 解析单元格坐标
	 *
	 * @param cellCoord 单元格坐标
	 * @return pair: left:行脚标  right:列脚标
	 * @throws IllegalArgumentException cellCoord 不是一个有效的坐标
	 */
	public static Pair<Integer, Integer> resolveCellCoord(String cellCoord) {
		Assert.notNull(cellCoord, "cellCoord cannot be null");

		// 获取行脚标
		Integer rowIndex = IntegerUtil.valueOfByEnd(cellCoord);

		if (null == rowIndex) {
			throw new IllegalArgumentException("【" + cellCoord + "】" + "不是一个有效的坐标");
		}

		// The column part is the text before the trailing row digits, e.g. "AB12" gives row 12 and
		// column text "AB".
		String cellCoordColumn = cellCoord.substring(0, cellCoord.lastIndexOf(rowIndex.toString()));

		// Input made only of digits, such as "12", leaves no column letters and is rejected.
		if (StringUtils.isBlank(cellCoordColumn)) {
			throw new IllegalArgumentException("【" + cellCoord + "】" + "不是一个有效的坐标");
		}

		// 获取列脚标
		int columnIndex = resolveCellCoordColumn(cellCoordColumn);

		// The row number is returned exactly as parsed, with no offset applied.
		return new Pair<>(rowIndex, columnIndex);
	}
	
	/**
	 * 解析单元格坐标的列坐标
	 *
	 * @param cellCoordColumn 单元格坐标的列坐标
	 * @return 列脚标
	 * 
	 */
	public static int resolveCellCoordColumn(String cellCoordColumn) {
		Assert.notNull(cellCoordColumn, "cellCoordColumn cannot be null");
		/**
		 * 大写字母转换为对应的列脚标
		 * A=0
		 * B=1
		 * ...
		 * Z=25
		 * 
		 * 当达到 26 进位
		 * AA = (A + 1) * 26**1 + (A + 1) * 26**0
		 * AB = (A + 1) * 26**1 + (B+1) * 26**0
		 * ...
		 * ZZ = (Z + 1) * 26**1 + (Z+1) * 26**0
		 * 
		 * ZZZ = (Z+1) * 26**2 + (Z+1)*26**1 + (Z+1) * 26**0
		 */
		
		char[] columnIndexStringCharArray = StringUtil.reverse(cellCoordColumn).toCharArray();

		int columnIndex = 0;
		for (int i = 0; i < columnIndexStringCharArray.length; i++) {
			// The text is reversed, so position i is the 26^i place. Each letter adds (index + 1)
			// * 26^i, so with A=0, "AB" gives 1*26 + 2 = 28. The double from Math.pow is narrowed
			// back to int by +=.
			columnIndex += Math.pow(ENGLISH_LETTER_COUNT, i) * (EnglishLetters.getUpperCaseIndex(columnIndexStringCharArray[i]) + 1);
		}
		return columnIndex;
	}

	/**
	 * 生成单元格坐标
	 *
	 * @param rowIndex 行脚标
	 * @param columnIndex 列脚标
	 * @return 单元格坐标
	 */
	public static String generateCellCoord(int rowIndex, int columnIndex) {
		// Column letters come first, then the row number unchanged.
		return generateCellCoordColumn(columnIndex) + rowIndex;
	}

	/**
	 * 生成单元格坐标的列坐标
	 *
	 * @param cellColumnIndex 列脚标
	 * @return 列坐标
	 */
	public static String generateCellCoordColumn(int cellColumnIndex) {
		StringBuilder cellCoord = new StringBuilder();
		// Letters are produced lowest place first; the builder is reversed before it is returned.
		// Each place holds 1 to 26 (A to Z), so one is taken off before the letter is read.
		while (cellColumnIndex > 0) {
			cellCoord.append(EnglishLetters.getUpperCase((cellColumnIndex - 1) % ENGLISH_LETTER_COUNT));
			cellColumnIndex = (cellColumnIndex - 1) / ENGLISH_LETTER_COUNT;
		}

		return StringUtil.reverse(cellCoord.toString());
	}
}
