/*
 * Ties the sheet filler base class to the simple scheme type and interface, adding no behavior.
 */
package org.lannenix.excel.data.fill.sheet.mode.simple;

import org.lannenix.excel.data.fill.sheet.AbstractSheetDataFiller;

public abstract class AbstractSimpleSheetDataFiller
        extends AbstractSheetDataFiller<SimpleSheetDataFillScheme>
        implements SimpleSheetDataFiller {

}
