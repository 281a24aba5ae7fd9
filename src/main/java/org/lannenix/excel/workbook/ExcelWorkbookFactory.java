package org.lannenix.excel.workbook;

import java.io.IOException;
import java.io.InputStream;

/**
 * Excel工作簿创建工厂
 *
 */
public interface ExcelWorkbookFactory {

    /**
     * 根据输入流创建
     * 结果自动关闭 inputStream资源
     * 
     * @param inputStream 输入流
     * @return {@link ExcelWorkbook}
     * @throws IOException 读取源输入流时出现异常
     */
    ExcelWorkbook create(InputStream inputStream) throws IOException;

    /**
     * 根据工作簿实例创建
     * 
     * @param workbook 具体的工作簿实例
     * @return {@link ExcelWorkbook}
     * @see ExcelWorkbook#getWorkbook()
     */
    ExcelWorkbook create(Object workbook);

}
