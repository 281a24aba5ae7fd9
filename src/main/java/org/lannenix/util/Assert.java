package org.lannenix.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 参数断言工具类，断言失败时抛出 {@link IllegalArgumentException}
 */
public final class Assert {

    private Assert() {
    }

    /**
     * 断言对象不为 null
     * 
     * @param object 对象
     * @param message 断言失败时的异常消息
     * @throws IllegalArgumentException object 为 null
     */
    public static void notNull(Object object, String message) {
        if (null == object) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 断言字符串不为空白（null、空字符串、只有空白字符）
     * 
     * @param text 字符串
     * @param message 断言失败时的异常消息
     * @throws IllegalArgumentException text 为空白
     */
    public static void notBlank(String text, String message) {
        if (StringUtils.isBlank(text)) {
            throw new IllegalArgumentException(message);
        }
    }

}
