/*
 * The scheme for the ALL mode; it carries no settings beyond the mode, so check always passes and
 * the single shared INSTANCE can be reused for every sheet.
 */
package org.lannenix.excel.data.collect.sheet.mode.all;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectException;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollectScheme;

/**
 * 全部效果（收集单元下所有的数据）的数据收集方案。 提供了该模式的 单例 {@link #INSTANCE}
 */
public class AllSheetDataCollectScheme extends SheetDataCollectScheme {

    /**
     * 全部模式的数据收集方案 实例
     */
    public static final AllSheetDataCollectScheme INSTANCE = new AllSheetDataCollectScheme();

    public AllSheetDataCollectScheme() {
        // The mode is fixed to ALL, so this scheme always matches collectors of that mode.
        super(SheetDataCollectMode.ALL);
    }

    /**
     * 全部模式无需检查。
     * 
     * {@inheritDoc}
     */
    @Override
    public void check() throws SheetDataCollectException {

    }

}
