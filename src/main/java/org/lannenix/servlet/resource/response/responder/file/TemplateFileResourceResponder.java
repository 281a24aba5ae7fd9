package org.lannenix.servlet.resource.response.responder.file;

import org.lannenix.core.resource.freemarker.TemplateResourceHandler;

/** 模板文件资源响应器
 * 
 * 
 */
public interface TemplateFileResourceResponder extends FileResourceResponder {
	
	/** 在模板中输出 {@link ResourceResponseProperties} 的变量名 */
	public static final String  resourceResponsePropertiesParamName = "resourceResponseProperties";
	
	/** 获取模板资源处理
	 * 
	 * @return
	 */
	TemplateResourceHandler getTemplateResourceHandler();

}
