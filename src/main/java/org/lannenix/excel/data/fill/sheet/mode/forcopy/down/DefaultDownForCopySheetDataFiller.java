/*
 * Fills a block of rows downward from beginRowIndex, one row per item, asking the data supplier
 * for every cell from beginColumnIndex to endColumnIndex. It first calls the sheet's copyRows with
 * bounds derived from the number of rows to fill. With no page size, or when forCount fits in one
 * page, everything goes on the given sheet. Otherwise it copies the whole sheet once per extra
 * page, inserting each copy directly after the original, expands each page for its own row count,
 * then fills items in order, mapping each to its page and a page-relative row.
 */
package org.lannenix.excel.data.fill.sheet.mode.forcopy.down;

import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.sheet.ExcelSheet;
import org.lannenix.excel.workbook.ExcelWorkbook;

public class DefaultDownForCopySheetDataFiller extends AbstractDownForCopySheetDataFiller {

    /**
     * @see org.lannenix.excel.data.fill.sheet.AbstractSheetDataFiller#doDataFill(org.lannenix.excel.sheet.ExcelSheet,
     *      org.lannenix.excel.data.fill.sheet.SheetDataFillScheme)
     */
    @Override
    protected void doDataFill(ExcelSheet excelSheet, DownForCopySheetDataFillScheme sheetDataFillScheme)
            throws SheetDataFillException {
        int beginRowIndex = sheetDataFillScheme.getBeginRowIndex();
        int beginColumnIndex = sheetDataFillScheme.getBeginColumnIndex();
        int endColumnIndex = sheetDataFillScheme.getEndColumnIndex();
        int forCount = sheetDataFillScheme.getForCount();
        // Null means paging is off and the single-sheet path below is taken.
        Integer pageMaxForCount = sheetDataFillScheme.getPageMaxForCount();
        DownForCopySheetDataFillDataSupplier dataSupplier = sheetDataFillScheme.getDataSupplier();
        ExcelWorkbook excelWorkbook = excelSheet.getWorkbook();

        // 需要分页。对forCount数据进行分页填充
        if (null != pageMaxForCount && pageMaxForCount < forCount) {
            // Ceiling division: forCount 25 with pageMaxForCount 10 gives 3 pages.
            int pageTotal = (int) Math.ceil((double) forCount / pageMaxForCount);
            // 先生成需要的各个页表。
            if (pageTotal == 1) { // 只有一页
                excelSheet.copyRows(beginRowIndex + 1, beginRowIndex + pageMaxForCount - 1, beginRowIndex + 2);
            } else {
                // 先生成后备页
                for (int i = 1; i < pageTotal; i++) {
                    // 在excel中生成备份页
                    int copySheetIndex = excelSheet.getSheetIndex() + i;
                    // Copies are taken from the original sheet before its own copyRows call after
                    // the loop, so every page starts from the unexpanded layout.
                    excelWorkbook.copySheet(excelSheet.getSheetIndex(), copySheetIndex);
                    // 对备份页进行数据填充
                    ExcelSheet copySheet = excelWorkbook.getSheet(copySheetIndex);
                    if (i == pageTotal - 1) { // 如果是最后一页，其他页就完全复制，该页特殊处理
                        // The last page holds only the remainder: with 25 items and 10 per page it
                        // gets 25 - 10 * 2 = 5 rows, so the upper bound is beginRowIndex + 4.
                        copySheet.copyRows(beginRowIndex + 1,
                                beginRowIndex + (forCount - pageMaxForCount * (pageTotal - 1)) - 1, beginRowIndex + 2);
                    } else { // 如果不是最后一页，其他页就完全复制
                        copySheet.copyRows(beginRowIndex + 1, beginRowIndex + pageMaxForCount - 1, beginRowIndex + 2);
                    }
                }
                // 最后处理主页表，主页表需要额外处理
                // 复制行
                excelSheet.copyRows(beginRowIndex + 1, beginRowIndex + pageMaxForCount - 1, beginRowIndex + 2);
            }

            // 对excel数据进行填充
            for (int i = beginRowIndex; i < beginRowIndex + forCount; i++) {
                // i 对应的 页码
                int currentPage = (int) Math.ceil((double) (i - beginRowIndex + 1) / pageMaxForCount);
                // Page 1 is the original sheet, so rows are used as absolute indexes there.
                if (currentPage == 1) {
                    for (int j = beginColumnIndex; j <= endColumnIndex; j++) {
                        Object value = dataSupplier.get0(i, j, i - beginRowIndex);
                        if (null != value) {
                            excelSheet.setValue(i, j, value);
                        }
                    }
                } else {
                    // Page p is the sheet at the original's index plus p - 1, matching where the
                    // copies were inserted.
                    ExcelSheet currentExcelSheet = excelWorkbook.getSheet(excelSheet.getSheetIndex() + currentPage - 1);
                    for (int j = beginColumnIndex; j <= endColumnIndex; j++) {
                        // Page-relative row: with beginRowIndex 3 and 10 per page, i = 15 is item
                        // 12 on page 2 and lands on row 15 - 10 = 5, the third row of that page.
                        int currentRowIndex = (i - pageMaxForCount * (currentPage - 1));
                        // The supplier receives the page-relative row but the overall item index,
                        // so item numbering runs on across pages.
                        Object value = dataSupplier.get0(currentRowIndex, j, i - beginRowIndex);
                        if (null != value) {
                            currentExcelSheet.setValue(currentRowIndex, j, value);
                        }
                    }
                }
            }

        } else {
            // 复制行
            excelSheet.copyRows(beginRowIndex + 1, beginRowIndex + forCount - 1, beginRowIndex + 2);
            // Unpaged path: item k, counting from 0, goes to row beginRowIndex + k; a null value
            // leaves that cell as it was.
            for (int i = beginRowIndex; i < beginRowIndex + forCount; i++) {
                for (int j = beginColumnIndex; j <= endColumnIndex; j++) {
                    Object value = dataSupplier.get0(i, j, i - beginRowIndex);
                    if (null != value) {
                        excelSheet.setValue(i, j, value);
                    }
                }
            }
        }

    }

}
