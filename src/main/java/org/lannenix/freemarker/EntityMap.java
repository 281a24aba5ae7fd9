/*
 * A HashMap for templates whose get falls back to evaluating the key as an OGNL expression against
 * an entity when the key is absent or maps to null, and then to a configurable default value,
 * initially the empty string. setEntity hands the entity to the wrapper as its root, so call
 * setOgnlWrapper before setEntity; replacing the wrapper afterwards does not pass the entity to
 * the new one.
 */
package org.lannenix.freemarker;

import java.util.HashMap;
import java.util.Objects;

import org.lannenix.lang.Nullable;
import org.lannenix.ognl.OgnlWrapper;

/**
 * 基于<code>Freemarker</code> 的实体类 Map
 * 用于遍历实体类字段
 * 和基本hashmap不同的是 get方法 作了特殊处理，如果没有找到 则使用 <code>OgnlWrapper</code> 去取值
 * <p>
 * 注意：不可序列号！！！不要用于json-binder!!!
 *
 * @param <T> 实体类
 */
public class EntityMap<T> extends HashMap<String, Object> {

    private static final long serialVersionUID = -1313237965432896603L;

    public static final String DEFAULT_VALUE = "";

    /**
     * 实体类
     */
    @Nullable
    private T entity;

    /**
     * 默认值
     */
    @Nullable
    private String defaultValue = DEFAULT_VALUE;

    /**
     * Ognl 封装类。使用Ognl表达式解析取值、等
     */
    private OgnlWrapper ognlWrapper;

    /**
     * The wrapper is created here, before anything else, because get and setEntity both use it.
     */
    public EntityMap() {
        super();
        ognlWrapper = new OgnlWrapper();
    }

    /**
     * this() runs first so the wrapper exists when setEntity gives it the entity as root.
     */
    public EntityMap(@Nullable T entity) {
        this();
        setEntity(entity);
    }

    @Override
    public Object get(Object key) {
        Object value = super.get(key);
        if (null == value) {
            // A stored null value also reaches this fallback; a null key that misses the map
            // throws NullPointerException on toString.
            value = ognlWrapper.getValue(key.toString());
        }
        // If the default value has been set to null, a miss returns null.
        return (null != value) ? value : defaultValue;
    }

    @Override
    public Object put(String key, Object value) {
        return super.put(key, value);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public EntityMap<T> setDefaultValue(@Nullable String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public OgnlWrapper getOgnlWrapper() {
        return ognlWrapper;
    }

    public void setOgnlWrapper(OgnlWrapper ognlWrapper) {
        this.ognlWrapper = Objects.requireNonNull(ognlWrapper, "ognlWrapper");
    }

    @Nullable
    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
        // A null entity leaves the wrapper's earlier root in place.
        if (null != entity) {
            ognlWrapper.setRoot(entity);
        }
    }

    @Override
    public Object clone() {
        return super.clone();
    }

}
