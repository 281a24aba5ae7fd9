package org.lannenix.servlet;

/**
 * {@link javax.servlet.ServletResponse} 支持,基础功能实现
 */
public interface ServletResponseSupport {

}
