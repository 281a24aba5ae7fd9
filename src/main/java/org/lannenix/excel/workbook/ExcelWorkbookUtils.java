/*
 * Static helpers that dump a workbook's contents as text through a Printer. The overload without a
 * printer uses Printer.SYSTEM_OUT_PRINTLN.
 */
package org.lannenix.excel.workbook;

import java.util.List;
import java.util.stream.Collectors;

import org.lannenix.core.print.Printer;
import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * {@link ExcelWorkbook} 工具类
 * 
 */
public final class ExcelWorkbookUtils {

    /**
     * 默认构造器
     */
    private ExcelWorkbookUtils() {
    }

    /**
     * 输出 {@link ExcelWorkbook} 明细数据 使用 System.out.println(info);
     * 
     * @param excelWorkbook
     */
    public static void print(ExcelWorkbook excelWorkbook) {
        print(excelWorkbook, Printer.SYSTEM_OUT_PRINTLN);
    }

    /**
     * 输出 {@link ExcelWorkbook} 明细数据
     * 
     * @param excelWorkbook
     * @param printer 输出实现
     */
    public static void print(ExcelWorkbook excelWorkbook, Printer printer) {
        List<ExcelSheet> sheetList = excelWorkbook.getSheetList();
        for (int i = 0; i < sheetList.size(); i++) {
            ExcelSheet excelSheet = sheetList.get(i);
            // Each sheet starts with a header of its position and name: the second sheet named
            // Data prints as sheet1(Data), followed by one line per row.
            printer.print("sheet" + i + "(" + excelSheet.getSheetName() + ")");
            List<ExcelRow> rowList = excelSheet.getRowList();
            for (ExcelRow excelRow : rowList) {
                List<ExcelCell> cellList = excelRow.getCellList();
                // Cell values are joined with tabs, so a row with cells a, b and c prints as
                // a\tb\tc; a row with no cells prints an empty line.
                String info = cellList.stream().map(ExcelCell::getValueString).collect(Collectors.joining("\t"));
                printer.print(info);
            }
        }
    }
    
}
