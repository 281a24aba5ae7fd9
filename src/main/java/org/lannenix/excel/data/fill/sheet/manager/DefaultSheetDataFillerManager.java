/*
 * Keeps one filler per fill mode in a HashMap and routes fill requests to it. Registration uses
 * the filler's own mode as the key, so a later filler with the same mode replaces the earlier one
 * after an info log. A list is registered in list order, so the last duplicate wins. dataFill
 * looks up the filler by the scheme's mode and delegates to it.
 */
package org.lannenix.excel.data.fill.sheet.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lannenix.excel.data.fill.sheet.SheetDataFillException;
import org.lannenix.excel.data.fill.sheet.SheetDataFillMode;
import org.lannenix.excel.data.fill.sheet.SheetDataFillScheme;
import org.lannenix.excel.data.fill.sheet.SheetDataFiller;
import org.lannenix.excel.sheet.ExcelSheet;

/**
 * 默认{@link SheetDataFillerManager}实现
 * 
 *
 */
public class DefaultSheetDataFillerManager implements SheetDataFillerManager {

    private static final Logger log = LoggerFactory.getLogger(DefaultSheetDataFillerManager.class);

    /**
     * Keyed by mode, so at most one filler per mode is held at a time.
     */
    private final Map<SheetDataFillMode, SheetDataFiller> sheetDataFillerMap = new HashMap<>();

    @Override
    public void registerSheetDataFiller(SheetDataFiller sheetDataFiller) {
        SheetDataFillMode sheetDataFillMode = sheetDataFiller.getSheetDataFillMode();
        SheetDataFiller sourceSheetDataFiller = getSheetDataFiller(sheetDataFillMode);
        if (null != sourceSheetDataFiller) {
            log.info("数据填充器模式【" + sheetDataFillMode + "】已存在【" + sourceSheetDataFiller + "】。以替换为【" + sheetDataFiller + "】");
        }
        sheetDataFillerMap.put(sheetDataFillMode, sheetDataFiller);
    }

    @Override
    public void registerSheetDataFillers(List<SheetDataFiller> sheetDataFillers) {
        sheetDataFillers.forEach(this::registerSheetDataFiller);
    }

    @Override
    public SheetDataFiller getSheetDataFiller(SheetDataFillMode sheetDataFillMode) {
        return sheetDataFillerMap.get(sheetDataFillMode);
    }

    @Override
    public void dataFill(ExcelSheet excelSheet, SheetDataFillScheme sheetDataFillScheme) throws SheetDataFillException {
        SheetDataFillMode sheetDataFillMode = sheetDataFillScheme.getSheetDataFillMode();
        SheetDataFiller sheetDataFiller = getSheetDataFiller(sheetDataFillMode);
        // A null lookup means no filler is registered for this mode; failing here gives a named
        // error instead of a NullPointerException on the next line.
        if (null == sheetDataFiller) {
            throw new SheetDataFillException("没有找到数据填充模式【" + sheetDataFillMode.name() + "】对应的填充器");
        }
        sheetDataFiller.dataFill(excelSheet, sheetDataFillScheme);
    }

}
