package org.lannenix.excel.poi.workbook;

import org.lannenix.excel.workbook.ExcelWorkbookFactory;
import org.lannenix.lang.Nullable;
import org.lannenix.poi.POIExcelSupport;

/**
 * POI 工作簿工厂
 * 
 * @see POIExcelWorkbook
 * 
 */
public interface POIExcelWorkbookFactory extends ExcelWorkbookFactory{

    /**
     * @return POIExcelSupport
     */
    @Nullable
    POIExcelSupport getPOIExcelSupport();

    /**
     * @param poiExcelSupport
     */
    void setPOIExcelSupport(@Nullable POIExcelSupport poiExcelSupport);
    
}
