package org.lannenix.servlet.resource.response.support;

import java.io.IOException;

import org.lannenix.servlet.resource.response.ResourceResponseException;
import org.lannenix.servlet.resource.response.ResourceResponseProperties;

/** 资源响应支持者
 * 
 * 
 */
public interface ResourceResponseSupporter {
	
	/** WEB-INF */
	public static final String WEB_INF = "WEB-INF";

	/**
	 * 响应 HTML
	 * 
	 * @param resourceResponseProperties 资源响应属性
	 * @param htmlPath 相对于 WEB-INF 的html地址
	 * @param templateResourceKey 模板名称
	 * 
	 * @throws ResourceResponseException 资源响应异常
	 * @throws IOException IO异常
	 */
	void responseHtml(ResourceResponseProperties resourceResponseProperties, String htmlPath, String templateResourceKey)
			throws ResourceResponseException, IOException;

}
