/*
 * Checks writing data into sheets through fillers chosen by scheme. A simple scheme sets one cell.
 * A down-copy scheme repeats a template row downward and fills chosen columns from per-column
 * suppliers, optionally spreading the rows over copies of the sheet. DefaultExcelDataFiller asks
 * the manager for the filler that matches each scheme, and the constructor registers both default
 * fillers. template builds the fixture in an XLSX or XLS workbook, names builds the suppliers, and
 * the tests check the POI sheets directly after filling.
 */
package org.lannenix.excel.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.lannenix.excel.data.fill.excel.DefaultExcelDataFiller;
import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.SheetDataFiller;
import org.lannenix.excel.data.fill.sheet.manager.DefaultSheetDataFillerManager;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.down.DefaultDownForCopySheetDataFiller;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.down.DownForCopySheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.down.SimpleDownForCopySheetDataFillDataSupplier;
import org.lannenix.excel.data.fill.sheet.mode.simple.DefaultSimpleSheetDataFiller;
import org.lannenix.excel.data.fill.sheet.mode.simple.SimpleSheetDataFillScheme;
import org.lannenix.excel.poi.workbook.DefaultPOIExcelWorkbookFactory;
import org.lannenix.excel.workbook.ExcelWorkbook;

class ExcelDataFillTest {

    private final DefaultSheetDataFillerManager manager = new DefaultSheetDataFillerManager();

    /**
     * The filler is built before the constructor registers anything, so the tests rely on it
     * consulting the manager at each dataFill.
     */
    private final DefaultExcelDataFiller filler = new DefaultExcelDataFiller(manager);

    ExcelDataFillTest() {
        manager.registerSheetDataFillers(Arrays.<SheetDataFiller>asList(new DefaultSimpleSheetDataFiller(),
                new DefaultDownForCopySheetDataFiller()));
    }

    /** Header in row 0, a styled template row 1 with "kg" and a formula, a note in row 5. */
    private static Workbook template(Workbook workbook) {
        Sheet sheet = workbook.createSheet("List");
        sheet.createRow(0).createCell(0).setCellValue("Name");
        CellStyle style = workbook.createCellStyle();
        style.setRotation((short) 30);
        Row row = sheet.createRow(1);
        row.createCell(0).setCellStyle(style);
        row.createCell(1).setCellStyle(style);
        row.createCell(2).setCellValue("kg");
        // The absolute $A$1 and the relative B2 show how references move when the row is copied
        // down.
        row.createCell(3).setCellFormula("$A$1&B2");
        sheet.createRow(5).createCell(0).setCellValue("note");
        return workbook;
    }

    /**
     * Column 0 gets "n" plus the count, and column 1 gets the row index. The tests show the count
     * starting at 0 and the values stored as text.
     */
    private static SimpleDownForCopySheetDataFillDataSupplier names() {
        return new SimpleDownForCopySheetDataFillDataSupplier()
                .addColumnDataSupplier(0, (row, column, count) -> "n" + count)
                .addColumnDataSupplier(1, (row, column, count) -> row);
    }

