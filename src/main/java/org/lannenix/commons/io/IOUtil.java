/*
 * Closes a resource without failing: a null argument returns at once, and an IOException from
 * close is caught and discarded, so cleanup code needs no try block of its own.
 */
package org.lannenix.commons.io;

import java.io.Closeable;
import java.io.IOException;

import org.lannenix.lang.Nullable;

/**
 * IO 工具类
 */
public final class IOUtil {

    private IOUtil() {
    }

    /**
     * 关闭资源，忽略 null 和关闭时的异常
     * 
     * @param closeable 资源
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (null == closeable) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // 忽略
        }
    }

}
