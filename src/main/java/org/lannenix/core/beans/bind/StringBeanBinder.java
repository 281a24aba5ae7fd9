package org.lannenix.core.beans.bind;

/**
 * 字符串与 bean 之间的绑定器
 */
public interface StringBeanBinder {

}
