package org.lannenix.excel.row;

import java.util.List;

import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

/**
 * Excel的行
 * 
 */
public interface ExcelRow {

    /**
     * 返回行索引，从0开始计数
     * 
     * @return 行索引，从0开始计数
     */
    int getRowNum();

    /**
     * 获取单元格值，结果为字符串类型
     * 
     * @param colIndex 列索引，从0开始计数
     * @return 结果为字符串类型
     * @see ExcelCell#getValueString()
     */
    String getCellValueString(int colIndex);

    /**
     * 获取单元格值，结果为Int值的字符串类型
     * 
     * @param colIndex 列索引，从0开始计数
     * @return 结果为Int值的字符串类型
     * @see ExcelCell#getValueIntString()
     */
    String getCellValueIntString(int colIndex);

    /**
     * 获取单元格值，如果单元格是CellType.NUMERIC类型，那么结果是Int值的字符串类型。否则，无任何处理
     * 
     * @param colIndex 列索引，从0开始计数
     * @return 单元格值
     * @see ExcelCell#getValueIntStringIf()
     */
    String getCellValueIntStringIf(int colIndex);

    /**
     * 根据列索引获取单元格
     * 
     * @param colIndex 列索引，从0开始计数
     * @return cell
     */
    ExcelCell getCell(int colIndex);

    /**
     * 返回每个单元格的信息列表
     * 
     * @return 每个单元格的信息列表
     */
    List<ExcelCell> getCellList();

    /**
     * 所在的表格
     * 
     * @return 表格
     */
    ExcelSheet getSheet();

    /**
     * 所在的工作簿
     * 
     * @return Excel工作簿
     */
    ExcelWorkbook getWorkbook();

    /**
     * 获取真实的Excel行对象
     * 
     * @return 真实的Excel行对象
     */
    Object getRow();

}
