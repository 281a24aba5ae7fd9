/*
 * Adapts a POI Sheet to the library's sheet abstraction. The name is read from the wrapped Sheet.
 * The index is looked up by passing this wrapper to the owning workbook rather than by asking POI
 * directly.
 */
package org.lannenix.excel.poi.sheet;

import org.apache.poi.ss.usermodel.Sheet;
import org.lannenix.excel.poi.workbook.POIExcelWorkbook;
import org.lannenix.excel.sheet.AbstractExcelSheet;

public abstract class AbstractPOIExcelSheet extends AbstractExcelSheet implements POIExcelSheet {

    public AbstractPOIExcelSheet(POIExcelWorkbook workbook , Sheet sheet) {
        super(workbook, sheet);
    }

    /**
     * 获取sheet名称
     * 
     * @return sheet名称
     */
    @Override
    public String getSheetName() {
        return getSheet().getSheetName();
    }

    /**
     * 获取sheet索引
     * 
     * @return sheet索引，从0开始
     */
    @Override
    public int getSheetIndex() {
        return getWorkbook().getSheetIndex(this);
    }

    /**
     * 获取所属Workbook
     */
    @Override
    public POIExcelWorkbook getWorkbook() {
        return (POIExcelWorkbook) super.getWorkbook();
    }

    @Override
    public Sheet getSheet() {
        return (Sheet) super.getSheet();
    }

}
