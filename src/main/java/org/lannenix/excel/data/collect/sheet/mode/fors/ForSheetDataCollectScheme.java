/*
 * Base for schemes of the forX collectors; the concrete mode and its check are supplied by
 * subclasses.
 */
package org.lannenix.excel.data.collect.sheet.mode.fors;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectScheme;

/**
 * forX 模式的 工作表数据收集方案。 收集器：{@link AbstractForSheetDataCollector}
 */
public abstract class ForSheetDataCollectScheme extends SheetDataCollectScheme {

    public ForSheetDataCollectScheme(SheetDataCollectMode sheetDataCollectMode) {
        // The subclass chooses the mode passed in.
        super(sheetDataCollectMode);
    }

}
