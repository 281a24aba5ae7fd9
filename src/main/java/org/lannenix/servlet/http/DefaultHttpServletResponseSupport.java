package org.lannenix.servlet.http;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

/**
 * 默认的响应支持类，基于org.apache.commons.io、javax.http、javax.servlet。
 *
 */
public class DefaultHttpServletResponseSupport implements HttpServletResponseSupport {

    /** "附件"页面显示名称的关键字 */
    public static final String ATTACHMENT_FILENAME_KEY = "fileName";

    /**
     * 作为文本响应
     * 
     * @param response 响应对象
     * @param text 文本内容
     * @param contentType 内容类型
     * 
     * @throws IOException IO异常
     */
    @Override
    public void responseText(HttpServletResponse response, String text, String contentType) throws IOException {
        // The content type must be set before getWriter(), because a charset set after the writer
        // is obtained no longer affects it.
        response.setContentType(contentType);
        response.getWriter().write(text);
    }

    /**
     * Writes the bytes as they are, without setting a content type and without flushing or closing
     * the stream.
     */
    @Override
    public void responseByteArray(HttpServletResponse response, byte[] content) throws IOException {
        response.getOutputStream().write(content);
    }

    @Override
    public void responseFile(HttpServletResponse response, File file) throws IOException {
        responseFile(response, file, file.getName());
    }

    /**
     * The stream opened here is closed by the streaming overload once copying ends, normally or not.
     */
    @Override
    public void responseFile(HttpServletResponse response, File file, String fileName) throws IOException {
        responseFile(response, new FileInputStream(file), fileName);
    }

    @Override
    public void responseFile(HttpServletResponse response, byte[] data, String fileName) throws IOException {
        responseFile(response, new ByteArrayInputStream(data), fileName);
    }

    @Override
    public void responseFile(HttpServletResponse response, InputStream inputStream, String fileName) throws IOException {
        // Uses a default copy buffer of 4096 bytes.
        responseFile(response, inputStream, 4096, fileName);
    }

    @Override
    public void responseFile(HttpServletResponse response, InputStream inputStream, int bufferSize, String fileName)
            throws IOException {
        // A size of 0 passes this check, but reading into an empty array returns 0, so nothing is
        // copied.
        if (bufferSize < 0) {
            throw new IllegalArgumentException("缓冲区大小不能小于0");
        }

        // 设置响应属性，文件下载
        response.setCharacterEncoding("UTF-8");
        // Encodes the name as UTF-8 percent escapes, with spaces becoming "%20", e.g. "a b.txt"
        // becomes "a%20b.txt"; a '+' of the name is already "%2B".
        fileName = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
        response.setHeader("Content-Disposition", "attachment;" + ATTACHMENT_FILENAME_KEY + "=" + fileName);
        // 获得输出流
        ServletOutputStream out = response.getOutputStream();

        // 创建拷贝缓冲区
        byte[] buffer = new byte[bufferSize];
        // 拷贝流
        int read = 0;
        // Stops at end of stream (-1) and also on any read of 0 bytes.
        try {
            while ((read = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            IOUtils.close(inputStream);
        }
        // 刷输出流
        out.flush();
        // 关闭输出流
        out.close();
    }

}
