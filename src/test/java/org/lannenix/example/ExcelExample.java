/*
 * Runs a round trip through the library's excel API. A template workbook built in memory is filled
 * by a down-for-copy filler, written to a file and read back through the workbook factory. It is
 * then scanned by an all-cells collector and printed. The filler and the collector are registered
 * with their managers before the fill and collect calls that use them.
 */
package org.lannenix.example;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.lannenix.excel.data.ExcelDatas;
import org.lannenix.excel.data.collect.excel.DefaultExcelDataCollector;
import org.lannenix.excel.data.collect.sheet.manager.DefaultSheetDataCollectorManager;
import org.lannenix.excel.data.collect.sheet.mode.all.DefaultAllSheetDataCollector;
import org.lannenix.excel.data.fill.excel.DefaultExcelDataFiller;
import org.lannenix.excel.data.fill.sheet.manager.DefaultSheetDataFillerManager;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.down.DefaultDownForCopySheetDataFiller;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.down.DownForCopySheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.down.SimpleDownForCopySheetDataFillDataSupplier;
import org.lannenix.excel.poi.workbook.DefaultPOIExcelWorkbookFactory;
import org.lannenix.excel.workbook.ExcelWorkbook;
import org.lannenix.excel.workbook.ExcelWorkbookUtils;

/**
 * The library's example: fills a template sheet downward, writes the .xlsx to the path given as the
 * argument, then opens it again, collects its cells and prints it.
 */
public class ExcelExample {

    public static void main(String[] args) throws IOException {
        // The output path defaults to fruits.xlsx in the working directory when no argument is
        // given.
        String path = args.length > 0 ? args[0] : "fruits.xlsx";
        List<String> fruits = Arrays.asList("apple", "pear", "plum");

        // A template: a header row and one row to copy downward.
        XSSFWorkbook template = new XSSFWorkbook();
        Sheet sheet = template.createSheet("Fruits");
        sheet.createRow(0).createCell(0).setCellValue("No");
        sheet.getRow(0).createCell(1).setCellValue("Fruit");
        // Row index 1 is left empty; it is the template row that is copied downward for the
        // fruits.
        sheet.createRow(1);

        DefaultSheetDataFillerManager fillerManager = new DefaultSheetDataFillerManager();
        fillerManager.registerSheetDataFiller(new DefaultDownForCopySheetDataFiller());
        // Column 0 gets count + 1 and column 1 gets fruits.get(count), so with counts 0, 1 and 2
        // the rows read 1 apple, 2 pear and 3 plum.
        SimpleDownForCopySheetDataFillDataSupplier dataSupplier = new SimpleDownForCopySheetDataFillDataSupplier()
                .addColumnDataSupplier(0, (row, column, count) -> count + 1)
                .addColumnDataSupplier(1, (row, column, count) -> fruits.get(count));
        ExcelWorkbook workbook = new DefaultPOIExcelWorkbookFactory().create(template);
        new DefaultExcelDataFiller(fillerManager).dataFill(workbook.getFirstSheet(),
                new DownForCopySheetDataFillScheme(1, 0, 1, fruits.size(), dataSupplier));
        // try-with-resources closes the stream, so the file is complete before it is opened again
        // below.
        try (OutputStream outputStream = new FileOutputStream(path)) {
            workbook.write(outputStream);
        }

        ExcelWorkbook written;
        // create is called inside the try, so the input stream is still open while the factory
        // reads it.
        try (InputStream inputStream = new FileInputStream(path)) {
            written = new DefaultPOIExcelWorkbookFactory().create(inputStream);
        }
        DefaultSheetDataCollectorManager collectorManager = new DefaultSheetDataCollectorManager();
        collectorManager.registerSheetDataCollector(new DefaultAllSheetDataCollector());
        ExcelDatas excelDatas = new DefaultExcelDataCollector(collectorManager).collect(written);
        // Reports how many items the all-sheet collector gathered, then prints the workbook's
        // contents.
        System.out.println("wrote " + path + ", collected " + excelDatas.getExcelDataList().size() + " cells:");
        ExcelWorkbookUtils.print(written);
    }

}
