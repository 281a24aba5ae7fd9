package org.lannenix.spring.web.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.lannenix.lang.Nullable;

/**
 * 对 Spring Web mvc 在 servlet 环境下的支持
 *
 */
public interface SpringWebMvcSupport {

	/**
	 * 获取指定请求的处理方法
	 * 
	 * @param request 请求
	 * @return 请求处理器映射方法
	 * @throws Exception 捕获的异常
	 */
	@Nullable
	HandlerMethod getRequestMappingHandlerMethod(HttpServletRequest request) throws Exception;

	/**
	 * 获取当前请求的处理方法
	 * 
	 * @return 请求处理器映射方法
	 * @throws Exception 捕获的异常
	 */
	@Nullable
	HandlerMethod getCurrentRequestMappingHandlerMethod() throws Exception;

	/**
	 * 获取当前请求
	 * 
	 * @return 请求
	 */
	@Nullable
	HttpServletRequest getRequest();

	/**
	 * 获取当前响应
	 * 
	 * @return 响应
	 */
	@Nullable
	HttpServletResponse getResponse();

	/**
	 * 注册控制器
	 * 
	 * @param controllerBeanName 控制器的 bean 名称
	 * @param controllerClass 控制器类
	 * @throws Exception 捕获的异常
	 */
	void registryController(String controllerBeanName, Class<?> controllerClass) throws Exception;

}
