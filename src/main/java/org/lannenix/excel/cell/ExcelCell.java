package org.lannenix.excel.cell;

import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * yelong new excel 项目下的单元格
 * 
 *
 */
public interface ExcelCell {

	/**
	 * 获取单元格行脚标
	 * 
	 * @return 行脚标
	 */
	public int getRowIndex();

	/**
	 * 获取单元格列脚标
	 * 
	 * @return 列脚标
	 */
	public int getColumnIndex();

	/**
	 * 从excel单元格 读取 String
	 * 
	 * @return 值string
	 */
	public String getValueString();
	
	/**
	 * 从单元格中读取数字文本，如果值是其他类型则返回null<br>
	 * 其中如果是小数则省略掉'.'后的值<br>
	 *
	 * @return
	 * 			如果能读取出整形，则返回整形的文本<br>
	 * 			否则返回 null
	 * @see #getValueIntStringIf()
	 */
	String getValueIntString();

	/**
	 * 返回数字格式的文本，如果不是数字类型则返回原始文本
	 *
	 * @return 如果能读取出整形，则返回整形的文本<br>
	 *         否则返回原始 {@link #getValueString()}
	 * @see #getValueIntString()
	 */
	String getValueIntStringIf();

	/**
	 * @return 单元格所在的行
	 */
	public ExcelRow getRow();
	
	/**	
	 * @return 单元格所在的表格
	 */
	public ExcelSheet getSheet();
	
	/**
	 * @return 单元格所在的工作簿
	 */
	public ExcelWorkbook getWorkbook();
	
	/**
	 * @return 底层单元格，有可能是xssf 下的 cell 也有可能是 hssf下的cell
	 * 
	 * @see org.apache.poi.xssf.usermodel.XSSFCell
	 * @see org.apache.poi.hssf.usermodel.HSSFCell
	 */
	public Object getCell();
	
}
