/*
 * Turns a model description into Java source through a FreeMarker template. generate runs the
 * inherited interceptors, has the builder given at construction convert the result into a data
 * model, maps that into template variables with buildDataModel, and renders the template from
 * getTemplate into the caller's stream. Subclasses supply the template and may replace the
 * variable map.
 */
package org.lannenix.model.generator.freemarker;

import freemarker.template.Template;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.Objects;

import org.lannenix.freemarker.EntityMap;
import org.lannenix.model.generator.AbstractModelGenerator;
import org.lannenix.model.generator.ModelGenerateException;
import org.lannenix.model.generator.freemarker.datamodel.ModelGenModelDataModel;
import org.lannenix.model.generator.freemarker.datamodel.ModelGenModelDataModelBuilder;
import org.lannenix.model.generator.manager.GenModelAndTable;

public abstract class AbstractFreemarkerModelGenerator extends AbstractModelGenerator implements FreemarkerModelGenerator {
    
    /** 模型生成的 数据模型构建器 */
    private final ModelGenModelDataModelBuilder modelGenModelDataModelBuilder;
    
    /**
     * @param modelGenModelDataModelBuilder 模型生成的 数据模型构建器
     */
    public AbstractFreemarkerModelGenerator(ModelGenModelDataModelBuilder modelGenModelDataModelBuilder) {
        // A null builder fails here with a NullPointerException naming the argument, so generate
        // can use the builder without checking.
        this.modelGenModelDataModelBuilder = Objects.requireNonNull(modelGenModelDataModelBuilder, "modelGenModelDataModelBuilder");
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.lannenix.model.generator.ModelGenerator#generate(org.lannenix.model.generator.manager.
     * GenModelAndTable, java.io.OutputStream)
     */
    @Override
    public void generate(GenModelAndTable genModelAndTable, OutputStream outputStream) throws ModelGenerateException {
        try {
            
            // 处理拦截器-执行生命周期逻辑
            genModelAndTable = processInterceptor(genModelAndTable);
            
            // Goes through the getter, so a subclass that overrides
            // getModelGenModelDataModelBuilder changes which builder is used.
            ModelGenModelDataModel modelGenModelDataModel = getModelGenModelDataModelBuilder().build(genModelAndTable);
            
            // 构建模板数据模型
            Map<String, Object> dataModel = buildDataModel(modelGenModelDataModel);
            // 获取模板（java代码）
            Template template = getTemplate();
            // 处理模板（java代码） 输出到输出流
            template.process(dataModel, new OutputStreamWriter(outputStream));
        } catch (ModelGenerateException e) {
            // Already the declared type, so it is rethrown as is instead of being wrapped a second
            // time.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as a template lookup or rendering error, is wrapped so
            // callers only handle ModelGenerateException.
            throw new ModelGenerateException(e);
        }
    }
    
    /**
     * 构建模型生成数据
     * 
     * @param modelGenModelDataModel 模型生成数据模型
     * @return 模型生成数据
     */
    protected Map<String, Object> buildDataModel(ModelGenModelDataModel modelGenModelDataModel) {
        // The default exposes the data model object through EntityMap; subclasses override this to
        // build their own root map.
        return new EntityMap<>(modelGenModelDataModel);
    }
    
    /**
     * 获取模板
     * 
     * @return 模板
     * @throws Exception 获取模板所抛出的异常
     */
    protected abstract Template getTemplate() throws Exception;
    
    /*
     * (non-Javadoc)
     * 
     * @see org.lannenix.model.generator.freemarker.FreemarkerModelGenerator#getModelGenModelDataModelBuilder()
     */
    @Override
    public ModelGenModelDataModelBuilder getModelGenModelDataModelBuilder() {
        return modelGenModelDataModelBuilder;
    }
    
}
