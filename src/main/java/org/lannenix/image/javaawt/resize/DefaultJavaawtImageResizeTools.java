/*
 * Resizes an image. It reads the image from the stream and asks the resize properties for target
 * dimensions worked out from the source size. It then paints the source scaled onto a new RGB
 * canvas of that size and writes the result in the configured format.
 */
package org.lannenix.image.javaawt.resize;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.lannenix.image.ImageWidthHeight;
import org.lannenix.image.resize.ImageResizeProperties;
import org.lannenix.image.resize.ImageResizer;
import org.lannenix.util.Assert;

/**
 * 图片缩放 工具类 - 默认实现
 *
 */
public class DefaultJavaawtImageResizeTools implements ImageResizer {

    @Override
    public void resize(InputStream inputStream, OutputStream outputStream, ImageResizeProperties imageResizeProperties) throws IOException {
        final String imageType = imageResizeProperties.getImageType();
        // Checked before the read, so a blank format fails without consuming the input stream.
        Assert.notBlank(imageType, "imageType cannot be blank");

        Image img = ImageIO.read(inputStream);

        // Validation of width and height, and any proportional scaling, happen inside this call,
        // which throws IllegalArgumentException on invalid settings.
        final ImageWidthHeight resizeImageWidthHeight = imageResizeProperties.getResizeImageWidthHeight(new ImageWidthHeight(img.getWidth(null), img.getHeight(null)));

        int w = resizeImageWidthHeight.getWidth();
        // TYPE_INT_RGB has no alpha channel, so any transparency in the source is lost in the
        // output.
        int h = resizeImageWidthHeight.getHeight();
        // 创建一个空白图片
        BufferedImage resizedImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // 在空白图片上画图片
        resizedImage.getGraphics().drawImage(img, 0, 0, w, h, null);

        // 写出到输出流
        ImageIO.write(resizedImage, imageType, outputStream);
    }

}
