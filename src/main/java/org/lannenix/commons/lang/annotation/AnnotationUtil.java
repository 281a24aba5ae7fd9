/*
 * Finds an annotation on a method or, when the method lacks it, on the class that declares the
 * method, so a class-level annotation acts as a default that a method-level one overrides.
 */
package org.lannenix.commons.lang.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.lannenix.lang.Nullable;

/**
 * 注解工具类
 */
public final class AnnotationUtil {

    private AnnotationUtil() {
    }

    /**
     * 获取方法上的注解，方法上没有时获取方法所属类上的注解
     * 
     * @param method 方法
     * @param annotationClass 注解类型
     * @return 注解，都不存在时为 null
     */
    @Nullable
    public static <A extends Annotation> A getAnnotation(Method method, Class<A> annotationClass) {
        A annotation = method.getAnnotation(annotationClass);
        return null != annotation ? annotation : method.getDeclaringClass().getAnnotation(annotationClass);
    }

}
