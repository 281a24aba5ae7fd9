/*
 * Describes a simple-mode fill as a zero-based target cell plus a supplier of the value to write
 * there. Every constructor with arguments funnels into the three-argument one, which first calls
 * the no-arg constructor so the parent records the SIMPLE mode. A fixed value is wrapped in a
 * lambda, so the filler reads through a supplier either way. The no-arg constructor leaves both
 * indices at 0 and the supplier null, so check fails until a supplier is set.
 */
package org.lannenix.excel.data.fill.sheet.mode.simple;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;

public class SimpleSheetDataFillScheme extends SheetDataFillScheme {

    /**
     * 行索引，指向实际行，从0开始
     */
    private int rowIndex;

    /**
     * 列索引，指向实际列，从0开始
     */
    private int columnIndex;

    /**
     * 填充数据提供者
     */
    private SimpleSheetDataFillDataSupplier dataSupplier;

    public SimpleSheetDataFillScheme() {
        super(SheetDataFillMode.SIMPLE);
    }

    /**
     * @param rowIndex 行索引，指向实际行，从0开始
     * @param columnIndex 列索引，指向实际列，从0开始
     */
    public SimpleSheetDataFillScheme(int rowIndex, int columnIndex) {
        // Leaves the supplier null, so check rejects this scheme until a supplier or value is set.
        this(rowIndex, columnIndex, (SimpleSheetDataFillDataSupplier) null);
    }

    /**
     * 
     * @param rowIndex 行索引，指向实际行，从0开始
     * @param columnIndex 列索引，指向实际列，从0开始
     * @param dataValue 数据值
     */
    public SimpleSheetDataFillScheme(int rowIndex, int columnIndex, Object dataValue) {
        // The lambda captures dataValue, so every get returns that same reference; a null value is
        // allowed because the supplier itself is non-null.
        this(rowIndex, columnIndex, () -> dataValue);
    }

    /**
     * @param rowIndex 行索引，指向实际行，从0开始
     * @param columnIndex 列索引，指向实际列，从0开始
     * @param dataSupplier 数据值提供者
     */
    public SimpleSheetDataFillScheme(int rowIndex, int columnIndex, SimpleSheetDataFillDataSupplier dataSupplier) {
        // Must run first: it passes the SIMPLE mode to the parent constructor before the fields
        // are assigned.
        this();
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.dataSupplier = dataSupplier;
    }

    /**
     * 获取行索引，指向实际行，从0开始
     */
    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * 设置行索引，指向实际行，从0开始
     * 
     * @param rowIndex 行索引，指向实际行，从0开始
     */
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    /**
     * 获取列索引，指向实际列，从0开始
     */
    public int getColumnIndex() {
        return columnIndex;
    }

    /**
     * 设置列索引，指向实际列，从0开始
     * 
     * @param columnIndex 列索引，指向实际列，从0开始
     */
    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    /**
     * 获取填充数据提供者
     */
    public SimpleSheetDataFillDataSupplier getDataSupplier() {
        return dataSupplier;
    }

    /**
     * 设置填充数据提供者
     * 
     * @param dataSupplier 填充数据提供者
     */
    public void setDataSupplier(SimpleSheetDataFillDataSupplier dataSupplier) {
        this.dataSupplier = dataSupplier;
    }

    /**
     * 设置数据值
     * 
     * @param value 数据值
     */
    public void setDataValue(Object value) {
        // Replaces any earlier supplier. A null value is accepted here, unlike a null supplier,
        // which check rejects.
        setDataSupplier(() -> value);
    }

    @Override
    public void check() throws SheetDataFillException {
        // Only negative indices are rejected and no upper bound is enforced, so a rowIndex of -1
        // fails while any large value passes.
        if (rowIndex < 0) {
            throw new SheetDataFillException("rowIndex不能小于0");
        }
        if (columnIndex < 0) {
            throw new SheetDataFillException("columnIndex不能小于0");
        }
        if (null == dataSupplier) {
            throw new SheetDataFillException("dataSupplier不能为空");
        }
    }
}
