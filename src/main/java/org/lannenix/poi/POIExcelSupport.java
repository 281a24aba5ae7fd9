package org.lannenix.poi;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * POI 的扩展支持：复制行、复制表格
 */
public interface POIExcelSupport {

    /**
     * 将源表格开始行到结束行之间的行逐行复制到目标表格 position 行开始的位置。
     * 行号从1开始计数，与 excel 显示的一致。按升序逐行复制，每行替换目标行（不移动其他行），
     * 所以重叠的范围会把第一行向下重复。复制的行保留行高、单元格样式、值和以该行开始的合并单元格，
     * 公式的相对引用随行移动。
     * 
     * @param srcSheet 源表格
     * @param destSheet 目标表格
     * @param startRow 源开始行号，从1开始计数
     * @param endRow 源结束行号（包含），从1开始计数
     * @param position 目标开始行号，从1开始计数
     */
    void copyRows(Sheet srcSheet, Sheet destSheet, int startRow, int endRow, int position);

    /**
     * 将源表格的所有行、列宽和合并单元格复制到目标表格
     * 
     * @param workbook 表格所在的工作簿
     * @param srcSheet 源表格
     * @param destSheet 目标表格
     */
    void copySheet(Workbook workbook, Sheet srcSheet, Sheet destSheet);

}
