/*
 * Generates bean classes by rendering beanModel.ftl, read as UTF-8 through one FreeMarker
 * configuration shared by all instances. Before rendering it fills blank superclass names with
 * those of Model and builds a root map holding the data model under "model" plus two flags for
 * date fields and a primary key.
 */
package org.lannenix.model.generator.freemarker.bean;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.lannenix.freemarker.FreeMarkerConfigurationFactory;
import org.lannenix.model.Model;
import org.lannenix.model.generator.freemarker.AbstractFreemarkerModelGenerator;
import org.lannenix.model.generator.freemarker.datamodel.ModelGenModelDataModel;
import org.lannenix.model.generator.freemarker.datamodel.ModelGenModelDataModelBuilder;
import org.lannenix.model.generator.manager.GenModelAndTable;
import org.lannenix.model.generator.manager.utils.GenModelAndTableUtils;
import org.lannenix.model.generator.model.BeanModelGenerator;

/**
 * 默认的 Freemarker Bean模型生成器
 */
public class DefaultFreemarkerBeanModelGenerator extends AbstractFreemarkerModelGenerator implements BeanModelGenerator {
    
    /** 获取Freemarker配置 */
    private static final Configuration CONFIGURATION = FreeMarkerConfigurationFactory.createConfigurationByClass(DefaultFreemarkerBeanModelGenerator.class);
    
    /** 模型（java代码）模板 - FTL Name */
    private static final String FTL_NAME = "beanModel.ftl";
    
    /**
     * @param modelGenModelDataModelBuilder 模型生成的 数据模型构建器
     */
    public DefaultFreemarkerBeanModelGenerator(ModelGenModelDataModelBuilder modelGenModelDataModelBuilder) {
        super(modelGenModelDataModelBuilder);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * org.lannenix.model.generator.freemarker.AbstractFreemarkerModelGenerator#buildDataModel(org.lannenix.model.
     * generator.freemarker.datamodel.ModelGenModelDataModel)
     */
    @Override
    protected Map<String, Object> buildDataModel(ModelGenModelDataModel modelGenModelDataModel) {
        
        // Blank means null, empty or whitespace; the full and simple names are defaulted
        // separately, so a set full name with a blank simple name yields simple name "Model"
        // beside it.
        String superClassName = modelGenModelDataModel.getSuperClassName();
        if (StringUtils.isBlank(superClassName)) {
            // Sets the value on the data model object itself, so the template sees it through the
            // "model" key.
            modelGenModelDataModel.setSuperClassName(Model.class.getName());
        }
        
        String superClassSimpleName = modelGenModelDataModel.getSuperClassSimpleName();
        if (StringUtils.isBlank(superClassSimpleName)) {
            modelGenModelDataModel.setSuperClassSimpleName(Model.class.getSimpleName());
        }
        
        GenModelAndTable genModelAndTable = modelGenModelDataModel.getGenModelAndTable();
        
        // The keys put here are the names the template reads, so renaming one means changing
        // beanModel.ftl too.
        Map<String, Object> root = new HashMap<>();
        root.put("model", modelGenModelDataModel);
        
        // Both flags are worked out from the description the data model holds, which the template
        // then reads as plain booleans.
        boolean existDateField = GenModelAndTableUtils.existDateField(genModelAndTable);
        root.put("existDateField", existDateField); // 包含日期类型字段
        boolean existPrimaryKey = genModelAndTable.existPrimaryKey();
        root.put("existPrimaryKey", existPrimaryKey); // 包含主键字段
        
        return root;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.lannenix.model.generator.freemarker.AbstractFreemarkerModelGenerator#getTemplate()
     */
    @Override
    protected Template getTemplate() throws Exception {
        // The name is resolved by the configuration built for this class, and FreeMarker's
        // configuration caches loaded templates, so repeated calls do not reread the file.
        return CONFIGURATION.getTemplate(FTL_NAME, "UTF-8");
    }
    
}
