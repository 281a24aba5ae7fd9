package org.lannenix.excel.data.collect.sheet;

import java.util.Objects;

/**
 * 数据收集模式的方案 基类。 子类：{@link AllSheetDataCollectScheme } 等。
 */
public abstract class SheetDataCollectScheme implements Cloneable {

    /**
     * 工作表数据收集模式
     */
    private final SheetDataCollectMode sheetDataCollectMode;

    /**
     * 实例化 数据收集模式的方案 基类
     * 
     * @param sheetDataCollectMode 工作表数据收集模式
     */
    public SheetDataCollectScheme(SheetDataCollectMode sheetDataCollectMode) {
        // The mode is required and final, so a scheme's mode cannot change after construction.
        this.sheetDataCollectMode = Objects.requireNonNull(sheetDataCollectMode, "sheetDataCollectMode");
    }

    /**
     * 获取工作表数据收集模式。
     * 
     * @return 工作表数据收集模式
     */
    public SheetDataCollectMode getSheetDataCollectMode() {
        return sheetDataCollectMode;
    }

    /**
     * 检查配置方案，检查不通过将会抛出异常。
     * 
     * @throws SheetDataCollectException 检查失败
     */
    public abstract void check() throws SheetDataCollectException;

}
