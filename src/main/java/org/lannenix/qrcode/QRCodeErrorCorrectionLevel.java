package org.lannenix.qrcode;

/**
 * 二维码物理级别/等级/误差校正水平
 */
public enum QRCodeErrorCorrectionLevel {
    
    /**
     * The QR codes contain about 7% of error correction data.
     */
    L,

    /**
     * The QR codes contain about 15% of error correction data.
     */
    M,

    /**
     * The QR codes contain about 25% of error correction data.
     */
    Q,

    /**
     * The QR codes contain about 30% of error correction data.
     */
    H;
    
}
