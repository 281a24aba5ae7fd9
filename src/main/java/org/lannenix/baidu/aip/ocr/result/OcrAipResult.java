package org.lannenix.baidu.aip.ocr.result;

import java.util.List;

import org.lannenix.baidu.aip.result.AipResult;

/**
 * OCR 的结果
 * 
 * 
 */
public interface OcrAipResult extends AipResult {

	/**
	 * 获取文字结果
	 * 
	 * @return 文字结果
	 */
	List<OcrAipResultWordsResult> getWordsResult();

	/**
	 * 获取logId
	 * 
	 * @return logId
	 */
	Long getLogId();

	/**
	 * 获取文字结果数量
	 * 
	 * @return 文字结果数量
	 */
	Integer getWordsResultNum();

}
