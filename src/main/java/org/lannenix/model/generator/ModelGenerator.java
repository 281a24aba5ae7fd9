package org.lannenix.model.generator;

import java.io.OutputStream;

import org.lannenix.model.generator.interceptor.GFACModelGenerateInterceptor;
import org.lannenix.model.generator.interceptor.GMATModelGenerateInterceptor;
import org.lannenix.model.generator.manager.GenModelAndTable;

/**
 * Generates Java source for one model and table into a stream. Interceptors that are added apply
 * to every later generate call.
 */
public interface ModelGenerator {
    
    /**
     * 生成实体模型 的java代码
     * 
     * @param genModelAndTable 生成实体模型与表的元数据
     * @param out 输出流
     * @throws ModelGenerateException
     */
    void generate(GenModelAndTable genModelAndTable, OutputStream out) throws ModelGenerateException;
    
    /**
     * 添加实体模型生成拦截器
     * 
     * @param modelGenerateInterceptor 实体模型生成拦截器
     */
    void addModelGenerateInterceptor(GMATModelGenerateInterceptor modelGenerateInterceptor);
    
    /**
     * 添加实体属性生成拦截器
     * 
     * @param modelGenerateInterceptor 实体属性生成拦截器
     */
    void addModelGenerateInterceptor(GFACModelGenerateInterceptor modelGenerateInterceptor);
    
}
