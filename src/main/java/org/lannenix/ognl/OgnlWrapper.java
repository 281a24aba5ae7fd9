package org.lannenix.ognl;

import org.lannenix.lang.Nullable;

import ognl.Ognl;
import ognl.OgnlException;

/**
 * Ognl 封装类。对根对象使用 Ognl 表达式取值
 */
public class OgnlWrapper {

    /** 根对象 */
    @Nullable
    private Object root;

    /**
     * 设置根对象
     * 
     * @param root 根对象
     */
    public void setRoot(Object root) {
        this.root = root;
    }

    /**
     * 对根对象计算 Ognl 表达式
     * 
     * @param expression Ognl 表达式，如：user.name
     * @return 表达式的值，无法计算时为 null
     */
    @Nullable
    public Object getValue(String expression) {
        if (null == root) {
            return null;
        }
        try {
            return Ognl.getValue(expression, root);
        } catch (OgnlException | RuntimeException e) {
            return null;
        }
    }

}
