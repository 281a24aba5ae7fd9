package org.lannenix.commons.lang;

import org.lannenix.lang.Nullable;

/**
 * 字符串工具类
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * 反转字符串。如："AB" 为 "BA"
     * 
     * @param text 字符串
     * @return 反转后的字符串，text 为 null 时为 null
     */
    @Nullable
    public static String reverse(@Nullable String text) {
        return null == text ? null : new StringBuilder(text).reverse().toString();
    }

}
