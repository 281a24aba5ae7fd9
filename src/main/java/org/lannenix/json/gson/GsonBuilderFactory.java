/*
 * Supplies the GsonBuilder that callers configure and build into a Gson.
 */
package org.lannenix.json.gson;

import com.google.gson.GsonBuilder;

/**
 * 创建GsonBuilder 工厂类
 */
public interface GsonBuilderFactory {

    GsonBuilder create();
}
