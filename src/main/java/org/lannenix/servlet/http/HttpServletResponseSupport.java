package org.lannenix.servlet.http;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;

import org.lannenix.servlet.ServletResponseSupport;

/**
 * http 响应支持接口
 *
 */
public interface HttpServletResponseSupport extends ServletResponseSupport {

    /**
     * 作为文本响应
     * 
     * @param response 响应对象
     * @param text 文本内容
     * @param contentType 内容类型
     * 
     * @throws IOException IO异常
     */
    void responseText(HttpServletResponse response, String text, String contentType) throws IOException;

    /**
     * 作为字节数组响应
     * 
     * @param response 响应对象
     * @param content 内容
     * 
     * @throws IOException IO异常
     */
    void responseByteArray(HttpServletResponse response, byte[] content) throws IOException;

    /**
     * 作为文件流响应
     * 
     * @param response 响应对象
     * @param file 要响应的文件
     * 
     * @throws IOException IO异常
     */
    void responseFile(HttpServletResponse response, File file) throws IOException;

    /**
     * 作为文件流响应
     * 
     * @param response 响应对象
     * @param file 要响应的文件
     * @param fileName 自定义返回给客户端的显示名称
     * 
     * @throws IOException IO异常
     */
    void responseFile(HttpServletResponse response, File file, String fileName) throws IOException;

    /**
     * 作为文件流响应
     * 
     * @param response 响应对象
     * @param data 文件数据
     * @param fileName 自定义返回给客户端的显示名称
     * 
     * @throws IOException IO异常
     */
    void responseFile(HttpServletResponse response, byte[] data, String fileName) throws IOException;

    /**
     * 作为文件流响应
     * 
     * @param response 响应对象
     * @param inputStream 文件数据
     * @param fileName 自定义返回给客户端的显示名称
     * 
     * @throws IOException IO异常
     */
    void responseFile(HttpServletResponse response, InputStream inputStream, String fileName) throws IOException;

    /**
     * 作为文件流响应
     * 
     * @param response 响应对象
     * @param inputStream 文件数据
     * @param bufferSize 转换的缓存区大小
     * @param fileName 自定义返回给客户端的显示名称
     * 
     * @throws IOException IO异常
     */
    void responseFile(HttpServletResponse response, InputStream inputStream, int bufferSize, String fileName)
            throws IOException;

}
