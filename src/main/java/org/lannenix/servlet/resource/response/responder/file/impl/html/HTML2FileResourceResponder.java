package org.lannenix.servlet.resource.response.responder.file.impl.html;

import org.lannenix.servlet.resource.response.responder.file.impl.jsp.JSPFileResourceResponder;

/** 同时支持html/jsp的文件资源响应器
 * 
 * 
 */
public interface HTML2FileResourceResponder extends HTMLFileResourceResponder , JSPFileResourceResponder {

}
