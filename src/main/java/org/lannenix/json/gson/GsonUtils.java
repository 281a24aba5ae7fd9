/*
 * Static helpers that parse JSON into maps and lists with Gson. They use a shared default Gson
 * unless one is passed, and each overload hands off to the form that takes a Gson and a target
 * class.
 */
package org.lannenix.json.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * {@link Gson} 工具类
 * 
 */
public final class GsonUtils {
    /**
     * Default-configured Gson shared by every overload without a Gson argument; Gson instances are
     * thread-safe.
     */
    private final static Gson gson = new Gson();

    private GsonUtils() {
    }

    public static <K, V> Map<K, V> fromJsonToMap(String json) {
        return fromJsonToMap(gson, json);
    }

    public static <K, V> Map<K, V> fromJsonToMap(Gson gson, String json) {
        return fromJsonToMap(gson, json, Map.class);
    }

    public static <K, V> Map<K, V> fromJsonToMap(String json, Class<? extends Map> mapClass) {
        return fromJsonToMap(gson, json, mapClass);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> fromJsonToMap(Gson gson, String json, Class<? extends Map> mapClass) {
        // Because mapClass is raw, values take Gson's untyped defaults: nested objects become
        // maps, arrays become lists and numbers become Double.
        return gson.fromJson(json, mapClass);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonToList(String json) {
        return gson.fromJson(json, new TypeToken<List<Object>>() {
        }.getType());
    }

    public static <T> List<T> fromJsonToList(Gson gson, String json) {
        // Raw List.class gives elements Gson's untyped defaults, as for maps.
        return fromJsonToList(gson, json, List.class);
    }

    public static <T> List<T> fromJsonToList(String json, Class<? extends List> listClass) {
        return fromJsonToList(gson, json, listClass);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonToList(Gson gson, String json, Class<? extends List> listClass) {
        return gson.fromJson(json, listClass);
    }
}
