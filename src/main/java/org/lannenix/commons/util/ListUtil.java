package org.lannenix.commons.util;

import java.util.List;

import org.lannenix.lang.Nullable;

/**
 * 列表工具类
 */
public final class ListUtil {

    private ListUtil() {
    }

    /**
     * 获取列表的第一个元素
     * 
     * @param list 列表
     * @return 第一个元素，列表为 null 或空时为 null
     */
    @Nullable
    public static <T> T getFirst(@Nullable List<T> list) {
        return null == list || list.isEmpty() ? null : list.get(0);
    }

}
