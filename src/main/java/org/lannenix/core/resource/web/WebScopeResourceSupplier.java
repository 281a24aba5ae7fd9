package org.lannenix.core.resource.web;

import java.io.InputStream;
import java.util.Objects;

import javax.servlet.ServletContext;

import org.lannenix.core.resource.ScopeResourceSupplier;
import org.lannenix.lang.Nullable;

/**
 * web资源提供者
 * 
 *
 */
public interface WebScopeResourceSupplier extends ScopeResourceSupplier, WebResourceSupplier{

	/**
	 * Both parent interfaces supply this signature, so the choice is made explicit here: the path
	 * is resolved through ScopeResourceSupplier's default, not through a ServletContext.
	 */
	@Override
	default InputStream getResourceAsStream(String resourcePath){
		return ScopeResourceSupplier.super.getResourceAsStream(resourcePath);
	}
	
	/**
	 * 使用下一次传递的 servletContext 获取资源的输入流
	 * 
	 * <p>
	 * 						在使用该方法前，应当调用 {@link #designateNextGetResourceStreamServletContext(ServletContext)} 来指定本次所需要的{@link ServletContext}，否则会抛出异常
	 * 
	 * @param resourcePath	资源路径，应当是相对于 {@link ServletContext#getContextPath()} 的路径
	 * @param urlMapping		true：表示 resourcePath 是一个 url 配置；false : 表示 resourcePath 是一个绝对路径  它应以 "/" 开头，缺少表示其前置下标 "/"
	 * @return	获取资源的输入流，不存在则为null
	 * @throws NullPointerException	没有指定 {@link ServletContext} 请先调用 {@link #designateNextGetResourceStreamServletContext(ServletContext)}
	 * 
	 * @see ServletContext#getResourceAsStream(String)
	 * @see ServletContext#getResource(String)
	 * @see #designateNextGetResourceStreamServletContext(ServletContext)
	 */
	default InputStream getResourceAsStream(String resourcePath, boolean urlMapping) {
		// The context is the one stored by designateNextGetResourceStreamServletContext; a call
		// made before it finds nothing here.
		ServletContext servletContext = SERVLET_CONTEXT_THREAD_LOCAL.get();
		// Fail fast with a message naming the missing call, rather than passing a null context on
		// to the three-argument lookup.
		Objects.requireNonNull(servletContext, "没有指定 ServletContext 请先调用 designateNextGetResourceStreamServletContext");
		return getResourceAsStream(servletContext, resourcePath, urlMapping);
	}
	
	@Override
	@Nullable
	default InputStream getResourceAsStream(ServletContext servletContext, String resourcePath) {
		// Without the flag, the path is always treated as an absolute path, never as a URL
		// mapping.
		return getResourceAsStream(servletContext, resourcePath, false);
	}
	
	/**
	 * 使用指定的 servletContext 获取资源的输入流
	 * 
	 * @param servletContext	servlet 
	 * @param resourcePath	资源路径，应当是相对于 {@link ServletContext#getContextPath()} 的路径
	 * @param urlMapping		true：表示 resourcePath 是一个 url 配置；false : 表示 resourcePath 是一个绝对路径  它应以 "/" 开头，缺少表示其前置下标 "/"
	 * @return	资源路径的输入流，不存在则为 null
	 * 
	 * @see ServletContext#getResourceAsStream(String)
	 * @see ServletContext#getResource(String)
	 */
	@Nullable
	InputStream getResourceAsStream(ServletContext servletContext, String resourcePath, boolean urlMapping);
}
