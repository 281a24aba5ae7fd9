/*
 * Fills one cell: it takes a value from the scheme's supplier and writes it at the scheme's
 * zero-based row and column.
 */
package org.lannenix.excel.data.fill.sheet.mode.simple;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.sheet.ExcelSheet;

public class DefaultSimpleSheetDataFiller
        extends AbstractSimpleSheetDataFiller {

    @Override
    protected void doDataFill(ExcelSheet sheet, SimpleSheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException {
        SimpleSheetDataFillDataSupplier dataSupplier = sheetDataFillScheme.getDataSupplier();
        // get0 wraps any supplier failure in SheetDataFillException, so a failed lookup ends the
        // fill before the sheet is written.
        Object value = dataSupplier.get0();
        sheet.setValue(sheetDataFillScheme.getRowIndex(), sheetDataFillScheme.getColumnIndex(), value);
    }
}
