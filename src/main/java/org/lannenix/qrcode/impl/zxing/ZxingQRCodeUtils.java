/*
 * Builds a QR BufferedImage from text. A shared MultiFormatWriter encodes the content into a
 * BitMatrix using the config's hints. One of three image conversions is then chosen from the
 * config's border settings.
 */
package org.lannenix.qrcode.impl.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;

/**
 * {@link MultiFormatWriter} 编写器工具
 */
public final class ZxingQRCodeUtils {
    
    /**
     * {@link MultiFormatWriter} 编写器
     */
    private static final Writer writer = new MultiFormatWriter();

    private ZxingQRCodeUtils() {
    }

    /**
     * 编码二维码图片，并返回{@link BufferedImage}
     * 
     * @param content 字符串
     * @param width 最小宽度
     * @param height 最小高度
     * @param encodeQRCodeConfig 编码二维码配置。可以使用在 hints 配置编码参数。也可以配置白边。
     * @return 二维码 图片
     * @throws WriterException 编码失败
     * @see MatrixToImageWriter#toBufferedImage(BitMatrix)
     */
    public static BufferedImage encodeReturnBufferedImage(String content, int width, int height,
            ZxingEncodeQRCodeConfig encodeQRCodeConfig) throws WriterException {
        // A null config is replaced by an empty one, which gives no hints and the plain
        // conversion.
        if (null == encodeQRCodeConfig) {
            encodeQRCodeConfig = new ZxingEncodeQRCodeConfig();
        }
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, encodeQRCodeConfig.getHints());
        // This check runs first, so margin 4 with removeWhiteBorder true takes this branch. Margin
        // 0 with removeWhiteBorder true takes the second branch. With neither set,
        // MatrixToImageWriter renders the matrix as ZXing encoded it.
        if (encodeQRCodeConfig.getMargin() > 0) {
            return MatrixToImageUtils.toBufferedImageRemoveWhiteBorderSetMargin(matrix, encodeQRCodeConfig.getMargin());
        }else if (encodeQRCodeConfig.isRemoveWhiteBorder()) {
            return MatrixToImageUtils.toBufferedImageRemoveWhiteBorder(matrix);
        } else {
            return MatrixToImageWriter.toBufferedImage(matrix);
        }
    }
}
