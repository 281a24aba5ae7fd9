package org.lannenix.commons.lang;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lannenix.lang.Nullable;

/**
 * 整数工具类
 */
public final class IntegerUtil {

    /** 文本末尾的数字 */
    private static final Pattern END_DIGITS = Pattern.compile("(\\d+)$");

    /** 整个文本为数字，可带负号与小数部分；分组 1 为整数部分 */
    private static final Pattern START_DIGITS = Pattern.compile("^(-?\\d+)(\\.\\d+)?$");

    private IntegerUtil() {
    }

    /**
     * 读取文本末尾的数字。如："AB12" 为 12
     * 
     * @param text 文本
     * @return 末尾数字的整数；没有数字或超出 int 范围时为 null
     */
    @Nullable
    public static Integer valueOfByEnd(@Nullable String text) {
        return valueOf(END_DIGITS, text);
    }

    /**
     * 读取数字文本的整数部分（可带负号）。如："12.5" 为 12，"-3.0" 为 -3，"3 apples" 为 null
     * 
     * @param text 文本
     * @return 整数部分；文本不是数字或超出 int 范围时为 null
     */
    @Nullable
    public static Integer valueOfByStart(@Nullable String text) {
        return valueOf(START_DIGITS, text);
    }

    private static Integer valueOf(Pattern pattern, String text) {
        if (null == text) {
            return null;
        }
        Matcher matcher = pattern.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        try {
            return Integer.valueOf(matcher.group(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
