package org.lannenix.servlet;

import java.io.IOException;

import javax.servlet.ServletRequest;

/**
 * {@link ServletRequest} 支持,基础功能实现
 */
public interface ServletRequestSupport {

    /**
     * 获取{@link ServletRequest#getParameter(String)}属性，如果属性为空则返回 默认值
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @param defaultValue 默认字符串
     * @return 字符串
     * @throws NullPointerException parameterName is null
     * @see ServletRequest#getParameter(String)
     */
    String getParameter(ServletRequest request, String parameterName, String defaultValue);

    /**
     * 获取请求参数，按照 parameterName 从请求参数集合中获取参数
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @return 转换为int
     * @throws NullPointerException parameterName is null
     * @see ServletRequest#getParameter(String)
     */
    Integer getParameterInteger(ServletRequest request, String parameterName);

    /**
     * 获取请求参数，按照 parameterName 从请求参数集合中获取参数
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @param defaultValue 默认值
     * @return Integer
     * @throws NullPointerException request is null
     * @see ServletRequest#getParameter(String)
     */
    Integer getParameterInteger(ServletRequest request, String parameterName, Integer defaultValue);

    /**
     * 获取请求参数，按照 parameterName 从请求参数集合中获取参数
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @return Long
     * @throws NullPointerException request is null
     * @see ServletRequest#getParameter(String)
     */
    Long getParameterLong(ServletRequest request, String parameterName);

    /**
     * 获取请求参数，按照 parameterName 从请求参数集合中获取参数
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @param defaultValue 默认值
     * @return Long
     * @throws NullPointerException request is null
     * @see ServletRequest#getParameter(String)
     */
    Long getParameterLong(ServletRequest request, String parameterName, Long defaultValue);

    /**
     * 获取请求参数，按照 parameterName 从请求参数集合中获取参数
     * <p>
     * 转换结果为：
     * <p>
     * 结果等于 true 的值有：true、1、on、yes
     * <p>
     * 
     * 
     * 结果等于 false 的值有：false、0、off、no
     * <p>
     * 其他值都不有意义，返回null
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @return Boolean
     * @throws NullPointerException request is null
     * @see ServletRequest#getParameter(String)
     */
    Boolean getParameterBoolean(ServletRequest request, String parameterName);

    /**
     * 获取请求参数，按照 parameterName 从请求参数集合中获取参数
     * <p>
     * 转换结果为：
     * <p>
     * 结果等于 true 的值有：true、1、on、yes
     * <p>
     * 
     * 
     * 结果等于 false 的值有：false、0、off、no
     * <p>
     * 其他值都不有意义，返回null
     * 
     * @param request 请求
     * @param parameterName 参数名
     * @param defaultValue 默认值
     * @return Boolean
     * @throws NullPointerException request is null
     * @see ServletRequest#getParameter(String)
     */
    Boolean getParameterBoolean(ServletRequest request, String parameterName, Boolean defaultValue);

    /**
     * 将请求参数集转化为字符串 key=value&&key2=value2.....
     * 
     * <pre>
     *  <code>
     *      Map<String,String[]> c 
     *      
     *          new HashMap(){ 
     *      
     *                      c.put("key","资源");   
     *      
     *                      c.put("searchMenu","1");
     *      
     *                      c.put("key","123");    
     *      
     *                      c.put("b"，"吧"); 
     *      
     *           }
     *      </code>
     * </pre>
     * 
     * @param request servlet 请求
     * 
     * @return 结果：key=123&&searchMenu=1&&b=吧 . 键值对按键字典排序，值不排序
     * 
     */
    String getParameterMapString(ServletRequest request);

    /**
     * 按照字节读取请求主体内容。
     * 
     * @param request ServletRequest
     * @return 字节数组
     * @throws IOException 读取失败
     */
    byte[] readBodyByteArray(ServletRequest request) throws IOException;

    /**
     * 按照字符读取请求主体内容。
     * 
     * @param request servlet请求
     * 
     * @return 内容字符串
     * @throws IOException 读取失败
     */
    String readBodyString(ServletRequest request) throws IOException;
}
