package org.lannenix.servlet.resource.response.responder;

/** 资源未找到响应器
 * 
 * 
 */
public interface ResourceNotFoundResponder extends ResourceResponder {

}
