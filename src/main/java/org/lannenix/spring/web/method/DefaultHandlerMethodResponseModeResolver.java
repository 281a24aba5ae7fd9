package org.lannenix.spring.web.method;

import java.lang.reflect.Method;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.method.HandlerMethod;
import org.lannenix.commons.lang.annotation.AnnotationUtil;

/**
 * 默认的 {@link HandlerMethodResponseModeResolver}实现。
 * 
 * 此实现的解析逻辑是：
 * <pre>
 * 1.获取请求方法或者请求类上的自定义注解 {@link ResponseMode}，如果不为null，则以此返回
 * 2.如果请求方法上存在注解 {@link ResponseBody}，则返回 {@link HandlerMethodResponseMode#WEB_BODY}
 * 3.如果请求方法所属类存在注解 {@link ResponseBody}，则返回 {@link HandlerMethodResponseMode#WEB_BODY}
 * 4.如果请求方法所属类存在注解 {@link RestController}，则返回 {@link HandlerMethodResponseMode#WEB_BODY}
 * 5.如果请求方法返回值为 {@link ResponseEntity} 类型，则返回 {@link HandlerMethodResponseMode#WEB_BODY}
 * 6.返回  {@link HandlerMethodResponseMode#WEB_PAGE}
 * </pre>
 * 
 * @see ResponseMode @{@link ResponseMode}
 */
public class DefaultHandlerMethodResponseModeResolver implements HandlerMethodResponseModeResolver {

	@Override
	public HandlerMethodResponseMode resolve(HandlerMethod handlerMethod) {
		Method method = handlerMethod.getMethod();

		// An explicit ResponseMode outranks every rule below, so it can force WEB_PAGE even on a
		// RestController method.
		ResponseMode responseMode = AnnotationUtil.getAnnotation(method, ResponseMode.class);
		if (null != responseMode) {
			return responseMode.value();
		}
		if (method.isAnnotationPresent(ResponseBody.class)) {
			return HandlerMethodResponseMode.WEB_BODY;
		}
		Class<?> declaringClass = method.getDeclaringClass();
		if (declaringClass.isAnnotationPresent(ResponseBody.class)) {
			return HandlerMethodResponseMode.WEB_BODY;
		}
		// Needed besides the check above, because isAnnotationPresent sees only direct
		// annotations, not the ResponseBody that RestController carries as a meta-annotation.
		if (declaringClass.isAnnotationPresent(RestController.class)) {
			return HandlerMethodResponseMode.WEB_BODY;
		}
		// Compared by identity, so only a declared return type of exactly ResponseEntity matches;
		// a subclass return type falls through to WEB_PAGE.
		if (method.getReturnType() == ResponseEntity.class) {
			return HandlerMethodResponseMode.WEB_BODY;
		}
		return HandlerMethodResponseMode.WEB_PAGE;
	}
}
