package org.lannenix.spring.web.servlet.handler.exception;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.AbstractHandlerMethodExceptionResolver;
import org.lannenix.lang.Nullable;
import org.lannenix.spring.web.method.HandlerMethodResponseMode;
import org.lannenix.spring.web.method.HandlerMethodResponseModeResolver;
import org.lannenix.util.Assert;

/**
 * 响应模式的处理器方法异常解析器。
 * 
 * web 异常的处理涉及到: <br>
 * <ul>
 * <li>响应模式的解析
 * <li>响应模式的分裂处理
 * <li>异常的解析
 * <li>异常的视觉展现
 * </ul>
 * 
 * @see HandlerMethodResponseMode
 * @see HandlerMethodResponseModeResolver
 * @see WebPageResponseExceptionResolver
 * @see WebBodyResponseExceptionResolver
 */
public abstract class AbstractResponseModeHandlerMethodExceptionResolver extends AbstractHandlerMethodExceptionResolver {

	/** 处理器方法响应模式解析器 */
	protected final HandlerMethodResponseModeResolver handlerMethodResponseModeResolver;
	/** WebBody 响应异常解析器 */
	protected final WebBodyResponseExceptionResolver webBodyResponseExceptionResolver;
	/** web 页面响应异常解析器 */
	protected final WebPageResponseExceptionResolver webPageResponseExceptionResolver;

	/**
	 * @param handlerMethodResponseModeResolver 处理器方法响应模式解析器，不可为 null
	 * @param webBodyResponseExceptionResolver WebBody 响应异常解析器，不可为 null
	 * @param webPageResponseExceptionResolver web 页面响应异常解析器，不可为 null
	 */
	public AbstractResponseModeHandlerMethodExceptionResolver(//
			HandlerMethodResponseModeResolver handlerMethodResponseModeResolver, //
			WebBodyResponseExceptionResolver webBodyResponseExceptionResolver, //
			WebPageResponseExceptionResolver webPageResponseExceptionResolver) {
		// Checked once here so the dispatch below needs no null checks on these resolvers.
		Assert.notNull(handlerMethodResponseModeResolver, "handlerMethodResponseModeResolver cannot be null");
		Assert.notNull(webBodyResponseExceptionResolver, "webBodyResponseExceptionResolver cannot be null");
		Assert.notNull(webPageResponseExceptionResolver, "webPageResponseExceptionResolver cannot be null");
		this.handlerMethodResponseModeResolver = handlerMethodResponseModeResolver;
		this.webBodyResponseExceptionResolver = webBodyResponseExceptionResolver;
		this.webPageResponseExceptionResolver = webPageResponseExceptionResolver;
	}

	/**
	 * 解析请求方法产生的异常。
	 * 
	 * <strong>此方法在 {@link #shouldApplyTo(HttpServletRequest, Object)} 验证通过的情况下（即
	 * {@link #shouldApplyTo(HttpServletRequest, Object)} 返回 true）调用。</strong>
	 * 
	 * 处理逻辑为：先解析处理器响应模式，然后再按对应的响应模式解析异常。如果处理器的响应模式不属于任何枚举值，则按照
	 * {@link #indeterminationResponseModeExceptionResolve(HttpServletRequest, HttpServletResponse, HandlerMethod, Exception)}
	 * 处理
	 * 
	 * @param request 请求
	 * @param response 响应
	 * @param handlerMethod （可能为null的）处理器方法
	 * @param ex 异常
	 * @return 异常视图
	 * 
	 */
	@Override
	protected ModelAndView doResolveHandlerMethodException(//
			HttpServletRequest request, HttpServletResponse response, HandlerMethod handlerMethod, Exception ex) {

		// Subclasses may override this to return null, which routes to the undetermined-mode
		// handler instead of either resolver.
		HandlerMethodResponseMode handlerMethodResponseMode = resolveHandlerMethodResponseMode(request, response, handlerMethod, ex);
		// Required before the switch, since switching on a null enum throws NullPointerException.
		if (null == handlerMethodResponseMode) {
			return indeterminationResponseModeExceptionResolve(request, response, handlerMethod, ex);
		}
		switch (handlerMethodResponseMode) {
		case WEB_BODY:
			// Returned as-is; a null result lets Spring go on to the next HandlerExceptionResolver
			// in the chain.
			return webBodyResponseExceptionResolver.resolveException(request, response, handlerMethod, ex);
		case WEB_PAGE:
			return webPageResponseExceptionResolver.resolveException(request, response, handlerMethod, ex);
		// Only reached if HandlerMethodResponseMode gains a constant that the cases above do not
		// handle.
		default:
			return indeterminationResponseModeExceptionResolve(request, response, handlerMethod, ex);
		}
	}

	/**
	 * 不可确定的请求方法 {@link HandlerMethod} 响应类型的异常解析处理逻辑。 默认抛出
	 * {@link UnsupportedOperationException}异常。
	 * 
	 * @param request 请求
	 * @param response 响应
	 * @param handlerMethod 处理器方法
	 * @param ex 异常
	 * @return 异常解析结果，null 标记解析失败
	 */
	protected ModelAndView indeterminationResponseModeExceptionResolve(//
			HttpServletRequest request, HttpServletResponse response, HandlerMethod handlerMethod, Exception ex) {
		// Throwing here leaves exception resolution altogether, so later resolvers in the chain
		// are not tried; override to return a view, or null to pass on.
		throw new UnsupportedOperationException("无法解析的响应模式");
	}

	/**
	 * 解析请求方法 {@link HandlerMethod} 的响应模式(responseMode)。
	 * 
	 * 默认调用 {@link HandlerMethodResponseModeResolver#resolve(HandlerMethod)} 实现解析。
	 * 
	 * @param request 请求
	 * @param response 响应
	 * @param handlerMethod 处理器方法
	 * @param ex 待解析的异常
	 * @return 响应模式，null 表示解析失败
	 * @see HandlerMethodResponseModeResolver#resolve(HandlerMethod)
	 */
	@Nullable
	protected HandlerMethodResponseMode resolveHandlerMethodResponseMode(//
			HttpServletRequest request, HttpServletResponse response,HandlerMethod handlerMethod, Exception ex) {
		// Request, response and exception are ignored here; an override can use them to choose a
		// mode per request or exception.
		return handlerMethodResponseModeResolver.resolve(handlerMethod);
	}
}
