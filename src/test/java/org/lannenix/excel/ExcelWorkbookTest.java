/*
 * Exercises the Excel wrapper that DefaultPOIExcelWorkbookFactory builds from an input stream, a
 * String or a POI workbook. Each test builds a POI workbook in memory and wraps it. It then either
 * reads the data back through ExcelWorkbook, ExcelSheet and ExcelRow, or writes the workbook out,
 * reopens it with the factory and checks the POI objects underneath. sampleWorkbook and write turn
 * a fixture into bytes, and sampleWorkbook is also the data source of ExcelDataCollectTest. The
 * print test swaps System.out and puts it back in a finally block.
 */
package org.lannenix.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.lannenix.excel.poi.workbook.DefaultPOIExcelWorkbookFactory;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;
import org.lannenix.excel.workbook.ExcelWorkbookUtils;

public class ExcelWorkbookTest {

    private final DefaultPOIExcelWorkbookFactory factory = new DefaultPOIExcelWorkbookFactory();

    /** A sheet "Data": 12, "12.5", "abc", =A1*2 in row 1, nothing in row 2, "a3" and "c3" in row 3. */
    public static byte[] sampleWorkbook(Workbook workbook) throws IOException {
        Sheet sheet = workbook.createSheet("Data");
        Row row = sheet.createRow(0);
        row.createCell(0).setCellValue(12);
        row.createCell(1).setCellValue("12.5");
        row.createCell(2).setCellValue("abc");
        // Reads of this cell are expected to give "24", 12 times 2, so reading a formula cell
        // yields its computed result.
        row.createCell(3).setCellFormula("A1*2");
        // Row index 1 is never created, which is why getRow(1) returns null and why the printed
        // and collected output skips it.
        Row third = sheet.createRow(2);
        third.createCell(0).setCellValue("a3");
        third.createCell(2).setCellValue("c3");
        // Turning the workbook into bytes lets callers reopen it through a stream, the way a
        // stored file would be read.
        return write(workbook);
    }

