/*
 * Immutable holder of an image's width and height, set in the constructor and stored without any
 * range check.
 */
package org.lannenix.image;

/**
 * 图片的宽和高
 */
public class ImageWidthHeight {

    /** 宽 */
    private final int width;

    /** 高 */
    private final int height;

    public ImageWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
