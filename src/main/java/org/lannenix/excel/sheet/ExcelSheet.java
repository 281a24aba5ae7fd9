package org.lannenix.excel.sheet;

import java.util.List;

import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.workbook.ExcelWorkbook;
import org.lannenix.lang.Nullable;

/**
 * Excel的表格
 * 
 */
public interface ExcelSheet {

    /**
     * 获取表格名称
     * 
     * @return 表格名称
     */
    String getSheetName();

    /**
     * 获取表格索引
     * 
     * @return 表格索引
     */
    int getSheetIndex();

    /**
     * 获取行信息
     * 
     * @param rowIndex 行索引，从0开始计数
     * @return 行信息
     */
    ExcelRow getRow(int rowIndex);

    /**
     * 获取Sheet数据。
     * 
     * @return Sheet数据
     */
    List<ExcelRow> getRowList();

    /**
     * 获取第一个真实行的num 行从0开始计数
     * 
     * @return
     */
    int getFirstRowNum();

    /**
     * 获取第最后一个真实行的num 行从0开始计数
     * 
     * @return
     */
    int getLastRowNum();

    /**
     * 将源开始行、结束行中间的行复制到目标开始行
     * 
     * @param srcStartRowIndex 源开始行索引，从1开始计数，与excel显示的行号一致
     * @param srcEndRowIndex 源结束行索引，从1开始计数，与excel显示的行号一致
     * @param destStartRowIndex 目标表格开始行索引，从1开始计数。按升序逐行复制，每行替换目标行，其他行不移动
     */
    void copyRows(int srcStartRowIndex, int srcEndRowIndex, int destStartRowIndex);

    /**
     * 设置指定单元格的值
     * 
     * @param rowIndex 行索引，从0开始计数
     * @param colIndex 列索引，从0开始计数
     * @param value 值。默认String类型
     */
    void setValue(int rowIndex, int colIndex, @Nullable String value);
    
    /**
     * 设置指定单元格的值
     * 
     * @param rowIndex 行索引，从0开始计数
     * @param colIndex 列索引，从0开始计数
     * @param value 值
     */
    void setValue(int rowIndex, int colIndex, @Nullable Object value);

    /**
     * @return 所在工作簿
     */
    ExcelWorkbook getWorkbook();

    /**
     * 获取真实的sheet
     * 
     * @return 真实的sheet
     */
    Object getSheet();

}
