/*
 * Runtime annotation for a method or class that names its response mode directly. The default
 * resolver reads it first and returns its value unchanged.
 */
package org.lannenix.spring.web.method;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 回复模式
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface ResponseMode {

	HandlerMethodResponseMode value();

}
