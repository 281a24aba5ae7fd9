package org.lannenix.spring.web.servlet.handler.exception;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.ModelAndView;
import org.lannenix.lang.Nullable;

/**
 * 以 WebPage 为响应的请求方法接口异常解析器。<code>WebPage</code> 请求是指用户可见的响应数据。
 */
@FunctionalInterface
public interface WebPageResponseExceptionResolver {

	/**
	 * 解析以 WebPage 为响应体的请求方法抛出的异常。<br>
	 * 解析返回值代表用户可见的响应信息
	 * 
	 * @param request 请求（不可为空）
	 * @param response 响应（不可为空）
	 * @param hm 处理器方法（可能为空）
	 * @param ex 被抛出的异常（不可为空）
	 * @return 解析视图，null代表解析异常失败
	 */
	@Nullable
	public ModelAndView resolveException(HttpServletRequest request, HttpServletResponse response, @Nullable HandlerMethod hm, Exception ex);

}
