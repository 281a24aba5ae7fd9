package org.lannenix.spring.web.method;

import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.HandlerMethod;

/**
 * 处理器方法响应模式解析器。
 * 
 * @see HandlerMethodResponseMode
 */
public interface HandlerMethodResponseModeResolver {

	/**
	 * 解析处理器方法的响应模式。
	 * 
	 * 默认情况下，请求方法上面的注解  {@link ResponseMode} 拥有最高的优先级，如果此注解存在，则直接取值响应。
	 * 
	 * 其他情况下（优先级递减）  {@link HandlerMethodResponseMode#WEB_BODY}为
	 * <ul>
	 * <li>请求方法上面存在注解{@link ResponseBody}
	 * <li>请求的控制器上面存在注解 {@link ResponseBody}
	 * <li>请求的控制器上面存在注解 {@link RestController}
	 * </ul>
	 * 
	 * @param handlerMethod 处理器方法
	 * @return 处理器方法的响应模式
	 * 
	 * @see HandlerMethodResponseMode
	 * @see ResponseBody @{@link ResponseBody}
	 * @see RestController @{@link RestController}
	 */
	@ResponseBody
	public HandlerMethodResponseMode resolve(HandlerMethod handlerMethod);
}
