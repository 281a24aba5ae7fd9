/*
 * Copies rows and whole sheets inside one POI workbook. Both copyRows and copySheet funnel into
 * copyRow, which clears the destination row and the merged regions that start on it. It then
 * rebuilds each cell with the source style and value, and re-adds the source merged regions that
 * start on that row. copyFormula re-parses and shifts formulas so that relative row references
 * follow the row. copyRows takes 1-based row numbers; every other method uses 0-based indexes.
 */
package org.lannenix.poi;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFEvaluationWorkbook;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.formula.FormulaParser;
import org.apache.poi.ss.formula.FormulaParsingWorkbook;
import org.apache.poi.ss.formula.FormulaRenderer;
import org.apache.poi.ss.formula.FormulaRenderingWorkbook;
import org.apache.poi.ss.formula.FormulaShifter;
import org.apache.poi.ss.formula.FormulaType;
import org.apache.poi.ss.formula.ptg.Ptg;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFEvaluationWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 默认的 {@link POIExcelSupport} 实现。源表格与目标表格属于同一个工作簿
 */
public class DefaultPOIExcelSupport implements POIExcelSupport {

    @Override
    public void copyRows(Sheet srcSheet, Sheet destSheet, int startRow, int endRow, int position) {
        // Ascending, one row at a time: with an overlap each copy reads the row written just
        // before it.
        for (int i = startRow; i <= endRow; i++) {
            // Converts 1-based numbers to 0-based indexes: startRow 3, endRow 4 and position 10
            // copy indexes 2 and 3 to indexes 9 and 10.
            copyRow(srcSheet, i - 1, destSheet, position - 1 + i - startRow);
        }
    }

    @Override
    public void copySheet(Workbook workbook, Sheet srcSheet, Sheet destSheet) {
        // Tracks the widest row so that each used column's width gets copied; getLastCellNum is
        // one past the last cell, or -1 for a row with no cells, which max ignores.
        int columnCount = 0;
        for (Row row : srcSheet) {
            copyRow(srcSheet, row.getRowNum(), destSheet, row.getRowNum());
            columnCount = Math.max(columnCount, row.getLastCellNum());
        }
        for (int i = 0; i < columnCount; i++) {
            destSheet.setColumnWidth(i, srcSheet.getColumnWidth(i));
        }
    }

    /**
     * 复制一行，替换目标行
     * 
     * @param srcSheet 源表格
     * @param srcRowIndex 源行索引，从0开始计数
     * @param destSheet 目标表格
     * @param destRowIndex 目标行索引，从0开始计数
     */
    protected void copyRow(Sheet srcSheet, int srcRowIndex, Sheet destSheet, int destRowIndex) {
        // A row copied onto itself would be deleted along with its merged regions by the steps
        // below, so that case returns and leaves the row as it is.
        if (srcSheet == destSheet && srcRowIndex == destRowIndex) {
            return;
        }
        Row srcRow = srcSheet.getRow(srcRowIndex);
        // Read before the destination row's regions are removed, as both may be on one sheet.
        List<CellRangeAddress> mergedRegions = srcSheet.getMergedRegions().stream()
                .filter(x -> x.getFirstRow() == srcRowIndex).collect(Collectors.toList());
        Row destRow = destSheet.getRow(destRowIndex);
        if (null != destRow) {
            destSheet.removeRow(destRow);
        }
        // Walks backward because removing a region shifts the indexes of the regions after it.
        for (int i = destSheet.getNumMergedRegions() - 1; i >= 0; i--) {
            if (destSheet.getMergedRegion(i).getFirstRow() == destRowIndex) {
                destSheet.removeMergedRegion(i);
            }
        }
        // A missing source row leaves the destination row empty.
        if (null == srcRow) {
            return;
        }
        destRow = destSheet.createRow(destRowIndex);
        destRow.setHeight(srcRow.getHeight());
        for (Cell srcCell : srcRow) {
            Cell destCell = destRow.createCell(srcCell.getColumnIndex());
            // Reusing the source style object requires both sheets to be in one workbook, as the
            // class requires.
            destCell.setCellStyle(srcCell.getCellStyle());
            copyCellValue(srcCell, destCell);
        }
        // Each region saved above keeps its columns and row span but starts at the destination
        // row: a region over rows 4 to 5, copied from index 4 to index 9, covers rows 9 to 10.
        for (CellRangeAddress mergedRegion : mergedRegions) {
            destSheet.addMergedRegion(new CellRangeAddress(destRowIndex,
                    destRowIndex + mergedRegion.getLastRow() - mergedRegion.getFirstRow(),
                    mergedRegion.getFirstColumn(), mergedRegion.getLastColumn()));
        }
    }

    /**
     * 按单元格类型复制值，空白单元格保持空白
     */
    private void copyCellValue(Cell srcCell, Cell destCell) {
        switch (srcCell.getCellType()) {
        case STRING:
            destCell.setCellValue(srcCell.getStringCellValue());
            break;
        case NUMERIC:
            destCell.setCellValue(srcCell.getNumericCellValue());
            break;
        case BOOLEAN:
            destCell.setCellValue(srcCell.getBooleanCellValue());
            break;
        case FORMULA:
            destCell.setCellFormula(copyFormula(srcCell, destCell.getRowIndex()));
            break;
        case ERROR:
            destCell.setCellErrorValue(srcCell.getErrorCellValue());
            break;
        // BLANK and any other type leave the new cell blank.
        default:
            break;
        }
    }

    /**
     * 复制到目标行的公式：相对引用随行移动，绝对引用不变
     */
    private String copyFormula(Cell srcCell, int destRowIndex) {
        int srcRowIndex = srcCell.getRowIndex();
        // No shift is needed on the same row, so the formula text is returned without parsing.
        if (srcRowIndex == destRowIndex) {
            return srcCell.getCellFormula();
        }
        Sheet sheet = srcCell.getSheet();
        Workbook workbook = sheet.getWorkbook();
        // Only HSSFWorkbook and XSSFWorkbook are handled; the parser and the renderer need the
        // matching evaluation view of the workbook.
        FormulaParsingWorkbook evaluationWorkbook = workbook instanceof HSSFWorkbook
                ? HSSFEvaluationWorkbook.create((HSSFWorkbook) workbook)
                : XSSFEvaluationWorkbook.create((XSSFWorkbook) workbook);
        int sheetIndex = workbook.getSheetIndex(sheet);
        Ptg[] ptgs = FormulaParser.parse(srcCell.getCellFormula(), evaluationWorkbook, FormulaType.CELL, sheetIndex, srcRowIndex);
        // Shifts relative row references by the row distance and leaves absolute ones unchanged:
        // B2+$C$2 copied from index 1 to index 4 becomes B5+$C$2.
        FormulaShifter.createForRowCopy(sheetIndex, sheet.getSheetName(), srcRowIndex, srcRowIndex,
                destRowIndex - srcRowIndex, workbook.getSpreadsheetVersion()).adjustFormula(ptgs, sheetIndex);
        return FormulaRenderer.toFormulaString((FormulaRenderingWorkbook) evaluationWorkbook, ptgs);
    }

}
