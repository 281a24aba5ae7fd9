package org.lannenix.baidu.aip.ocr.result;

/**
 * OCR 结果-文字结果
 * 
 * 
 */
public interface OcrAipResultWordsResult {

	/**
	 * 获取文字信息
	 * 
	 * @return 文字信息
	 */
	String getWords();

	/**
	 * 获取文字的位置信息
	 * 
	 * @return 文字的位置信息
	 */
	OcrAipResultWordsResultLocation getLocation();

}
