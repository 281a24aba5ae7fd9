/*
 * Holds the settings that DefaultZxingQRCodeTools.encode reads to draw a QR image. Width and
 * height are fixed in pixels by the constructor. The margin and error correction level are
 * optional, the charset defaults to UTF-8 and the image format name defaults to jpg. Setters
 * return this so calls can chain, e.g. new QRCodeProperties(300,
 * 300).setMargin(0).setImageType("png").
 */
package org.lannenix.qrcode;

public class QRCodeProperties {

    private final int width;

    private final int height;

    /**
     * Null means no margin was chosen and encode leaves its border settings at their defaults; 0
     * and positive values take different paths there.
     */
    private Integer margin;

    /**
     * 字符编码
     */
    private String charset = "UTF-8";

    /**
     * 图片类型，jpg、png。。。
     */
    private String imageType = "jpg";

    /**
     * 二维码物理级别/等级/误差校正水平
     */
    private QRCodeErrorCorrectionLevel qrCodeErrorCorrectionLevel;

    public QRCodeProperties(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public QRCodeErrorCorrectionLevel getQrCodeErrorCorrectionLevel() {
        return qrCodeErrorCorrectionLevel;
    }

    public QRCodeProperties setQrCodeErrorCorrectionLevel(QRCodeErrorCorrectionLevel qrCodeErrorCorrectionLevel) {
        this.qrCodeErrorCorrectionLevel = qrCodeErrorCorrectionLevel;
        return this;
    }

    public String getImageType() {
        return imageType;
    }

    public QRCodeProperties setImageType(String imageType) {
        this.imageType = imageType;
        return this;
    }

    public Integer getMargin() {
        return margin;
    }

    public QRCodeProperties setMargin(Integer margin) {
        this.margin = margin;
        return this;
    }

    public String getCharset() {
        return charset;
    }

    public QRCodeProperties setCharset(String charset) {
        this.charset = charset;
        return this;
    }

}
