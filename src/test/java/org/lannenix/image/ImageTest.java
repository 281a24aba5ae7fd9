/*
 * Checks the AWT-based image tools: resizing by a fixed size or by one of the proportion rules,
 * and drawing a rectangle outline. The resize helper always starts from a 1000×750 white PNG made
 * in memory. It passes width, height and rule through ImageResizeProperties and decodes the output
 * to measure it.
 */
package org.lannenix.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.lannenix.image.javaawt.graphics.DefaultJavaawtImageGraphicsSupport;
import org.lannenix.image.javaawt.resize.DefaultJavaawtImageResizeTools;
import org.lannenix.image.resize.ImageResizeEqualProportion;
import org.lannenix.image.resize.ImageResizeProperties;

class ImageTest {

    /**
     * The white fill makes drawn colours stand out against the background.
     */
    private static byte[] png(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Width and height are boxed so that null can mean not given.
     */
    private static BufferedImage resize(Integer width, Integer height, ImageResizeEqualProportion proportion) throws IOException {
        ImageResizeProperties properties = new ImageResizeProperties(width, height);
        properties.setEqualProportion(proportion);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DefaultJavaawtImageResizeTools().resize(new ByteArrayInputStream(png(1000, 750)), out, properties);
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    private static void assertSize(int width, int height, BufferedImage image) {
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
    }

    @Test
    void resizesByEachRule() throws IOException {
        // With no rule the output has exactly the size asked for, ignoring the 4:3 shape.
        assertSize(200, 100, resize(200, 100, null));
        // 750 × 300 / 1000 = 225.
        assertSize(300, 225, resize(300, null, ImageResizeEqualProportion.BY_WIDTH));
        // 1000 × 300 / 750 = 400.
        assertSize(400, 300, resize(null, 300, ImageResizeEqualProportion.BY_HEIGHT));
        // AUTO picks the larger size that fits the box: scaling by width gives 300×225, which
        // fits, while scaling by height would be 400 wide.
        assertSize(300, 225, resize(300, 300, ImageResizeEqualProportion.AUTO));
        // Scaling by width would give 500×375, which is too tall, so scaling by height gives
        // 200×150.
        assertSize(200, 150, resize(500, 150, ImageResizeEqualProportion.AUTO));
    }

    @Test
    void refusesMissingSizesAndABlankType() {
        // A missing width is refused with no rule and with BY_WIDTH, and a zero height is refused
        // under AUTO.
        assertThrows(IllegalArgumentException.class, () -> resize(null, 100, null));
        assertThrows(IllegalArgumentException.class, () -> resize(null, 100, ImageResizeEqualProportion.BY_WIDTH));
        assertThrows(IllegalArgumentException.class, () -> resize(300, 0, ImageResizeEqualProportion.AUTO));
        ImageResizeProperties properties = new ImageResizeProperties(10, 10);
        properties.setImageType("");
        // The stream fails on any read, yet the test expects IllegalArgumentException for the
        // blank type, not an IOException.
        InputStream unreadable = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read");
            }
        };
        assertThrows(IllegalArgumentException.class,
                () -> new DefaultJavaawtImageResizeTools().resize(unreadable, new ByteArrayOutputStream(), properties));
    }

    @Test
    void drawsARectangleOutline() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Graphics.drawRect puts the edges at x and x + width, so the outline covers pixels 5 to
        // 11 in each direction.
        new DefaultJavaawtImageGraphicsSupport().drawRect(new ByteArrayInputStream(png(20, 20)), 5, 5, 6, 6, Color.RED, "png", out);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(Color.RED.getRGB(), image.getRGB(5, 5));
        assertEquals(Color.RED.getRGB(), image.getRGB(11, 8));
        assertEquals(Color.RED.getRGB(), image.getRGB(8, 11));
        // Pixels inside and outside the outline stay white.
        assertEquals(Color.WHITE.getRGB(), image.getRGB(8, 8));
        assertEquals(Color.WHITE.getRGB(), image.getRGB(12, 12));
    }

}
