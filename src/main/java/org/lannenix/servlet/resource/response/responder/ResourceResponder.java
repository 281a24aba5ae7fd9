package org.lannenix.servlet.resource.response.responder;

import java.io.IOException;
import java.io.InputStream;

import org.lannenix.lang.Nullable;
import org.lannenix.servlet.resource.response.ResourceResponseException;
import org.lannenix.servlet.resource.response.ResourceResponseProperties;

/**
 * 资源响应器 ，用于根据 {@link ResourceResponseProperties} 资源响应器的部分属性调用 servlet 自带的{@link HttpServletResponse}
 * 响应内容
 * 
 * 
 */
public interface ResourceResponder {

	/**
	 * 响应
	 * 
	 * @param inputStream 响应内容流，响应完内容需要执行 inputStream#close
	 * @param resourceResponseProperties 响应属性
	 * @throws ResourceResponseException 响应异常
	 * @throws IOException IO异常
	 */
	void response(@Nullable InputStream inputStream, ResourceResponseProperties resourceResponseProperties) throws ResourceResponseException, IOException;

}
