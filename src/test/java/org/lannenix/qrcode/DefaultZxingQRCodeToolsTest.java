/*
 * Checks DefaultZxingQRCodeTools on several fronts. It encodes text into a QR image and decodes it
 * back from a stream, a File or a path string. It also covers the white margin, the
 * error-correction level and refusals of bad input. encode writes to bytes, image forces PNG so
 * ImageIO can read the result, and dark tests single pixels.
 */
package org.lannenix.qrcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lannenix.qrcode.impl.zxing.DefaultZxingQRCodeTools;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

class DefaultZxingQRCodeToolsTest {

    private final DefaultZxingQRCodeTools tools = new DefaultZxingQRCodeTools();

    private byte[] encode(String content, QRCodeProperties properties) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tools.encode(content, properties, out);
        return out.toByteArray();
    }

    private BufferedImage image(QRCodeProperties properties) throws IOException {
        // The content is the same every time, so images made with different margins hold the same
        // code.
        return ImageIO.read(new ByteArrayInputStream(encode("margin", properties.setImageType("png"))));
    }

    private static boolean dark(BufferedImage image, int x, int y) {
        // The low byte is the blue channel. The image is black and white, so one channel decides,
        // and values below 128 count as dark.
        return (image.getRGB(x, y) & 0xFF) < 128;
    }

    @Test
    void encodesAndDecodesText(@TempDir Path folder) throws IOException {
        // Non-ASCII text must survive the round trip.
        String content = "二维码 QR code";
        // No image type is set here, and the bytes still decode.
        assertEquals(content, tools.decodeReturnString(new ByteArrayInputStream(encode(content, new QRCodeProperties(200, 200)))));
        File png = folder.resolve("code.png").toFile();
        Files.write(png.toPath(), encode(content, new QRCodeProperties(200, 200).setImageType("png")));
        assertEquals(content, tools.decodeReturnString(png));
        assertEquals(content, tools.decodeReturnString(png.getPath()));
    }

    @Test
    void setsTheWhiteMargin() throws IOException {
        // With no margin set, the corner is white.
        BufferedImage zxingBorder = image(new QRCodeProperties(200, 200));
        assertEquals(200, zxingBorder.getWidth());
        assertFalse(dark(zxingBorder, 0, 0));

        // With margin 0 the finder patterns reach the top-left, top-right and bottom-left corners.
        BufferedImage noBorder = image(new QRCodeProperties(200, 200).setMargin(0));
        assertTrue(dark(noBorder, 0, 0));
        // The code's own width is measured rather than assumed to be 200.
        int width = noBorder.getWidth();
        assertTrue(dark(noBorder, width - 1, 0));
        assertTrue(dark(noBorder, 0, noBorder.getHeight() - 1));

        // A margin of 7 adds 7 pixels on every side, so the image is width + 14.
        BufferedImage margin = image(new QRCodeProperties(200, 200).setMargin(7));
        assertEquals(width + 14, margin.getWidth());
        assertEquals(width + 14, margin.getHeight());
        // The first 7 pixels along row 7 and column 7, and the last 7 along row 7, are white.
        for (int i = 0; i < 7; i++) {
            assertFalse(dark(margin, i, 7));
            assertFalse(dark(margin, 7, i));
            assertFalse(dark(margin, width + 13 - i, 7));
        }
        // The code starts at (7, 7), and its last column is width + 6.
        assertTrue(dark(margin, 7, 7));
        assertTrue(dark(margin, width + 6, 7));
    }

    @Test
    void passesTheErrorCorrectionLevelToZxing() throws Exception {
        BufferedImage image = image(new QRCodeProperties(200, 200).setQrCodeErrorCorrectionLevel(QRCodeErrorCorrectionLevel.H));
        // ZXing's own reader reports the level it finds in the image, so this checks that the
        // level reached the encoder.
        Object level = new QRCodeReader()
                .decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))))
                .getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        assertEquals("H", level);
    }

    @Test
    void refusesABlankTypeAndAnImageWithoutCode() throws IOException {
        // A blank image type is refused.
        assertThrows(IllegalArgumentException.class, () -> encode("x", new QRCodeProperties(100, 100).setImageType(" ")));
        ByteArrayOutputStream blank = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all black and holds no code, so decoding fails with
        // IOException.
        ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", blank);
        assertThrows(IOException.class, () -> tools.decodeReturnString(new ByteArrayInputStream(blank.toByteArray())));
    }

}
