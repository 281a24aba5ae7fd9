package org.lannenix.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * {@link HttpServletRequest} ip 地址获取接口
 */
public interface ServletRequestIPResolver {

    /**
     * 获取ip地址，如果经过了代理获取的是代理的ip
     * 
     * @param request 请求
     * @return 访问的ip地址
     */
    String getRequestIp(HttpServletRequest request);

    /**
     * 获取ip地址，忽略反向代理得到的ip地址
     * 
     * @param request 请求
     * @return 访问的ip地址
     */
    String getRequestIpNonProxy(HttpServletRequest request);
}
