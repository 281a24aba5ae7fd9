package org.lannenix.servlet.mvc;

import javax.servlet.http.HttpServletResponse;

/**
 * 控制器
 */
public interface Controller {

    /**
     * 获取当前请求的响应
     * 
     * @return 响应
     */
    HttpServletResponse getResponse();

}
