/*
 * Turns form text into a Number the way Spring's CustomNumberEditor does. The difference is blank
 * text for the six boxed wrapper types, which becomes the matching ModelNullProperty constant
 * instead of null or a parse error. Every other input goes to the parent editor unchanged.
 */
package org.lannenix.model.support.spring.beans.propertyeditors;

import java.text.NumberFormat;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.propertyeditors.CustomNumberEditor;
import org.lannenix.model.property.nulls.ModelNullProperty;

/**
 * 模型支持的自定义的 NumberEditor。 <br>
 * 处理空字符串 {@link ModelNullProperty}
 * 
 * @see CustomNumberEditor
 */
public class ModelCustomNumberEditor extends CustomNumberEditor {

    /**
     * numberClass。 如果是字符串 则必须是可以解析的数字
     */
    protected final Class<? extends Number> numberClass;

    public ModelCustomNumberEditor(Class<? extends Number> numberClass, boolean allowEmpty) throws IllegalArgumentException {
        super(numberClass, allowEmpty);
        // This is kept for the blank check in setAsText, which compares it by identity against
        // each wrapper class.
        this.numberClass = numberClass;
    }

    public ModelCustomNumberEditor(Class<? extends Number> numberClass, NumberFormat numberFormat, boolean allowEmpty)
            throws IllegalArgumentException {
        super(numberClass, numberFormat, allowEmpty);
        this.numberClass = numberClass;
    }

    /**
     * 先进行空字符串的判断
     * 
     * <li>如果text是空字符串，则进行缺省属性的配置
     * <li>如果不属于上面所述的缺省属性，则交给Spring的{@link CustomNumberEditor}进行处理
     * <li>如果text不是空字符串，则交给Spring的{@link CustomNumberEditor}进行处理
     * 
     * @param text empty string and / or numeric value String
     */
    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        // isBlank is true for null, empty and whitespace-only text. For example, with
        // Integer.class the text "  " gives INTEGER_NULL, while "42" goes to the parent and is
        // parsed to 42.
        if (StringUtils.isBlank(text)) { // 如果是空字符串，则进行默认配置
            if (Byte.class == numberClass) {
                setValue(ModelNullProperty.BYTE_NULL);
            } else if (Short.class == numberClass) {
                setValue(ModelNullProperty.SHORT_NULL);
            } else if (Integer.class == numberClass) {
                setValue(ModelNullProperty.INTEGER_NULL);
            } else if (Long.class == numberClass) {
                setValue(ModelNullProperty.LONG_NULL);
            } else if (Float.class == numberClass) {
                setValue(ModelNullProperty.FLOAT_NULL);
            } else if (Double.class == numberClass) {
                setValue(ModelNullProperty.DOUBLE_NULL);
            } else {
                // This branch handles other Number types such as BigDecimal, and primitive
                // targets, because int.class is not Integer.class. Spring's editor then sets null
                // if allowEmpty is true and rejects the text otherwise.
                super.setAsText(text);
            }
        } else {
            super.setAsText(text);
        }
    }
}
