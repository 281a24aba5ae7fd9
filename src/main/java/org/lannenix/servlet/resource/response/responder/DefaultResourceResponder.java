package org.lannenix.servlet.resource.response.responder;

/** 默认资源响应器
 * 
 * 
 */
public interface DefaultResourceResponder extends ResourceResponder {

}
