/*
 * Composite supplier that routes each cell request to a per-column supplier keyed by column index;
 * adding a second supplier for the same column replaces the first. A column without a supplier
 * yields null, which the filler treats as leaving the cell untouched. The child's get is called
 * directly, so its exceptions pass through unchanged.
 */
package org.lannenix.excel.data.fill.sheet.mode.forcopy.down;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 简单的excel数据填充类<br>
 * 只是映射 {@link DownForCopySheetDataFiller}所需要的数据
 * 
 *
 */
public class SimpleDownForCopySheetDataFillDataSupplier implements DownForCopySheetDataFillDataSupplier {

    private final Map<Integer, DownForCopySheetDataFillDataSupplier> columnDataSupplierMap = new LinkedHashMap<>();

    /**
     * 增加某个列的数据提供者
     * 
     * @param column excel单元格列
     * @param dataSupplier 列对于的值提供者
     * @return 如果column以经存值，则进行覆盖。当前对象
     */
    public SimpleDownForCopySheetDataFillDataSupplier addColumnDataSupplier(int column, DownForCopySheetDataFillDataSupplier dataSupplier) {
        columnDataSupplierMap.put(column, dataSupplier);
        return this;
    }

    @Override
    public Object get(int currentRowIndex, int currentColumnIndex, int currentCount) throws Exception {
        DownForCopySheetDataFillDataSupplier dataSupplier = columnDataSupplierMap.get(currentColumnIndex);
        return null == dataSupplier ? null : dataSupplier.get(currentRowIndex, currentColumnIndex, currentCount);
    }

}
