package org.lannenix.excel.data.fill.sheet.mode.forcopy.down;

import org.lannenix.excel.data.fill.sheet.SheetDataFillDataSupplier;
import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.lang.Nullable;

/**
 * 数据填充数据的提供者
 * <p>
 * 提供填充的具体数据，它会在填充循环中被{@link DownForCopySheetDataFiller}所使用。 <br>
 * 对某个具体的 rowIndex位置和 columnIndex位置的进行单元格数据填充时，需要该接口提供数据<br>
 * <p>
 * 
 *
 */
@FunctionalInterface
public interface DownForCopySheetDataFillDataSupplier extends SheetDataFillDataSupplier {

    /**
     * 在工作表的 currentRowIndex 和 currentColumnIndex 位置上填充数据<br>
     * 如果默认返回null，则等同于不对该位置数据进行填充。
     * 
     * @param currentRowIndex 需要填充的行索引号，从0起
     * @param currentColumnIndex 需要填充的列索引号，从0起
     * @param currentCount 当前是从那个值（从0开始）开始复制的。
     * @return 如果不为null，则填充返回值;如果为null，则不填充。
     * @throws Exception 数据获取异常
     */
    @Nullable
    public Object get(int currentRowIndex, int currentColumnIndex, int currentCount) throws Exception;

    /**
     * {@link #get(int, int, int)} 异常处理版本 <br>
     * 捕捉 {@link #get(int, int, int)} 的异常并将其转换为{@link SheetDataFillException}异常并抛出<br>
     * 
     * @param currentRowIndex 需要填充的行索引号，从0起
     * @param currentColumnIndex 需要填充的列索引号，从0起
     * @param currentCount 当前是从那个值（从0开始）开始复制的。
     * @return 如果不为null，则填充返回值;如果为null，则不填充。
     * @throws SheetDataFillException 数据填充异常
     */
    default Object get0(int currentRowIndex, int currentColumnIndex, int currentCount) throws SheetDataFillException {
        // get is the single abstract method, so a lambda can serve as the supplier.
        try {
            return get(currentRowIndex, currentColumnIndex, currentCount);
        } catch (Exception e) {
            // Every exception from get is wrapped the same way, with the original kept as the
            // cause. This includes a SheetDataFillException thrown by get itself, so callers see
            // one exception type.
            throw new SheetDataFillException("数据获取异常", e);
        }
    }

}
