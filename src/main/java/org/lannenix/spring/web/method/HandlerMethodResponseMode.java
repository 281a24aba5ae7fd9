package org.lannenix.spring.web.method;

/**
 * 请求方法认定的响应模式。service 的结果应该由这个模式来应对
 */
public enum HandlerMethodResponseMode {

	/**
	 * http 响应模式
	 */
	WEB_BODY,

	/**
	 * html 页面响应模式
	 */
	WEB_PAGE;
}
