/*
 * Serves an in-memory byte array as a servlet request body. Reads come from a
 * ByteArrayInputStream, and isFinished turns true once no bytes remain. The non-blocking listener
 * API is not supported.
 */
package org.lannenix.servlet;

import java.io.ByteArrayInputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

/**
 * 读取字节数组的 {@link ServletInputStream}
 */
public class ByteArrayServletInputStream extends ServletInputStream {

    private final ByteArrayInputStream inputStream;

    /**
     * @param data 要读取的字节数组
     */
    public ByteArrayServletInputStream(byte[] data) {
        this.inputStream = new ByteArrayInputStream(data);
    }

    @Override
    public int read() {
        // Returns -1 after the last byte, as InputStream requires.
        return inputStream.read();
    }

    @Override
    public boolean isFinished() {
        return inputStream.available() == 0;
    }

    @Override
    public boolean isReady() {
        // The data is all in memory, so reading never blocks.
        return true;
    }

    @Override
    public void setReadListener(ReadListener readListener) {
        throw new UnsupportedOperationException();
    }

}
