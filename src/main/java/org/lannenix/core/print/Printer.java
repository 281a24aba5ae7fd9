package org.lannenix.core.print;

/**
 * 输出器
 */
@FunctionalInterface
public interface Printer {

    /** 使用每次调用时的 System.out.println 输出 */
    Printer SYSTEM_OUT_PRINTLN = info -> System.out.println(info);

    /**
     * 输出一行信息
     * 
     * @param info 信息
     */
    void print(String info);

}
