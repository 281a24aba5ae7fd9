/*
 * Fixes the scheme type to DownForCopySheetDataFillScheme; the mode comes from
 * DownForCopySheetDataFiller's default.
 */
package org.lannenix.excel.data.fill.sheet.mode.forcopy.down;

import org.lannenix.excel.data.fill.sheet.mode.forcopy.AbstractForCopySheetDataFiller;

public abstract class AbstractDownForCopySheetDataFiller
        extends AbstractForCopySheetDataFiller<DownForCopySheetDataFillScheme> implements DownForCopySheetDataFiller {

}
