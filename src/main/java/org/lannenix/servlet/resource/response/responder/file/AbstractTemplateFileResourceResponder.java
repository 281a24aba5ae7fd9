/*
 * Abstract base for template file responders that holds the template resource handler given at
 * construction and hands it out through the getter.
 */
package org.lannenix.servlet.resource.response.responder.file;

import java.util.Objects;

import org.lannenix.core.resource.freemarker.TemplateResourceHandler;

/** 抽象<code>TemplateFileResourceResponder</code>实现
 * 
 * 
 */
public abstract class AbstractTemplateFileResourceResponder extends AbstractFileResourceResponder implements TemplateFileResourceResponder {
	
	/** 模板资源处理器 */
	protected TemplateResourceHandler templateResourceHandler;

	/**
	 * @param templateResourceHandler 模板资源处理器
	 */
	public AbstractTemplateFileResourceResponder(TemplateResourceHandler templateResourceHandler) {
		super();
		// A null handler fails here with a NullPointerException, so the getter returns null only
		// if a subclass reassigns the protected field.
		this.templateResourceHandler = Objects.requireNonNull(templateResourceHandler);
	}

	/**
	 * @return 模板资源处理器
	 */
	@Override
	public TemplateResourceHandler getTemplateResourceHandler() {
		return templateResourceHandler;
	}

}
