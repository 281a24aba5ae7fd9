package org.lannenix.commons.lang;

/**
 * 数组工具类。由 {@link org.lannenix.mvel2.MvelUtil} 放入表达式上下文
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

}
