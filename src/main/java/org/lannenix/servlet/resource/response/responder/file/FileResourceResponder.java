package org.lannenix.servlet.resource.response.responder.file;

import org.lannenix.servlet.resource.response.responder.ResourceResponder;

/** 文件资源响应器
 * 
 * 
 */
public interface FileResourceResponder extends ResourceResponder {
	
	/** 获取支持的资源分类 */
	String[] getSupportResourceTypes();

}
