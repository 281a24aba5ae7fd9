/*
 * Sentinel boxed values marking a model property to be set to null. Each is made with new, so it
 * is a distinct object: only an identity (==) check against these fields matches, not an equal
 * value such as an autoboxed Short.MIN_VALUE.
 */
package org.lannenix.model.property.nulls;

/**
 * 模型的 null 属性标记。属性值为这些实例（按引用比较）时，表示将该属性设置为 null
 */
public final class ModelNullProperty {

    public static final Byte BYTE_NULL = new Byte(Byte.MIN_VALUE);

    public static final Short SHORT_NULL = new Short(Short.MIN_VALUE);

    public static final Integer INTEGER_NULL = new Integer(Integer.MIN_VALUE);

    public static final Long LONG_NULL = new Long(Long.MIN_VALUE);

    public static final Float FLOAT_NULL = new Float(Float.MIN_VALUE);

    public static final Double DOUBLE_NULL = new Double(Double.MIN_VALUE);

    public static final String STRING_NULL = new String("");

    private ModelNullProperty() {
    }

}
