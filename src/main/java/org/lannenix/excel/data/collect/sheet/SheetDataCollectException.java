package org.lannenix.excel.data.collect.sheet;

/**
 * 工作表数据 收集异常。
 */
public class SheetDataCollectException extends RuntimeException {

    /**
     * Unchecked, so the throws clauses on the collect methods do not force callers to catch it.
     */
    private static final long serialVersionUID = 2699421273658085517L;

    public SheetDataCollectException() {
        super();
    }

    /**
     * @param message 异常消息
     * @param cause 异常原因
     */
    public SheetDataCollectException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message 异常消息
     */
    public SheetDataCollectException(String message) {
        super(message);
    }

    /**
     * @param cause 异常原因
     */
    public SheetDataCollectException(Throwable cause) {
        super(cause);
    }

}
