/*
 * Unchecked exception the fill code throws for invalid schemes, missing fillers and failed value
 * lookups; each constructor passes its message and cause straight to RuntimeException.
 */
package org.lannenix.excel.data.fill.sheet;

/**
 * 工作表数据填充异常
 * 
 *
 */
public class SheetDataFillException extends RuntimeException {

    private static final long serialVersionUID = 2699421273658085517L;

    public SheetDataFillException() {
        super();
    }

    public SheetDataFillException(String message, Throwable cause) {
        super(message, cause);
    }

    public SheetDataFillException(String message) {
        super(message);
    }

    public SheetDataFillException(Throwable cause) {
        super(cause);
    }

}
