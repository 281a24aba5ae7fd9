package org.lannenix.servlet.resource.response.responder.file.impl.jsp;

import org.lannenix.servlet.resource.response.responder.file.TemplateFileResourceResponder;

/** JSP 文件响应器
 * 
 * 
 */
public interface JSPFileResourceResponder extends TemplateFileResourceResponder {
	
	/** jsp 文件类型 */
	String jspFileType = "jsp";
	
	/** jsp contentType */
	String jspContentType = "text/html; charset=utf-8";
	
}
