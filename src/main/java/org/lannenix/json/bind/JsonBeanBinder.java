/*
 * Declares conversion of objects to JSON and back on top of StringBeanBinder, with Type overloads
 * for generic types.
 */
package org.lannenix.json.bind;

import java.lang.reflect.Type;

import org.lannenix.core.beans.bind.StringBeanBinder;
import org.lannenix.json.JsonException;

/**
 * json bean绑定器
 * 
 */
public interface JsonBeanBinder extends StringBeanBinder {

    String toJson(Object object) throws JsonException;

    /**
     * Serialises using the given Type.
     */
    String toJson(Object object, Type typeOfSrc) throws JsonException;

    <T> T fromJson(String json, Class<T> classOfT) throws JsonException;

    <T> T fromJson(String json, Type typeOfT) throws JsonException;
}
