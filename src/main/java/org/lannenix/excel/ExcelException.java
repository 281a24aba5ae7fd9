/*
 * Unchecked exception carrying only a message, for failures in excel operations.
 */
package org.lannenix.excel;

/**
 * excel 操作异常
 */
public class ExcelException extends RuntimeException {

    private static final long serialVersionUID = -6051837437012497235L;

    public ExcelException(String message) {
        super(message);
    }

}
