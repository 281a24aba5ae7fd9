package org.lannenix.image.resize;

/**
 * 图片缩放按等比例的维度
 */
public enum ImageResizeEqualProportion {
    /**
     * 按宽度
     */
    BY_WIDTH,

    /**
     * 按高度
     */
    BY_HEIGHT,

    /**
     * 自动
     */
    AUTO,
}
