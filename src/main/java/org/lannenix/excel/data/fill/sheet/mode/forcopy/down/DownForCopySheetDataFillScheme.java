/*
 * Parameter object for the downward copy fill: start row, column range, number of rows, the source
 * of cell values and an optional page size. It always reports mode FORCOPY_DOWN, and its setters
 * return the same object so calls can be chained. check rejects only negative indexes or counts
 * and a missing supplier; column order and pageMaxForCount are not tested there.
 */
package org.lannenix.excel.data.fill.sheet.mode.forcopy.down;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.mode.forcopy.ForCopySheetDataFillScheme;
import org.lannenix.lang.Nullable;

/**
 * 从上向下的按需复制数据填充方案
 * <p>
 * 将从 beginRowIndex 行开始添加 forCount 行的数据信息
 * <ul>
 * <li>如果将一个工作表一个工作表的复制，则需要设置 pageMaxForCount 的值。</li>
 * </ul>
 * 
 *
 */
public class DownForCopySheetDataFillScheme extends ForCopySheetDataFillScheme {

    /** 起始行索引，默认从 0 开始 */
    private int beginRowIndex;

    /** 起始列索引，默认从 0 开始 */
    private int beginColumnIndex;

    /** 末尾列索引，默认从 0 开始。起始值和末尾值表示了开始和结束列，值可以相同 */
    private int endColumnIndex;

    /** 向下复制count行 */
    private int forCount;

    /** 填充数据的提供者 */
    private DownForCopySheetDataFillDataSupplier dataSupplier;

    /**
     * 由于当按需复制数量大于这个值时，就复制一个新的表格。该值需要注意。<br>
     * 如果不设置值，数据复制有可能超出表格内容。<br>
     * 请注意该值不可超过excel的最大容量（根据excel版本而定）
     */
    @Nullable
    private Integer pageMaxForCount = null;

    /**
     * Sets the mode; every number starts at 0 and the supplier at null, so check fails until a
     * supplier is given.
     */
    public DownForCopySheetDataFillScheme() {
        super(SheetDataFillMode.FORCOPY_DOWN);
    }

    /**
     * Convenience constructor; pageMaxForCount stays null, so no paging unless it is set later.
     */
    public DownForCopySheetDataFillScheme(int beginRowIndex, int beginColumnIndex, int endColumnIndex, int forCount,
            DownForCopySheetDataFillDataSupplier dataSupplier) {
        this();
        this.beginRowIndex = beginRowIndex;
        this.beginColumnIndex = beginColumnIndex;
        this.endColumnIndex = endColumnIndex;
        this.forCount = forCount;
        this.dataSupplier = dataSupplier;
    }

    public int getBeginRowIndex() {
        return beginRowIndex;
    }

    public DownForCopySheetDataFillScheme setBeginRowIndex(int beginRowIndex) {
        this.beginRowIndex = beginRowIndex;
        return this;
    }

    public int getBeginColumnIndex() {
        return beginColumnIndex;
    }

    public DownForCopySheetDataFillScheme setBeginColumnIndex(int beginColumnIndex) {
        this.beginColumnIndex = beginColumnIndex;
        return this;
    }

    public int getEndColumnIndex() {
        return endColumnIndex;
    }

    public DownForCopySheetDataFillScheme setEndColumnIndex(int endColumnIndex) {
        this.endColumnIndex = endColumnIndex;
        return this;
    }

    public int getForCount() {
        return forCount;
    }

    public DownForCopySheetDataFillScheme setForCount(int forCount) {
        this.forCount = forCount;
        return this;
    }

    public DownForCopySheetDataFillDataSupplier getDataSupplier() {
        return dataSupplier;
    }

    public DownForCopySheetDataFillScheme setDataSupplier(DownForCopySheetDataFillDataSupplier dataSupplier) {
        this.dataSupplier = dataSupplier;
        return this;
    }

    public Integer getPageMaxForCount() {
        return pageMaxForCount;
    }

    /**
     * Null turns paging off; the filler pages only when this is non-null and smaller than
     * forCount.
     */
    public DownForCopySheetDataFillScheme setPageMaxForCount(@Nullable Integer pageMaxForCount) {
        this.pageMaxForCount = pageMaxForCount;
        return this;
    }

    @Override
    public void check() throws SheetDataFillException {
        // Zero passes for every value, so forCount 0 is accepted.
        if (beginRowIndex < 0) {
            throw new SheetDataFillException("beginRowIndex不能小于0");
        }
        if (beginColumnIndex < 0) {
            throw new SheetDataFillException("beginColumnIndex不能小于0");
        }
        if (endColumnIndex < 0) {
            throw new SheetDataFillException("endColumnIndex不能小于0");
        }
        if (forCount < 0) {
            throw new SheetDataFillException("forCount不能小于0");
        }
        // The filler asks the supplier for every cell in range, so it must be present before
        // filling.
        if (null == dataSupplier) {
            throw new SheetDataFillException("dataSupplier不能为空");
        }
    }

}
