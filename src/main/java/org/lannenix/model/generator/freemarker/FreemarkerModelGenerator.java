package org.lannenix.model.generator.freemarker;

import org.lannenix.model.generator.ModelGenerator;
import org.lannenix.model.generator.freemarker.datamodel.ModelGenModelDataModelBuilder;

/**
 *  Freemarker模型生成器
 */
public interface FreemarkerModelGenerator extends ModelGenerator{
    
    /**
     * 获取 JavaModel数据模型构建器
     * 
     * @return 模型生成的 数据模型构建器
     */
    ModelGenModelDataModelBuilder getModelGenModelDataModelBuilder();
    
}
