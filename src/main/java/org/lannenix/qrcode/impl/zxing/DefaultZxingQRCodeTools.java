/*
 * Encodes and decodes QR codes with the ZXing library. encode turns QRCodeProperties into a
 * ZxingEncodeQRCodeConfig of hints and border settings, asks ZxingQRCodeUtils for a BufferedImage
 * and writes it through ImageIO in the requested format. decodeReturnString reads an image,
 * binarizes it and runs a QR reader over it. Both methods report library failures as IOException.
 */
package org.lannenix.qrcode.impl.zxing;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.lannenix.qrcode.QRCodeErrorCorrectionLevel;
import org.lannenix.qrcode.QRCodeProperties;

public class DefaultZxingQRCodeTools implements ZxingQRCodeTools {

    @Override
    public OutputStream encode(String content, QRCodeProperties qrCodeProperties, OutputStream outputStream)
            throws IOException {
        String imageType = qrCodeProperties.getImageType();
        if (StringUtils.isBlank(imageType)) {
            throw new IllegalArgumentException("imageType cannot be null");
        }
        ZxingEncodeQRCodeConfig encodeQRCodeConfig = new ZxingEncodeQRCodeConfig();
        int width = qrCodeProperties.getWidth();
        int height = qrCodeProperties.getHeight();
        Integer margin = qrCodeProperties.getMargin();
        // Margin cases traced: null keeps the config defaults (margin 0, border kept), so the
        // plain image writer is used; 0 sets removeWhiteBorder; 5 sets margin 5; a negative value
        // is stored, but ZxingQRCodeUtils acts only on margins above 0, so it also takes the plain
        // path.
        if (null != margin) {
            if (0 == margin) {
                encodeQRCodeConfig.setRemoveWhiteBorder(true);
            } else {
                encodeQRCodeConfig.setMargin(margin);
            }
        }
        QRCodeErrorCorrectionLevel qrCodeErrorCorrectionLevel = qrCodeProperties.getQrCodeErrorCorrectionLevel();
        if (null != qrCodeErrorCorrectionLevel) {
            // The mapping works by name because the constants L, M, Q and H match ZXing's
            // ErrorCorrectionLevel; a constant without a ZXing counterpart would make valueOf
            // throw IllegalArgumentException.
            encodeQRCodeConfig.putHint(EncodeHintType.ERROR_CORRECTION,
                    ErrorCorrectionLevel.valueOf(qrCodeErrorCorrectionLevel.name()));
        }
        // This hint is added on every call, so UTF-8 applies unless the caller set another
        // charset.
        encodeQRCodeConfig.putHint(EncodeHintType.CHARACTER_SET, qrCodeProperties.getCharset());

        BufferedImage bufferedImage = null;
        try {
            bufferedImage = ZxingQRCodeUtils.encodeReturnBufferedImage(content, width, height, encodeQRCodeConfig);
        } catch (WriterException e) {
            // WriterException is checked and not declared here, so it is wrapped to fit the
            // interface's IOException.
            throw new IOException(e);
        }
        // ImageIO writes to the stream without closing it; the caller still owns the stream and
        // gets the same instance back.
        ImageIO.write(bufferedImage, imageType, outputStream);
        return outputStream;
    }

    @Override
    public String decodeReturnString(InputStream inputStream) throws IOException {
        BufferedImage bufferedImage = ImageIO.read(inputStream);
        Reader reader = new QRCodeReader();
        LuminanceSource source = new BufferedImageLuminanceSource(bufferedImage);
        // HybridBinarizer turns each pixel's luminance into black or white for the reader.
        HybridBinarizer binarizer = new HybridBinarizer(source);
        BinaryBitmap image = new BinaryBitmap(binarizer);
        try {
            Result result = reader.decode(image);
            return result.getText();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

}
