package org.lannenix.servlet.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * cookie 支持接口
 *
 */
public interface CookieSupport {

    /**
     * 获取cookie
     *
     * @param request 请求对象
     * @param name cookie名称
     * @return cookie值
     */
    String getCookie(HttpServletRequest request, String name);

    /**
     * 增加cookie
     *
     * @param response 响应对象
     * @param name cookie名称
     * @param content cookie内容
     */
    void addCookie(HttpServletResponse response, String name, String content);

    /**
     * 移除cookie
     *
     * @param response 响应对象
     * @param name cookie名称
     */
    void removeCookie(HttpServletResponse response, String name);

    /**
     * 清除所有cookie
     *
     * @param request http请求对象
     * @param response http响应对象
     */
    void clearCookie(HttpServletRequest request, HttpServletResponse response);

}
