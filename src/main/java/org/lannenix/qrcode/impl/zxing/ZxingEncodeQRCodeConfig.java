/*
 * Mutable settings for ZxingQRCodeUtils.encodeReturnBufferedImage: ZXing encode hints plus two
 * border options, where a positive margin wins over removeWhiteBorder when the image is built.
 */
package org.lannenix.qrcode.impl.zxing;

import com.google.zxing.EncodeHintType;

import java.util.HashMap;
import java.util.Map;

/**
 * 编码二维码配置。可以使用在 hints 配置编码参数。也可以配置白边。
 */
public final class ZxingEncodeQRCodeConfig {

    /**
     * 可以使用在 hints 配置编码参数
     */
    private final Map<EncodeHintType, Object> hints = new HashMap<>();

    /**
     * 移除空白边框（相当于 margin 为 0）
     */
    private boolean removeWhiteBorder = false;

    /**
     * 白边框 的宽度。默认为 0
     * <p>
     * 正数表示 间隙宽度 ， 负数、0 时不设置
     */
    private int margin = 0;

    public void putHint(EncodeHintType key, Object value) {
        hints.put(key, value);
    }

    /**
     * Returns the live map, not a copy, so changes made through it reach the next encode.
     */
    public Map<EncodeHintType, Object> getHints() {
        return hints;
    }

    public boolean isRemoveWhiteBorder() {
        return removeWhiteBorder;
    }

    public void setRemoveWhiteBorder(boolean removeWhiteBorder) {
        this.removeWhiteBorder = removeWhiteBorder;
    }

    public int getMargin() {
        return margin;
    }

    /**
     * Only values above 0 have an effect; 0 or a negative value falls through to the other border
     * branches.
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }
}