    static byte[] write(Workbook workbook) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        return out.toByteArray();
    }

    @Test
    void opensAndReadsXlsxAndXls() throws IOException {
        // The same checks run on the XLSX model and on the XLS model.
        for (Workbook poiWorkbook : Arrays.<Workbook>asList(new XSSFWorkbook(), new HSSFWorkbook())) {
            // A one-element array lets the anonymous stream below record the call, since a local
            // captured there cannot be reassigned.
            boolean[] closed = { false };
            // Overriding close records whether the factory closes the stream it was handed; it
            // must have done so by the time create returns.
            ExcelWorkbook workbook = factory.create(new ByteArrayInputStream(sampleWorkbook(poiWorkbook)) {
                @Override
                public void close() {
                    closed[0] = true;
                }
            });
            assertTrue(closed[0]);
            assertEquals(1, workbook.getSheetList().size());
            // An index past the last sheet gives null rather than an exception.
            assertNull(workbook.getSheet(1));
            ExcelSheet sheet = workbook.getFirstSheet();
            assertEquals("Data", sheet.getSheetName());
            assertEquals(0, sheet.getSheetIndex());
            ExcelRow row = sheet.getRow(0);
            // The numeric 12 reads as "12", without a ".0".
            assertEquals("12", row.getCellValueString(0));
            assertEquals("24", row.getCell(3).getValueString());
            // In the integer form the text "12.5" gives "12", not "13", and the plain text "abc"
            // gives null, while the If form falls back to the plain text.
            assertEquals("12", row.getCellValueIntString(1));
            assertNull(row.getCell(2).getValueIntString());
            assertEquals("abc", row.getCellValueIntStringIf(2));
            assertEquals("12", row.getCell(1).getValueIntStringIf());
            // setValue takes the row first, so these values land in columns 4 to 6 of row 0 and
            // are visible through the row object fetched earlier.
            String[] texts = { "3 apples", "1/5/24", "-3.0" };
            for (int i = 0; i < texts.length; i++) {
                sheet.setValue(0, 4 + i, texts[i]);
            }
            // "-3.0" reads as the integer "-3", whereas "3 apples" and the date-like text have no
            // integer form.
            assertEquals("-3", row.getCellValueIntString(6));
            for (int i = 4; i <= 5; i++) {
                assertNull(row.getCell(i).getValueIntString());
                assertEquals(row.getCellValueString(i), row.getCellValueIntStringIf(i));
            }
            assertNull(sheet.getRow(1));
        }
        // A String that is not a workbook is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create("not a workbook"));
    }

    @Test
    void editsCopiesAndWrites() throws IOException {
        Workbook poiWorkbook = new XSSFWorkbook();
        Sheet template = poiWorkbook.createSheet("Template");
        CellStyle style = poiWorkbook.createCellStyle();
        style.setRotation((short) 45);
        template.createRow(0).createCell(0).setCellValue("H");
        Row templateRow = template.createRow(1);
        templateRow.setHeight((short) 600);
        templateRow.createCell(0).setCellValue("T");
        templateRow.getCell(0).setCellStyle(style);
        templateRow.createCell(1).setCellValue(7);
        template.addMergedRegion(new CellRangeAddress(1, 1, 1, 2));
        template.createRow(2).createCell(0).setCellValue("X");
        template.createRow(4).createCell(0).setCellValue("Z");
        template.setColumnWidth(0, 5000);
        ExcelWorkbook workbook = factory.create(poiWorkbook);

        ExcelSheet created = workbook.createSheet("New");
        created.setValue(6, 2, "text");
        // The Object cast selects the Object overload, and the reopened cell holds the text "12",
        // not a number.
        created.setValue(6, 1, (Object) 12);
        // Rows 2 to 4 (numbers from 1) go to rows 3 to 5, one at a time, so all repeat row 2.
        workbook.getSheet(0).copyRows(2, 4, 3);
        // This copies to index 3 while only two sheets exist. The test expects an empty sheet
        // named "3" at index 2 and the copy, named "4", at index 3, so each sheet is named by its
        // position counted from 1.
        workbook.copySheet(0, 3);
        // Copying into the existing "New" sheet keeps its row 6, which lies beyond the template's
        // rows 0 to 4.
        workbook.copySheet(workbook.getSheet(0), created);
        // Source index 9 does not exist.
        assertThrows(ExcelException.class, () -> workbook.copySheet(9, 0));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        // getWorkbook exposes the POI workbook behind the wrapper.
        Workbook reopened = ((Workbook) factory.create(new ByteArrayInputStream(out.toByteArray())).getWorkbook());
        assertEquals(Arrays.asList("Template", "New", "3", "4"),
                Arrays.asList(reopened.getSheetName(0), reopened.getSheetName(1), reopened.getSheetName(2), reopened.getSheetName(3)));
        // Index 2 is left out because it is the empty sheet checked at the end.
        for (Sheet sheet : Arrays.asList(reopened.getSheetAt(0), reopened.getSheetAt(1), reopened.getSheetAt(3))) {
            for (int i = 1; i <= 4; i++) {
                Row row = sheet.getRow(i);
                assertEquals("T", row.getCell(0).getStringCellValue());
                assertEquals(7, row.getCell(1).getNumericCellValue());
                assertEquals(45, row.getCell(0).getCellStyle().getRotation());
                assertEquals(600, row.getHeight());
                // Each copied row gets its own merged region over columns 1 and 2 of that row.
                assertTrue(sheet.getMergedRegions().contains(new CellRangeAddress(i, i, 1, 2)));
            }
            // There are four regions: the template's one plus one per copied row, none duplicated.
            assertEquals(4, sheet.getNumMergedRegions());
            assertEquals("H", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals(5000, sheet.getColumnWidth(0));
        }
        Sheet edited = reopened.getSheetAt(1);
        assertEquals("text", edited.getRow(6).getCell(2).getStringCellValue());
        assertEquals("12", edited.getRow(6).getCell(1).getStringCellValue());
        assertEquals(0, reopened.getSheetAt(2).getPhysicalNumberOfRows());
    }

    @Test
    void printsEverySheetSkippingAbsentRowsAndCells() throws IOException {
        ExcelWorkbook workbook = factory.create(new ByteArrayInputStream(sampleWorkbook(new XSSFWorkbook())));
        List<String> lines = new ArrayList<>();
        ExcelWorkbookUtils.print(workbook, lines::add);
        // The sheet line is "sheet", then the index, then the name in brackets. Cells are joined
        // with tabs, the absent row is left out, and the missing cell in row 2 adds no empty
        // field.
        assertEquals(Arrays.asList("sheet0(Data)", "12\t12.5\tabc\t24", "a3\tc3"), lines);
        // Printer.SYSTEM_OUT_PRINTLN writes to the System.out of the moment of each call.
        PrintStream out = System.out;
        // The finally block restores System.out even when an assertion fails, so later output is
        // not captured.
        try {
            // A new capturing stream each round would expose a printer that kept writing to the
            // first one.
            for (int i = 0; i < 2; i++) {
                ByteArrayOutputStream printed = new ByteArrayOutputStream();
                System.setOut(new PrintStream(printed, true, "UTF-8"));
                ExcelWorkbookUtils.print(workbook);
                // Each printed line ends with the platform line separator, the last line included.
                assertEquals(String.join(System.lineSeparator(), lines) + System.lineSeparator(), printed.toString("UTF-8"));
            }
        } finally {
            System.setOut(out);
        }
    }

}