    @Test
    void fillsOneCell() throws IOException {
        Workbook poiWorkbook = template(new XSSFWorkbook());
        ExcelWorkbook workbook = new DefaultPOIExcelWorkbookFactory().create(poiWorkbook);
        // The arguments are row, column and value, so "value" goes to row 0, column 1.
        filler.dataFill(workbook.getFirstSheet(), new SimpleSheetDataFillScheme(0, 1, "value"));
        // Row 3 does not exist yet and is created; the supplied 42 is stored as the text "42".
        filler.dataFill(workbook.getFirstSheet(), new SimpleSheetDataFillScheme(3, 2, () -> 42));
        assertEquals("value", poiWorkbook.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
        assertEquals("42", poiWorkbook.getSheetAt(0).getRow(3).getCell(2).getStringCellValue());

        // A checked exception thrown by the supplier reaches the caller as the cause of
        // SheetDataFillException.
        IOException failure = new IOException("no data");
        SheetDataFillException thrown = assertThrows(SheetDataFillException.class, () -> filler
                .dataFill(workbook.getFirstSheet(), new SimpleSheetDataFillScheme(0, 0, () -> { throw failure; })));
        assertSame(failure, thrown.getCause());
        // The workbook-level call maps a sheet index to schemes, and sheet 3 does not exist.
        assertThrows(SheetDataFillException.class, () -> filler.dataFill(workbook,
                Collections.singletonMap(3, Collections.<SheetDataFillScheme>singletonList(new SimpleSheetDataFillScheme(0, 0, "x")))));
        // A filler on a fresh manager that has had no down-copy filler registered throws for a
        // down-copy scheme.
        DefaultExcelDataFiller simpleOnly = new DefaultExcelDataFiller(new DefaultSheetDataFillerManager());
        assertThrows(SheetDataFillException.class, () -> simpleOnly.dataFill(workbook.getFirstSheet(),
                new DownForCopySheetDataFillScheme(1, 0, 1, 2, names())));
    }

    @Test
    void fillsADownwardCopiedBlock() {
        for (Workbook poiWorkbook : Arrays.asList(template(new XSSFWorkbook()), template(new HSSFWorkbook()))) {
            ExcelWorkbook workbook = new DefaultPOIExcelWorkbookFactory().create(poiWorkbook);
            // Begin row 1, begin column 0, end column 2 and three rows: the template row lands on
            // rows 1 to 3, with counts 0 to 2.
            filler.dataFill(workbook.getFirstSheet(), new DownForCopySheetDataFillScheme(1, 0, 2, 3, names()));
            Sheet sheet = poiWorkbook.getSheetAt(0);
            for (int i = 1; i <= 3; i++) {
                assertEquals("n" + (i - 1), sheet.getRow(i).getCell(0).getStringCellValue());
                // Column 1 carries the row index, 1 to 3, as text.
                assertEquals(String.valueOf(i), sheet.getRow(i).getCell(1).getStringCellValue());
                // The template style is copied with the row.
                assertEquals(30, sheet.getRow(i).getCell(1).getCellStyle().getRotation());
                // No supplier for column 2 gives null, which keeps the copied template text.
                assertEquals("kg", sheet.getRow(i).getCell(2).getStringCellValue());
                // The relative B2 becomes B3 and B4 on later rows, while $A$1 stays.
                assertEquals("$A$1&B" + (i + 1), sheet.getRow(i).getCell(3).getCellFormula());
            }
            // Nothing is shifted down: row 4 stays absent and the note stays on row 5.
            assertNull(sheet.getRow(4));
            assertEquals("note", sheet.getRow(5).getCell(0).getStringCellValue());
        }
    }

    @Test
    void fillsPageByPageOverNewSheets() {
        Workbook poiWorkbook = template(new XSSFWorkbook());
        ExcelWorkbook workbook = new DefaultPOIExcelWorkbookFactory().create(poiWorkbook);
        // Five rows at most two per sheet give three sheets, holding 2, 2 and 1 rows.
        filler.dataFill(workbook.getFirstSheet(), new DownForCopySheetDataFillScheme(1, 0, 2, 5, names()).setPageMaxForCount(2));
        assertEquals(3, poiWorkbook.getNumberOfSheets());
        // The count runs on across sheets, n0 to n4, while column 1 restarts at row 1 on each
        // sheet.
        String[][] pages = { { "n0", "n1" }, { "n2", "n3" }, { "n4" } };
        for (int page = 0; page < pages.length; page++) {
            Sheet sheet = poiWorkbook.getSheetAt(page);
            // Each page keeps the header, the template formatting and the template text.
            assertEquals("Name", sheet.getRow(0).getCell(0).getStringCellValue());
            for (int i = 0; i < pages[page].length; i++) {
                assertEquals(pages[page][i], sheet.getRow(1 + i).getCell(0).getStringCellValue());
                assertEquals(String.valueOf(1 + i), sheet.getRow(1 + i).getCell(1).getStringCellValue());
                assertEquals(30, sheet.getRow(1 + i).getCell(0).getCellStyle().getRotation());
                assertEquals("kg", sheet.getRow(1 + i).getCell(2).getStringCellValue());
            }
        }
        // Row 2 of the last sheet is absent, so later sheets do not carry rows filled on earlier
        // ones.
        assertNull(poiWorkbook.getSheetAt(2).getRow(2));
    }

    @Test
    void checksTheDownwardScheme() {
        // Each change makes one field invalid on an otherwise valid scheme: a negative index, a
        // negative count or no supplier.
        for (Consumer<DownForCopySheetDataFillScheme> change : Arrays.<Consumer<DownForCopySheetDataFillScheme>>asList(
                scheme -> scheme.setBeginRowIndex(-1), scheme -> scheme.setBeginColumnIndex(-1),
                scheme -> scheme.setEndColumnIndex(-1), scheme -> scheme.setForCount(-1),
                scheme -> scheme.setDataSupplier(null))) {
            DownForCopySheetDataFillScheme scheme = new DownForCopySheetDataFillScheme(1, 0, 1, 2, names());
            change.accept(scheme);
            assertThrows(SheetDataFillException.class, scheme::check);
        }
        // A count of 0 passes, so only negative counts are refused.
        new DownForCopySheetDataFillScheme(1, 0, 1, 0, names()).check();
    }

}
