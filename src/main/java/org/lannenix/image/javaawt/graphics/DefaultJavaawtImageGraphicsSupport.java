/*
 * Decodes an image from a stream, draws a rectangle outline on it in the given colour, and encodes
 * it to the output stream; the shorter overload uses jpg as the format.
 */
package org.lannenix.image.javaawt.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.lannenix.image.graphics.ImageGraphicsSupport;

/**
 * 图片绘图支持 默认实现
 *
 */
public class DefaultJavaawtImageGraphicsSupport implements ImageGraphicsSupport {

    /**
     * 默认图片类型 jpg
     */
    public static final String DEFAULT_IMAGE_TYPE = "jpg";

    @Override
    public OutputStream drawRect(InputStream inputStream, int x, int y, int width, int height, Color color, OutputStream outputStream) throws IOException {
        return drawRect(inputStream, x, y, width, height, color, DEFAULT_IMAGE_TYPE, outputStream);
    }

    @Override
    public OutputStream drawRect(InputStream inputStream, int x, int y, int width, int height, Color color, String imageType, OutputStream outputStream) throws IOException {
        // ImageIO.read returns null when no reader recognises the stream, and getGraphics below
        // then throws NullPointerException.
        BufferedImage image = ImageIO.read(inputStream);

        Graphics g = image.getGraphics();
        g.setColor(color);
        // Draws the outline only, with edges at x and x+width, so x=10, width=5 covers columns 10
        // through 15.
        g.drawRect(x, y, width, height);
        g.dispose();

        // ImageIO.write does not close outputStream, so the caller still owns it and must close
        // it.
        ImageIO.write(image, imageType, outputStream);

        return outputStream;
    }

}
