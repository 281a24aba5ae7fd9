package org.lannenix.image.resize;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片缩放 工具类
 * 
 */
public interface ImageResizer {

    /**
     * 图片缩放
     * 
     * @param inputStream 图片输入流
     * @param outputStream 图片输出流
     * @param imageResizeProperties 图片缩放属性配置
     * @throws IOException IO异常
     */
    void resize(InputStream inputStream, OutputStream outputStream, ImageResizeProperties imageResizeProperties) throws IOException;

}
