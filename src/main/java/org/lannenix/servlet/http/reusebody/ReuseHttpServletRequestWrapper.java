package org.lannenix.servlet.http.reusebody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;
import org.lannenix.servlet.ByteArrayServletInputStream;

/**
 * 可重复读取请求消息体的HttpServletRequest装饰器。<br/>
 * HttpServletRequest 原生只能读取一次 body。通常在做参数过滤时，需要读取body数据进行识别。<br/>
 * 为了使后续可以读取body，必须手动缓存body字节数组，通过ServletInputStream将body返回出去。<br/>
 * 
 */
public class ReuseHttpServletRequestWrapper extends HttpServletRequestWrapper {

    /** 请求体字节数组 */
    private final byte[] body;

    /**
     * 根据被装饰对象创建装饰器
     * 
     * @param request 请求对象
     * @throws IOException IO异常
     */
    public ReuseHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        // The whole body is read into memory here, which uses up the original stream, so the
        // wrapper must be created before anything else reads the body.
        super(request);
        body = readBodyByteArray(request);
    }

    @Override
    public BufferedReader getReader() throws IOException {
        // Decodes with the request's character encoding, or the platform default charset when it has none.
        return new BufferedReader(new InputStreamReader(getInputStream(), Charsets.toCharset(getCharacterEncoding())));
    }

    @Override
    public ServletInputStream getInputStream() throws IOException {

        // Each call returns a new stream starting at byte 0, so the body can be read any number of
        // times.
        return new ByteArrayServletInputStream(body);
    }

    /**
     * 读取请求体的字节数组
     * 
     * @param request 请求对象
     * @return 字节数组
     * @throws IOException IO异常
     */
    protected byte[] readBodyByteArray(HttpServletRequest request) throws IOException {
        // This is called from the constructor, so an override runs before the subclass's own
        // fields are set.
        return IOUtils.toByteArray(request.getInputStream());
    }

    /**
     * 获取缓存的请求体的字节数组
     * 
     * @return 请求的字节数组
     */
    public byte[] getBodyByteArray() {
        // Returns the same array this wrapper reads from, so changing it changes what later reads
        // return.
        return body;
    }

}
