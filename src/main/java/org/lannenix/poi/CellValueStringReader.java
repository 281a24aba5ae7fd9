package org.lannenix.poi;

import java.util.function.Function;

import org.apache.poi.ss.usermodel.Cell;

/**
 * 单元格值的字符串读取器
 */
public interface CellValueStringReader extends Function<Cell, String> {

}
