package org.lannenix.util;

/**
 * 英文字母工具类。字母索引从0开始：A=0 ... Z=25
 */
public final class EnglishLetters {

    /** 英文字母个数 */
    public static final int LETTER_COUNT = 26;

    private EnglishLetters() {
    }

    /**
     * 获取索引对应的大写字母
     * 
     * @param index 字母索引，0 到 25
     * @return 大写字母，0 为 'A'
     * @throws IllegalArgumentException 索引超出范围
     */
    public static char getUpperCase(int index) {
        if (index < 0 || index >= LETTER_COUNT) {
            throw new IllegalArgumentException("【" + index + "】不是有效的字母索引");
        }
        return (char) ('A' + index);
    }

    /**
     * 获取大写字母对应的索引
     * 
     * @param upperCase 大写字母
     * @return 字母索引，'A' 为 0
     * @throws IllegalArgumentException 不是大写英文字母
     */
    public static int getUpperCaseIndex(char upperCase) {
        if (upperCase < 'A' || upperCase > 'Z') {
            throw new IllegalArgumentException("【" + upperCase + "】不是大写英文字母");
        }
        return upperCase - 'A';
    }

}
