package org.lannenix.poi;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * 默认的单元格值字符串读取器：读取 excel 显示的文本，公式读取其计算结果
 */
public class DefaultCellValueStringReader implements CellValueStringReader {

    @Override
    public String apply(Cell cell) {
        // DataFormatter is not thread safe, and one reader is shared by all cells, so each call
        // makes its own.
        return new DataFormatter().formatCellValue(cell, cell.getSheet().getWorkbook().getCreationHelper().createFormulaEvaluator());
    }

}
