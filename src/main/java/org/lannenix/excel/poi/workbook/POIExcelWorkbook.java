/*
 * Narrows ExcelWorkbook so getWorkbook returns the POI Workbook type directly, and exposes the
 * POIExcelSupport tied to the workbook.
 */
package org.lannenix.excel.poi.workbook;

import org.apache.poi.ss.usermodel.Workbook;
import org.lannenix.excel.workbook.ExcelWorkbook;
import org.lannenix.poi.POIExcelSupport;

/**
 * POI 工作簿
 * 
 */
public interface POIExcelWorkbook extends ExcelWorkbook{

    /**
     * @return {@link POIExcelSupport}
     */
    POIExcelSupport getPOIExcelSupport();

    @Override
    Workbook getWorkbook();

}
