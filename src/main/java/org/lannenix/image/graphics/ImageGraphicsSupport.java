package org.lannenix.image.graphics;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片绘图支持
 * 
 */
public interface ImageGraphicsSupport {

    /**
     * 在图片中画一个矩形，默认使用jpg格式写入到 输出流中
     * 
     * @param inputStream 输入的图片流 如：new FileInputStream("d:/aaa.jpg")
     * @param x 起点的x坐标
     * @param y 起点的y坐标
     * @param width 宽度
     * @param height 高度
     * @param color 颜色
     * @param outputStream 输出流，图片输出流
     * @return 输出流
     * @throws IOException IO异常
     */
    OutputStream drawRect(InputStream inputStream, int x, int y, int width, int height, Color color, OutputStream outputStream) throws IOException;

    /**
     * 在图片中画一个矩形，使用指定的图片格式写入到 输出流中
     * 
     * @param inputStream 输入的图片流 如：new FileInputStream("d:/aaa.jpg")
     * @param x 起点的x坐标
     * @param y 起点的y坐标
     * @param width 宽度
     * @param height 高度
     * @param color 颜色
     * @param imageType 图片类型，如：jpg
     * @param outputStream 输出流，图片输出流
     * @return 输出流
     * @throws IOException IO异常
     */
    OutputStream drawRect(InputStream inputStream, int x, int y, int width, int height, Color color, String imageType, OutputStream outputStream) throws IOException;

}
