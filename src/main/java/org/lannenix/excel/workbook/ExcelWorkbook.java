package org.lannenix.excel.workbook;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.lang.Nullable;

/**
 * Excel工作簿
 *
 */
public interface ExcelWorkbook {

    /**
     * 获取Sheet个数
     * 
     * @return
     */
    int getSheetNum();

    /**
     * 创建一个指定名称的Sheet
     * 
     * @param sheetName 表格名称
     * @return ExcelSheet
     */
    ExcelSheet createSheet(String sheetName);

    /**
     * 获取指定索引的表格
     * 
     * @param index 表格索引，从0开始计数
     * @return {@link ExcelSheet} 如果不存在，则返回null
     */
    @Nullable
    ExcelSheet getSheet(int index);

    /**
     * 获取第一个表格
     * 
     * @return {@link ExcelSheet} 如果不存在，则返回null
     */
    @Nullable
    ExcelSheet getFirstSheet();

    /**
     * 获取所有表格
     * 
     * @return 表格列表
     */
    List<ExcelSheet> getSheetList();

    /**
     * 获取指定表格的索引 获取失败返回-1
     * 
     * @param sheet 表格
     * @return 获取失败返回-1
     */
    int getSheetIndex(ExcelSheet sheet);

    /**
     * 复制Sheet
     * <ul>
     *   <li>目标Sheet不存在：在末尾依次创建Sheet，直到目标索引存在，再将数据复制到目标Sheet</li>
     *   <li>目标Sheet存在：直接将数据复制到目标Sheet</li>
     * </ul>
     * 
     * @param srcSheetIndex 将数据从该Sheet中复制到目标Sheet中，从0开始计数
     * @param destSheetIndex 目标Sheet索引，从0开始计数
     */
    void copySheet(int srcSheetIndex, int destSheetIndex);

    /**
     * 将指定 srcSheet 的数据复制到目标表格destSheet中
     * 
     * @param srcSheet 源表格
     * @param destSheet 目标表格
     */
    void copySheet(ExcelSheet srcSheet, ExcelSheet destSheet);

    /**
     * 将工作簿写入输出流中
     * 
     * @param outputStream
     * @throws IOException
     */
    void write(OutputStream outputStream) throws IOException;

    /**
     * 获取真实的工作簿实例
     * 
     * @return 真实的工作簿实例
     */
    Object getWorkbook();

}
