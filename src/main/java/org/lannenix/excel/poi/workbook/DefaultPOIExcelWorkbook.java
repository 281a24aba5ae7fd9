/*
 * Concrete POI workbook with no behavior of its own beyond forwarding the workbook and support to
 * the base.
 */
package org.lannenix.excel.poi.workbook;

import org.apache.poi.ss.usermodel.Workbook;
import org.lannenix.poi.POIExcelSupport;

public class DefaultPOIExcelWorkbook extends AbstractPOIExcelWorkbook {

    public DefaultPOIExcelWorkbook(Workbook workbook, POIExcelSupport poiExcelSupport) {
        super(workbook,poiExcelSupport);
    }

}
