package org.lannenix.servlet.mvc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.lannenix.lang.Nullable;
import org.lannenix.servlet.http.CookieSupport;
import org.lannenix.servlet.http.HttpServletRequestIPResolver;
import org.lannenix.servlet.http.HttpServletResponseSupport;

/**
 * 抽象的控制器
 */
public abstract class AbstractController implements Controller {

    /** 默认的响应内容类型 */
    public static final String DEFAULT_RESPONSE_CONTENT_TYPE = "text/html;charset=UTF-8";

    /**
     * 响应文本内容
     * 
     * @param text 文本内容
     * 
     * @throws IOException IO异常
     */
    protected void responseText(String text) throws IOException {
        // Always uses text/html with UTF-8.
        getResponseSupport().responseText(getResponse(), text, DEFAULT_RESPONSE_CONTENT_TYPE);
    }

    /**
     * 响应文本内容
     * 
     * @param text 文本内容
     * @param contentType 内容类型
     * 
     * @throws IOException IO异常
     */
    protected void responseText(String text, String contentType) throws IOException {
        getResponseSupport().responseText(getResponse(), text, contentType);
    }

    /**
     * 响应字节数组
     * 
     * @param content 字节数组
     * 
     * @throws IOException IO异常
     */
    protected void responseContent(byte[] content) throws IOException {
        getResponseSupport().responseByteArray(getResponse(), content);
    }

    /**
     * 响应文件
     * 
     * @param filePath 文件路径
     * @throws IOException IO异常
     */
    protected void responseFile(String filePath) throws IOException {
        // The client sees the file's own name, taken from the last part of the path.
        getResponseSupport().responseFile(getResponse(), new File(filePath));
    }

    /**
     * 响应文件
     * 
     * @param file 文件
     * 
     * @throws IOException IO异常
     */
    protected void responseFile(File file) throws IOException {
        // Behaves the same as the single-argument File overload of the response support.
        getResponseSupport().responseFile(getResponse(), file, file.getName());
    }

    /**
     * 响应文件
     * 
     * @param filePath 文件路径
     * @param fileName 响应的文件名称配置
     * 
     * @throws IOException IO异常
     */
    protected void responseFile(String filePath, @Nullable String fileName) throws IOException {
        // A null fileName falls back to the file's own name, taken from the last part of the path.
        File file = new File(filePath);
        getResponseSupport().responseFile(getResponse(), file, null == fileName ? file.getName() : fileName);
    }

    /**
     * 响应文件
     * 
     * @param file 文件
     * @param fileName 响应的文件名称配置
     * 
     * @throws IOException IO异常
     */
    protected void responseFile(File file, @Nullable String fileName) throws IOException {
        // The stream is opened here, and the response support is expected to close it after
        // copying, as the default support does. A null fileName falls back to the file's own name.
        getResponseSupport().responseFile(getResponse(), new FileInputStream(file), null == fileName ? file.getName() : fileName);
    }

    /**
     * 响应文件
     * 
     * @param data 文件的字节数组
     * @param fileName 响应的文件名称配置
     * 
     * @throws IOException IO异常
     */
    protected void responseFile(byte[] data, String fileName) throws IOException {
        getResponseSupport().responseFile(getResponse(), data, fileName);
    }

    /**
     * 响应文件
     * 
     * @param inputStream 输入流
     * @param fileName 响应的文件名称配置
     * 
     * @throws IOException IO异常
     */
    protected void responseFile(InputStream inputStream, String fileName) throws IOException {
        // The caller gives up the stream, because the default support closes it after copying.
        getResponseSupport().responseFile(getResponse(), inputStream, fileName);
    }

    /**
     * 响应文件
     * 
     * @param inputStream 输入流
     * @param bufferSize 缓冲区大小
     * @param fileName 响应的文件名称配置
     * 
     * @throws IOException IO异常
     */
    protected void responseFile(InputStream inputStream, int bufferSize, String fileName) throws IOException {
        // The default support rejects a bufferSize below 0, and a size of 0 copies nothing.
        getResponseSupport().responseFile(getResponse(), inputStream, bufferSize, fileName);
    }

    /**
     * 获取cookie支持
     * 
     * @return cookie 支持
     */
    public abstract CookieSupport getCookieSupport();

    /**
     * 获取响应支持类
     * 
     * @return 响应支持类
     */
    public abstract HttpServletResponseSupport getResponseSupport();

    /**
     * 获取请求IP解析器
     * 
     * @return 请求IP解析器
     */
    public abstract HttpServletRequestIPResolver getRequestIPResolver();

}
