/*
 * Marks a SheetDataCollector as the downward kind by fixing its mode to FOR_DOWN in a default
 * method, so implementers need not return it.
 */
package org.lannenix.excel.data.collect.sheet.mode.fors.down;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;

/**
 * For-Down 向下读取 {@link SheetDataCollector}
 * 
 *
 */
public interface DownForSheetDataCollector extends SheetDataCollector{

	@Override
	default SheetDataCollectMode getSheetDataCollectMode() {
		return SheetDataCollectMode.FOR_DOWN;
	}
}
