package org.lannenix.commons.time;

/**
 * 日期工具类。由 {@link org.lannenix.mvel2.MvelUtil} 放入表达式上下文
 */
public final class DateUtil {

    private DateUtil() {
    }

}
