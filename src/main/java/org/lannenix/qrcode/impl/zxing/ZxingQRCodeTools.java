package org.lannenix.qrcode.impl.zxing;

import org.lannenix.qrcode.QRCodeTools;

/**
 * zxing 二维码解析器
 */
public interface ZxingQRCodeTools extends QRCodeTools {
    
}
