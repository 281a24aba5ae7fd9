/*
 * Adapts an Apache POI Workbook to the ExcelWorkbook abstraction. Every lookup wraps the POI Sheet
 * in a new DefaultPOIExcelSheet, so two calls for the same index give distinct wrappers over one
 * sheet. Counting, creating, looking up and writing sheets go straight to the POI workbook.
 * Copying sheet content is handed to the POIExcelSupport given at construction, which must be
 * non-null.
 */
package org.lannenix.excel.poi.workbook;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.lannenix.excel.ExcelException;
import org.lannenix.excel.poi.sheet.DefaultPOIExcelSheet;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.AbstractExcelWorkbook;
import org.lannenix.poi.POIExcelSupport;

/**
 * {@link POIExcelWorkbook} 的抽象实现
 *
 */
public abstract class AbstractPOIExcelWorkbook extends AbstractExcelWorkbook implements POIExcelWorkbook {

    private final POIExcelSupport poiExcelSupport;

    public AbstractPOIExcelWorkbook(Workbook workbook, POIExcelSupport poiExcelSupport) {
        super(workbook);
        this.poiExcelSupport = Objects.requireNonNull(poiExcelSupport, "poiExcelSupport");
    }

    @Override
    public int getSheetNum() {
        return getWorkbook().getNumberOfSheets();
    }

    @Override
    public ExcelSheet createSheet(final String sheetName) {
        Sheet sheet = getWorkbook().createSheet(sheetName);
        return new DefaultPOIExcelSheet(this, sheet);
    }

    @Override
    public ExcelSheet getSheet(final int index) {
        Workbook workbook = getWorkbook();
        // Any exception from the index lookup, such as an index outside the sheet range, becomes
        // null, so callers like copySheet test for absence instead of catching.
        try {
            final Sheet sheet = workbook.getSheetAt(index);
            return null == sheet ? null : new DefaultPOIExcelSheet(this, sheet);
        } catch (final Exception e) {
            return null;
        }
    }

    @Override
    public List<ExcelSheet> getSheetList() {
        int numberOfSheets = getWorkbook().getNumberOfSheets();
        List<ExcelSheet> poiExcelSheetList = new ArrayList<>(numberOfSheets);
        for (int i = 0; i < numberOfSheets; i++) {
            poiExcelSheetList.add(getSheet(i));
        }
        return poiExcelSheetList;
    }

    @Override
    public int getSheetIndex(ExcelSheet sheet) {
        Object srcSheet = sheet.getSheet();
        // Only wrappers whose underlying object is a POI Sheet can be located; anything else
        // yields -1 without asking the workbook.
        return srcSheet instanceof Sheet ? getWorkbook().getSheetIndex((Sheet) srcSheet) : -1;
    }

    @Override
    public void copySheet(int srcSheetIndex, int destSheetIndex) {
        final ExcelSheet srcSheet = getSheet(srcSheetIndex);
        if (null == srcSheet) {
            throw new ExcelException("复制失败，源Sheet索引【" + srcSheetIndex + "】的Sheet不存在。");
        }
        ExcelSheet destSheet = getSheet(destSheetIndex);
        if (null == destSheet) {
            final int sheetNum = getSheetNum();
            // A missing destination below the current sheet count (for example a negative index)
            // cannot be reached by appending sheets.
            if (sheetNum > destSheetIndex) {
                throw new ExcelException("目标Sheet【" + destSheetIndex + "】不存在且无法创建");
            }
            // Appends sheets named by the counter until the destination index exists; with 2
            // sheets and destSheetIndex 4, i runs 3, 4, 5, creating sheets "3", "4", "5" at
            // indexes 2, 3 and 4.
            for (int i = sheetNum + 1; i <= destSheetIndex + 1; i++) {
                createSheet(i + "");
            }
            destSheet = getSheet(destSheetIndex);
        }
        copySheet(srcSheet, destSheet);
    }

    @Override
    public void copySheet(ExcelSheet srcSheet, ExcelSheet destSheet) {
        // Both wrappers are cast to POI Sheet, so both must wrap POI sheets.
        getPOIExcelSupport().copySheet(getWorkbook(), (Sheet) srcSheet.getSheet(), (Sheet) destSheet.getSheet());
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        final Workbook workbook = getWorkbook();
        workbook.write(outputStream);
    }

    @Override
    public Workbook getWorkbook() {
        // The cast holds because the only constructor takes a POI Workbook.
        return (Workbook) super.getWorkbook();
    }

    @Override
    public POIExcelSupport getPOIExcelSupport() {
        return poiExcelSupport;
    }

}
