/*
 * Turns blank input text into the ModelNullProperty.STRING_NULL marker and keeps any other text as
 * it was given.
 */
package org.lannenix.model.support.spring.beans.propertyeditors;

import java.beans.PropertyEditorSupport;

import org.apache.commons.lang3.StringUtils;
import org.lannenix.model.property.nulls.ModelNullProperty;

/**
 * 自定义的字符串编辑器，将处理空字符串(blank)为 {@link ModelNullProperty#STRING_NULL}
 */
public class ModelCustomStringEditor extends PropertyEditorSupport {

    /**
     * 将空字符串(blank)处理为默认的属性 ModelNullProperty.STRING_NULL
     * 
     * @see PropertyEditorSupport#setAsText(String)
     */
    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        if (StringUtils.isBlank(text)) {
            super.setValue(ModelNullProperty.STRING_NULL);
        } else {
            // Non-blank text is stored without trimming, so " a " stays " a ".
            super.setValue(text);
        }
    }

}
