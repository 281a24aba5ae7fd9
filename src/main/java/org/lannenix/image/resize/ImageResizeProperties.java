package org.lannenix.image.resize;

import org.lannenix.image.ImageWidthHeight;
import org.lannenix.lang.Nullable;

/**
 * 图片缩放属性
 * <p>
 * 当按宽缩放时：高度按照比例等缩放
 */
public class ImageResizeProperties {

    /**
     * 宽度
     */
    @Nullable
    private Integer width;

    /**
     * 高度
     */
    @Nullable
    private Integer height;

    /**
     * 保持相等比例的维度
     * 
     */
    @Nullable
    private ImageResizeEqualProportion equalProportion;

    /**
     * 设置图片类型
     * 默认为 jpg
     */
    private String imageType = "jpg";

    public ImageResizeProperties(@Nullable Integer width, @Nullable Integer height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return the width
     */
    @Nullable
    public Integer getWidth() {
        return width;
    }

    /**
     * @param width the width to set
     */
    public void setWidth(@Nullable Integer width) {
        this.width = width;
    }

    /**
     * @return the height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * @param height the height to set
     */
    public void setHeight(@Nullable Integer height) {
        this.height = height;
    }

    /**
     * 获取宽、高封装
     * 
     * @return 如果宽或者高有一个为null 则返回 null；否则返回 宽和高的封装类
     */
    @Nullable
    public ImageWidthHeight getWidthHeight() {
        // Both values must be set; one set value alone is not enough.
        if (null != width && null != height) {
            return new ImageWidthHeight(width, height);
        }
        return null;
    }

    /**
     * 设置宽和高
     * 
     * @param width 宽
     * @param height 高
     */
    public void setWidthHeight(@Nullable Integer width, @Nullable Integer height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return the equalProportion
     */
    @Nullable
    public ImageResizeEqualProportion getEqualProportion() {
        return equalProportion;
    }

    /**
     * @param imageResizeEqualProportion the equalProportion to set
     */
    public void setEqualProportion(@Nullable ImageResizeEqualProportion imageResizeEqualProportion) {
        this.equalProportion = imageResizeEqualProportion;
    }

    /**
     * @return the imageType
     */
    public String getImageType() {
        return imageType;
    }

    /**
     * @param imageType the imageType to set
     */
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    /**
     * 获取缩放后的宽和高
     * 
     * @param sourceImageWidthHeight 原始图片宽和高
     * @return 缩放后的图片宽和高
     */
    public ImageWidthHeight getResizeImageWidthHeight(ImageWidthHeight sourceImageWidthHeight) {
        // With no proportion set, width and height are both required and used exactly, so the
        // aspect ratio may change.
        if (null == equalProportion) {
            validateWidth();
            validateHeight();
            return new ImageWidthHeight(width, height);
        }

        // The source size is read only from here on, so it may be null when equalProportion is
        // null.
        final int sourceImageWidth = sourceImageWidthHeight.getWidth();
        final int sourceImageHeight = sourceImageWidthHeight.getHeight();
        switch (equalProportion) {
        case BY_WIDTH:
            validateWidth();
            return resizeByWidth(sourceImageWidth, sourceImageHeight);
        case BY_HEIGHT:
            validateHeight();
            return resizeByHeight(sourceImageWidth, sourceImageHeight);
        case AUTO:
            validateWidth();
            validateHeight();
            return resizeByAuto(sourceImageWidth, sourceImageHeight);
        // This is reached only by an enum constant that has no case above.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * 宽度等比例缩放
     * 
     * @param sourceImageWidth - 原始图片宽
     * @param sourceImageHeight - 原始图片高
     * @return 缩放后的宽高
     */
    protected ImageWidthHeight resizeByWidth(int sourceImageWidth, int sourceImageHeight) {
        // Integer division truncates. A 1000x750 source at width 300 gives 750*300/1000 = 225. A
        // 1000x2 source gives 0. The product is an int and must stay within Integer.MAX_VALUE.
        int h = sourceImageHeight * width / sourceImageWidth;
        return new ImageWidthHeight(width, h);
    }

    /**
     * 高度等比例缩放
     * 
     * @param sourceImageWidth - 原始图片宽
     * @param sourceImageHeight - 原始图片高
     * @return 缩放后的宽高
     */
    protected ImageWidthHeight resizeByHeight(int sourceImageWidth, int sourceImageHeight) {
        // This mirrors resizeByWidth. A 1000x750 source at height 300 gives 1000*300/750 = 400,
        // truncated toward zero.
        int w = sourceImageWidth * height / sourceImageHeight;
        return new ImageWidthHeight(w, height);
    }

    /**
     * 等比例缩放
     * 
     * @param sourceImageWidth - 原始图片宽
     * @param sourceImageHeight - 原始图片高
     * @return 缩放后的宽高
     */
    protected ImageWidthHeight resizeByAuto(int sourceImageWidth, int sourceImageHeight) {
        // 比较宽高比，交叉相乘以避免整数除法丢失精度
        if ((long) sourceImageWidth * height > (long) width * sourceImageHeight) {
            // The source is relatively wider than the target box, so width limits the result and
            // it fits inside width x height. A 1000x500 source in 300x300 gives 300x150.
            return resizeByWidth(sourceImageWidth, sourceImageHeight);
        } else {
            // Ties and relatively taller sources scale by height. A 500x1000 source in 300x300
            // gives 150x300.
            return resizeByHeight(sourceImageWidth, sourceImageHeight);
        }
    }

    /**
     * 校验 宽是否合法
     */
    public void validateWidth() {
        if (null == width) {
            throw new IllegalArgumentException("width must not be empty");
        }
        // Unboxing relies on the null check above.
        if (width <= 0) {
            throw new IllegalArgumentException("width cannot be less than or equal to 0");
        }
    }

    /**
     * 校验 高是否合法
     */
    public void validateHeight() {
        if (null == height) {
            throw new IllegalArgumentException("height must not be empty");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("height cannot be less than or equal to 0");
        }
    }

}
