package org.lannenix.baidu.aip.ocr.result;

/**
 * OCR 结果-文字结果-位置
 * 
 * 
 */
public interface OcrAipResultWordsResultLocation {

	/**
	 * 获取顶部像素
	 * 
	 * @return 顶部像素
	 */
	Integer getTop();

	/**
	 * 获取左侧像素
	 * 
	 * @return 左侧像素
	 */
	Integer getLeft();

	/**
	 * 获取所占像素宽度
	 * 
	 * @return 所占像素宽度
	 */
	Integer getWidth();

	/**
	 * 获取所占像素高度
	 * 
	 * @return 所占像素高度
	 */
	Integer getHeight();

}
