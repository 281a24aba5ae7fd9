package org.lannenix.core.util.function.io;

import java.io.IOException;

/**
 * 字节数组提供者，获取时可能抛出 IO 异常
 */
@FunctionalInterface
public interface ByteArraySupplier {

    /**
     * 获取字节数组
     * 
     * @return 字节数组
     * @throws IOException IO异常
     */
    byte[] get() throws IOException;

}
