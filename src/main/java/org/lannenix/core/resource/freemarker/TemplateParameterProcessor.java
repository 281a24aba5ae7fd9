package org.lannenix.core.resource.freemarker;

import java.util.Map;
import java.util.function.Function;

/**
 * 模板参数处理器
 * 
 * <p>
 * 					对于准备传递到模板中的参数处理器，对其进行特定的处理再传递给模板
 *
 */
public interface TemplateParameterProcessor extends Function<Map<String, Object>, Map<String, Object>>{

}
