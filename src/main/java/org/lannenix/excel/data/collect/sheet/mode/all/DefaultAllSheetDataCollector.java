/*
 * Flattens a sheet into SheetDatas tagged with the sheet index, one entry per cell holding its row
 * index, column index and value as a string. Rows are walked in list order and cells within each
 * row, so a sheet with 2 rows of 3 cells gives 6 entries, row by row.
 */
package org.lannenix.excel.data.collect.sheet.mode.all;

import java.util.List;

import org.lannenix.excel.cell.ExcelCell;
import org.lannenix.excel.data.SheetData;
import org.lannenix.excel.data.SheetDatas;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.row.ExcelRow;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * 默认的全部模式工作表数据收集器。 方案：{@link AllSheetDataCollectScheme}
 */
public class DefaultAllSheetDataCollector extends AbstractAllSheetDataCollector {

    /**
     * {@inheritDoc}
     * <p>
     * scheme参数无意义。直接获取工作表中所有行的所有单元格数据
     */
    @Override
    protected SheetDatas doCollect(ExcelSheet excelSheet, AllSheetDataCollectScheme sheetDataCollectScheme) throws SheetDataCollectException {

        // Created before the loop, so a sheet with no rows still returns an empty result carrying
        // its index.
        SheetDatas sheetDatas = new SheetDatas(excelSheet.getSheetIndex());

        List<ExcelRow> rowList = excelSheet.getRowList();
        for (ExcelRow row : rowList) {
            List<ExcelCell> cellList = row.getCellList();
            for (ExcelCell cell : cellList) {
                // Each entry keeps the cell's own indexes rather than loop counters, so positions
                // stay correct when rows or cells are sparse.
                SheetData sheetData = new SheetData(cell.getRowIndex(), cell.getColumnIndex(), cell.getValueString());
                sheetDatas.add(sheetData);
            }
        }

        return sheetDatas;
    }

}
