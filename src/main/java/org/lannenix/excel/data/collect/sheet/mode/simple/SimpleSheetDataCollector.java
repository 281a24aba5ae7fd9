/*
 * Marks a SheetDataCollector as the single-cell kind by returning SIMPLE as its mode in a default
 * method.
 */
package org.lannenix.excel.data.collect.sheet.mode.simple;

import org.lannenix.excel.data.collect.sheet.SheetDataCollectMode;
import org.lannenix.excel.data.collect.sheet.SheetDataCollector;

/**
 * 简单收集模式，只收集一个
 * 
 *
 */
public interface SimpleSheetDataCollector extends SheetDataCollector{

	@Override
	default SheetDataCollectMode getSheetDataCollectMode() {
		return SheetDataCollectMode.SIMPLE;
	}
}
