/*
 * Unchecked exception for json failures; its four constructors mirror RuntimeException's, so
 * callers can wrap a cause with or without a message.
 */
package org.lannenix.json;

/**
 * json 异常
 */
public class JsonException extends RuntimeException {

    private static final long serialVersionUID = -3360291307441594839L;

    public JsonException() {
        super();
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }

}
