package org.lannenix.servlet.http;

import org.lannenix.servlet.ServletRequestIPResolver;

/**
 * 请求IP解析器
 */
public interface HttpServletRequestIPResolver extends ServletRequestIPResolver {

}
