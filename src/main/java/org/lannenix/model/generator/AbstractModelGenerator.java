/*
 * Keeps two ordered lists of interceptors and runs them over a model-and-table description before
 * code is generated. Model-level interceptors run first, each taking the previous one's result. If
 * any field interceptors are registered, each field-column entry then passes through the field
 * chain, and the surviving entries are wrapped with the model into a new description. Subclasses
 * call processInterceptor from their generate step after filling the lists through the add
 * methods.
 */
package org.lannenix.model.generator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.lannenix.model.generator.interceptor.GFACModelGenerateInterceptor;
import org.lannenix.model.generator.interceptor.GMATModelGenerateInterceptor;
import org.lannenix.model.generator.manager.GenFieldAndColumn;
import org.lannenix.model.generator.manager.GenModelAndTable;
import org.lannenix.model.generator.manager.wrapper.GenFieldAndColumnWrapper;
import org.lannenix.model.generator.manager.wrapper.GenModelAndTableWrapper;
import org.lannenix.model.manager.FieldAndColumn;

public abstract class AbstractModelGenerator implements ModelGenerator {
    
    /** GMAT 实体生成拦截器集合 */
    private final List<GMATModelGenerateInterceptor> gmatModelGenerateInterceptors = new ArrayList<>();
    
    /** GFAC 实体属性生成拦截器集合 */
    private final List<GFACModelGenerateInterceptor> gfacModelGenerateInterceptors = new ArrayList<>();
    
    @Override
    public void addModelGenerateInterceptor(GMATModelGenerateInterceptor modelGenerateInterceptor) {
        gmatModelGenerateInterceptors.add(modelGenerateInterceptor);
    }
    
    @Override
    public void addModelGenerateInterceptor(GFACModelGenerateInterceptor modelGenerateInterceptor) {
        gfacModelGenerateInterceptors.add(modelGenerateInterceptor);
    }
    
    protected GenModelAndTable processInterceptor(GenModelAndTable genModelAndTable) {
        // GMAT Interceptor
        if (CollectionUtils.isNotEmpty(gmatModelGenerateInterceptors)) {
            for (GMATModelGenerateInterceptor gmatModelGenerateInterceptor : gmatModelGenerateInterceptors) {
                // Each model interceptor receives the previous one's output, so registration order
                // decides what later interceptors see.
                genModelAndTable = gmatModelGenerateInterceptor.process(genModelAndTable);
            }
        }
        
        // GFAC Interceptor
        if (CollectionUtils.isNotEmpty(gfacModelGenerateInterceptors)) {
            List<FieldAndColumn> fieldAndColumns = genModelAndTable.getFieldAndColumns();
            // Sized to the input, but entries whose chain ends in null are left out, so three
            // fields with one dropped give a list of two.
            List<GenFieldAndColumn> newGenFieldAndColumns = new ArrayList<>(fieldAndColumns.size());
            for (FieldAndColumn fieldAndColumn : fieldAndColumns) {
                
                GenFieldAndColumn genFieldAndColumn = null;
                for (GFACModelGenerateInterceptor gfacModelGenerateInterceptor : gfacModelGenerateInterceptors) {
                    // A plain entry is wrapped before the call; after the first interceptor the
                    // entry is already a GenFieldAndColumn, so later calls get it unwrapped.
                    if (fieldAndColumn instanceof GenFieldAndColumn) {
                        genFieldAndColumn = gfacModelGenerateInterceptor.process((GenFieldAndColumn) fieldAndColumn);
                    } else {
                        genFieldAndColumn = gfacModelGenerateInterceptor.process(new GenFieldAndColumnWrapper(fieldAndColumn));
                    }
                    // The next interceptor works on this result; a null ends the chain.
                    if (null == genFieldAndColumn) {
                        break;
                    }
                    fieldAndColumn = genFieldAndColumn;
                }
                // Null here means some interceptor dropped this field, because the inner loop runs
                // at least once when the list is non-empty.
                if (null != genFieldAndColumn) {
                    newGenFieldAndColumns.add(genFieldAndColumn);
                }
            }
            // The caller receives this wrapper, which pairs the processed model with the filtered
            // field list.
            genModelAndTable = new GenModelAndTableWrapper(genModelAndTable, newGenFieldAndColumns);
        }
        
        return genModelAndTable;
    }
    
}
