/*
 * Checks how cell data is read out of sheets by collectors picked by mode. ALL takes every present
 * cell of every sheet, SIMPLE takes one cell, and FOR_DOWN takes a run of rows across a column
 * range. The constructor registers the three default collectors with one manager. Tests either ask
 * the manager for a collector by mode or hand the manager to DefaultExcelDataCollector to read a
 * whole workbook. Data come from ExcelWorkbookTest.sampleWorkbook or from a sheet built inside the
 * test.
 */
package org.lannenix.excel.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.lannenix.excel.ExcelWorkbookTest;
import org.lannenix.excel.data.collect.excel.DefaultExcelDataCollector;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;
import org.lannenix.excel.data.collect.sheet.manager.DefaultSheetDataCollectorManager;
import org.lannenix.excel.data.collect.sheet.mode.all.AllSheetDataCollectScheme;
import org.lannenix.excel.data.collect.sheet.mode.all.DefaultAllSheetDataCollector;
import org.lannenix.excel.data.collect.sheet.mode.fors.down.DefaultDownForSheetDataCollector;
import org.lannenix.excel.data.collect.sheet.mode.fors.down.DownForSheetDataCollectScheme;
import org.lannenix.excel.data.collect.sheet.mode.simple.DefaultSimpleSheetDataCollector;
import org.lannenix.excel.data.collect.sheet.mode.simple.SimpleSheetDataCollectScheme;
import org.lannenix.excel.poi.workbook.DefaultPOIExcelWorkbookFactory;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

class ExcelDataCollectTest {

    private final DefaultSheetDataCollectorManager manager = new DefaultSheetDataCollectorManager();

    ExcelDataCollectTest() {
        // JUnit makes a new instance for each test method by default, so every test starts with
        // these three collectors registered.
        manager.registerSheetDataCollectors(Arrays.<SheetDataCollector>asList(new DefaultAllSheetDataCollector(),
                new DefaultSimpleSheetDataCollector(), new DefaultDownForSheetDataCollector()));
    }

    private ExcelWorkbook sampleWorkbook() throws IOException {
        return new DefaultPOIExcelWorkbookFactory()
                .create(new ByteArrayInputStream(ExcelWorkbookTest.sampleWorkbook(new XSSFWorkbook())));
    }

    @Test
    void collectsAllCellsOfEverySheet() throws IOException {
        ExcelDatas excelDatas = new DefaultExcelDataCollector(manager).collect(sampleWorkbook());
        // There are six cells: four in row 0 and two in row 2. The absent row 1 and the gap at
        // column 1 of row 2 add nothing.
        assertEquals(6, excelDatas.getExcelDataList(0).size());
        // A sheet index with no sheet gives null, not an empty list.
        assertNull(excelDatas.getExcelDataList(1));
        assertEquals("c3", excelDatas.getExcelData(0, 2, 2).getCellValue());
        // With -1 the test expects a match on the other index alone: column 3 finds "24" in row 0,
        // both -1 give the first cell "12", and row 1, which has no cells, gives null.
        assertEquals("24", excelDatas.getExcelData(0, -1, 3).getCellValue());
        assertEquals("12", excelDatas.getExcelData(0, -1, -1).getCellValue());
        assertNull(excelDatas.getExcelData(0, 1, -1));
        // Only rows that exist are listed, in sheet order.
        assertEquals(Arrays.asList(0, 2), excelDatas.getSheetDatasMap().get(0).getRowIndexList());
    }

    @Test
    void collectsOneCell() throws IOException {
        ExcelSheet sheet = sampleWorkbook().getFirstSheet();
        SheetDataCollector collector = manager.getSheetDataCollector(SheetDataCollectMode.SIMPLE);
        // The scheme takes the row, then the column: row 0, column 2 is "abc".
        SheetData sheetData = collector.collect(sheet, new SimpleSheetDataCollectScheme(0, 2)).getFirstSheetData();
        assertEquals("abc", sheetData.getCellValue());
        // Unlike ALL, a missing cell still yields one entry, whose value is null.
        SheetDatas absent = collector.collect(sheet, new SimpleSheetDataCollectScheme(2, 1));
        assertEquals(1, absent.getSheetDataList().size());
        assertNull(absent.getFirstSheetData().getCellValue());
        // A negative row index is refused here, unlike the -1 lookups on collected data above.
        assertThrows(SheetDataCollectException.class, () -> collector.collect(sheet, new SimpleSheetDataCollectScheme(-1, 0)));
        // A collector refuses a scheme of another mode.
        assertThrows(SheetDataCollectException.class, () -> collector.collect(sheet, AllSheetDataCollectScheme.INSTANCE));
    }

    @Test
    void collectsADownwardBlock() throws IOException {
        XSSFWorkbook poiWorkbook = new XSSFWorkbook();
        Sheet poiSheet = poiWorkbook.createSheet();
        String[] firstColumn = { "head", "r1", "r2", "END", "r4" };
        for (int i = 0; i < firstColumn.length; i++) {
            poiSheet.createRow(i).createCell(0).setCellValue(firstColumn[i]);
            poiSheet.getRow(i).createCell(1).setCellValue("b" + i);
        }
        ExcelSheet sheet = new DefaultPOIExcelWorkbookFactory().create(poiWorkbook).getFirstSheet();
        SheetDataCollector collector = manager.getSheetDataCollector(SheetDataCollectMode.FOR_DOWN);
        DownForSheetDataCollectScheme scheme = new DownForSheetDataCollectScheme();
        // Row 0 is a header and is skipped. The begin column is left unset and the first value
        // comes from column 0, while end column 1 is included.
        scheme.setBeginRowIndex(1);
        scheme.setEndColumnIndex(1);
        // With no end rule and no count, collection runs to the last row, row by row and left to
        // right, so the "END" row is included.
        assertEquals(Arrays.asList("r1", "b1", "r2", "b2", "END", "b3", "r4", "b4"), values(collector.collect(sheet, scheme)));
        // The rule is tried on each row; the row for which it returns true is not collected, and
        // it ends the run.
        scheme.setEndRowDeduceFunction(row -> "END".equals(row.getCellValueString(0)));
        assertEquals(Arrays.asList("r1", "b1", "r2", "b2"), values(collector.collect(sheet, scheme)));
        // A count of 1 keeps one row, and begin column 1 keeps only "b1".
        scheme.setForCount(1);
        scheme.setBeginColumnIndex(1);
        assertEquals(Arrays.asList("b1"), values(collector.collect(sheet, scheme)));
    }

    /**
     * Flattens the results into their values, in collected order.
     */
    private static List<Object> values(SheetDatas sheetDatas) {
        return sheetDatas.getSheetDataList().stream().map(SheetData::getCellValue).collect(Collectors.toList());
    }

}
