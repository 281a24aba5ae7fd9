package org.lannenix.spring.boot.web.servlet.resource;

import org.lannenix.servlet.resource.ResourceServlet;

/**
 * 内置资源 访问 servletBean
 * 
 * 
 */
public class StandardResourceServletRegistrationBean extends ResourceServletRegistrationBean<ResourceServlet> {
	
	/**
	 * @param name servlet 名称
	 * @param resourceRootPath 基于此跟路径下读取资源 {1.仅允许读取此包下的资源,2.不允许读取此包的父级以及父级下其它的包路径的资源}
	 */
	public StandardResourceServletRegistrationBean(String name, String urlPrefix, String resourceRootPath) {
		// Each registration gets its own new ResourceServlet; urlPrefix and resourceRootPath go
		// straight to the parent.
		super(urlPrefix, resourceRootPath, new ResourceServlet());
		setName(name);
	}

}
