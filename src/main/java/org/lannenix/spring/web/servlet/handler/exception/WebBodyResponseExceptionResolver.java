package org.lannenix.spring.web.servlet.handler.exception;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.ModelAndView;
import org.lannenix.lang.Nullable;

/**
 * 以 WebBody 为响应的请求方法接口异常解析器。<code>WebBody</code> 请求就是接口请求。<br>
 * 当响应实体的值应该被携带在 {@link HttpServletResponse}时，请求被认定为 WebBody 请求。
 */
@FunctionalInterface
public interface WebBodyResponseExceptionResolver {

	/**
	 * 解析以 WebBody 为响应体的请求方法抛出的异常。
	 * 
	 * 解析结束应该向响应输出结果。返回的<code>ModelAndView</code> 不起作用。
	 * 
	 * @param request 请求 （不可为null）
	 * @param response 响应 （不可为null）
	 * @param hm 处理器方法 （可能为null）
	 * @param ex 被抛出的异常 （不可为null）
	 * @return 解析视图，null代表解析异常失败
	 */
	@Nullable
	public ModelAndView resolveException(HttpServletRequest request, HttpServletResponse response, @Nullable HandlerMethod hm, Exception ex);
}
