/*
 * Builds POI-backed ExcelWorkbook instances from raw bytes or from an existing POI Workbook. Both
 * paths end in create(Object), which pairs the workbook with the configured POIExcelSupport or,
 * when none is set, the shared default. The support is fixed into each workbook at creation, so a
 * later setter call affects only workbooks created afterwards.
 */
package org.lannenix.excel.poi.workbook;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.lannenix.commons.io.IOUtil;
import org.lannenix.excel.workbook.ExcelWorkbook;
import org.lannenix.lang.Nullable;
import org.lannenix.poi.DefaultPOIExcelSupport;
import org.lannenix.poi.POIExcelSupport;

public class DefaultPOIExcelWorkbookFactory implements POIExcelWorkbookFactory{
    
    public static final POIExcelSupport DEFAULT_POI_EXCEL_SUPPORT = new DefaultPOIExcelSupport();

    /**
     * poi的扩展支持
     */
    @Nullable
    private POIExcelSupport poiExcelSupport;

    /**
     * 构造器1
     */
    public DefaultPOIExcelWorkbookFactory() {
    }
    
    /**
     * 构造器2
     * @param poiExcelSupport poi的扩展支持
     */
    public DefaultPOIExcelWorkbookFactory(POIExcelSupport poiExcelSupport) {
        this.poiExcelSupport = poiExcelSupport;
    }

    @Override
    public ExcelWorkbook create(InputStream inputStream) throws IOException {
        // The whole stream is buffered in memory so its bytes can be parsed a second time; the
        // caller's stream is closed right after.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(IOUtils.toByteArray(inputStream));
        IOUtil.closeQuietly(inputStream);
        Workbook workbook;
        try {
            workbook = new XSSFWorkbook(byteArrayInputStream);
        } catch (Exception e) {
            // A failure to read the bytes as an XSSF (OOXML) workbook rewinds the buffer to its
            // start and retries as HSSF; if that fails too, its exception reaches the caller.
            byteArrayInputStream.reset();
            workbook = new HSSFWorkbook(new POIFSFileSystem(byteArrayInputStream));
        }
        return create(workbook);
    }

    @Override
    public ExcelWorkbook create(Object workbook) {
        // A null argument also fails this check and gets the same IllegalArgumentException.
        if (!(workbook instanceof Workbook)) {
            throw new IllegalArgumentException("workbook必须是【" + Workbook.class + "】的实例");
        }
        return new DefaultPOIExcelWorkbook((Workbook)workbook, poiExcelSupport != null ? poiExcelSupport : DEFAULT_POI_EXCEL_SUPPORT);
    }
	
	@Override
    public POIExcelSupport getPOIExcelSupport() {
        return poiExcelSupport;
    }
	
	@Override
	public void setPOIExcelSupport(POIExcelSupport poiExcelSupport) {
	    this.poiExcelSupport = poiExcelSupport;
	}

}
