/*
 * Builds a variable map that binds short names to collection, stream, date and string utility
 * classes, so template expressions can use them without full package names. The class holds only
 * this static factory.
 */
package org.lannenix.mvel2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.lannenix.commons.lang.ArrayUtil;
import org.lannenix.commons.lang.StringUtil;
import org.lannenix.commons.time.DateUtil;
import org.lannenix.core.util.map.AttrMap;

/**
 * Mvel Util
 *
 */
public final class MvelUtil {

    /**
     * The private constructor blocks instantiation.
     */
    private MvelUtil() {
    }

    /**
     * 创建基本的变量域，可以使用Java工具类，以及常用类
     * @return 一般的变量字符串模板上下文
     */
    public static Map<String, Object> createGenericContext() {
        // A new map is built on every call, so entries a caller adds or replaces do not show up in
        // other contexts.
        AttrMap attrMap = new AttrMap();
        // Each key is the class's simple name, so an expression can write Arrays.asList(x) or
        // Collectors.toList() as in Java source.
        attrMap.put("Arrays", Arrays.class);
        attrMap.put("List", List.class);
        attrMap.put("ArrayList", ArrayList.class);
        attrMap.put("Map", Map.class);
        attrMap.put("HashMap", HashMap.class);
        attrMap.put("LinkedHashMap", LinkedHashMap.class);
        attrMap.put("Collectors", Collectors.class);
        attrMap.put("Date", Date.class);
        // DateUtil and DateUtils are different classes from different packages, and both are
        // bound. StringUtil and StringUtils below are handled the same way.
        attrMap.put("DateUtil", DateUtil.class);
        attrMap.put("DateUtils", DateUtils.class);
        attrMap.put("DateFormatUtils", DateFormatUtils.class);
        attrMap.put("StringUtil", StringUtil.class);
        attrMap.put("StringUtils", StringUtils.class);
        attrMap.put("ArrayUtil", ArrayUtil.class);
        attrMap.put("CollectionUtils", CollectionUtils.class);
        return attrMap;
    }

}
