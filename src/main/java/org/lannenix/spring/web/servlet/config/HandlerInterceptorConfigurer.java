/*
 * Registers a fixed list of Spring MVC handler interceptors. Spring calls addInterceptors with its
 * registry, which walks getHandlerInterceptors and hands each interceptor to
 * addHandlerInterceptor. By default, that maps each interceptor to every path with no exclusions.
 * Subclasses can override addHandlerInterceptor to narrow the paths for each interceptor.
 */
package org.lannenix.spring.web.servlet.config;

import java.util.Collections;
import java.util.List;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.lannenix.lang.Nullable;

/**
 * 通过 {@link HandlerInterceptor} 分裂并处理请求。
 */
public class HandlerInterceptorConfigurer implements WebMvcConfigurer {

	@Nullable
	protected final List<HandlerInterceptor> handlerInterceptors;

	public HandlerInterceptorConfigurer(@Nullable List<HandlerInterceptor> handlerInterceptors) {
		// A null list becomes an empty one, so addInterceptors can loop without a null check and
		// simply registers nothing.
		if (null == handlerInterceptors) {
			handlerInterceptors = Collections.emptyList();
		}
		this.handlerInterceptors = handlerInterceptors;
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// The loop goes through the getter, so a subclass that overrides getHandlerInterceptors
		// changes which interceptors are registered, in the order that list gives.
		for (HandlerInterceptor handlerInterceptor : getHandlerInterceptors()) {
			// 注册处理器拦截器
			addHandlerInterceptor(handlerInterceptor, registry);
		}
	}

	/**
	 * 向 registry 里面添加指定的处理器拦截器。
	 * 
	 * 默认的处理请求为：
	 * 
	 * <pre>
	 * registry.addInterceptor(handlerInterceptor)
	 * 			// 所有路径
	 * 			.addPathPatterns("/**")
	 * 			// 不排除任何路径
	 * 			.excludePathPatterns(new String[0]);
	 * </pre>
	 * 
	 * @param handlerInterceptor 处理器拦截器
	 * @param registry 拦截注册器
	 * 
	 * @see InterceptorRegistration
	 */
	protected void addHandlerInterceptor(HandlerInterceptor handlerInterceptor, InterceptorRegistry registry) {
		// 注册处理器拦截器
		InterceptorRegistration interceptor = registry.addInterceptor(handlerInterceptor);
		// 所有路径
		interceptor.addPathPatterns(new String[] { "/**" });
		// 不排除任何路径
		interceptor.excludePathPatterns(new String[0]);
	}

	/**
	 * @return the handlerInterceptors
	 */
	public List<HandlerInterceptor> getHandlerInterceptors() {
		return handlerInterceptors;
	}
}
