package org.lannenix.qrcode.impl.zxing;

import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;

/**
 * {@link BitMatrix} 转换为图片的工具，可以去掉或重设白边
 */
public final class MatrixToImageUtils {

    private MatrixToImageUtils() {
    }

    /**
     * 去掉白边，只保留二维码本身
     * 
     * @param matrix 二维码矩阵
     * @return 二维码图片
     */
    public static BufferedImage toBufferedImageRemoveWhiteBorder(BitMatrix matrix) {
        return toBufferedImageRemoveWhiteBorderSetMargin(matrix, 0);
    }

    /**
     * 去掉白边，再在四周加上 margin 像素宽的白边
     * 
     * @param matrix 二维码矩阵
     * @param margin 白边宽度（像素）
     * @return 二维码图片
     */
    public static BufferedImage toBufferedImageRemoveWhiteBorderSetMargin(BitMatrix matrix, int margin) {
        // left, top, width, height of the dark modules
        int[] rectangle = matrix.getEnclosingRectangle();
        BitMatrix result = new BitMatrix(rectangle[2] + 2 * margin, rectangle[3] + 2 * margin);
        for (int x = 0; x < rectangle[2]; x++) {
            for (int y = 0; y < rectangle[3]; y++) {
                if (matrix.get(rectangle[0] + x, rectangle[1] + y)) {
                    result.set(x + margin, y + margin);
                }
            }
        }
        return MatrixToImageWriter.toBufferedImage(result);
    }

}
