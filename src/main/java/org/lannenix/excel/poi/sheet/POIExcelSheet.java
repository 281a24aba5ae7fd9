/*
 * Narrows the sheet contract to POI types so the owning workbook and wrapped Sheet come back typed
 * without casts.
 */
package org.lannenix.excel.poi.sheet;

import org.apache.poi.ss.usermodel.Sheet;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * @see ExcelSheet
 * @see Sheet
 */
public interface POIExcelSheet extends ExcelSheet {

    @Override
    POIExcelWorkbook getWorkbook();

    @Override
    Sheet getSheet();
}
