package org.lannenix.servlet.resource.response.responder;

/** 自定义资源响应器
 * 
 * 
 */
public interface CustomResourceResponder extends ResourceResponder {

    /** 获取自定的请求 URI
     * 
     * @return
     */
    String getRequestURI();
}
