package org.lannenix.baidu.aip.ocr.result.location;

import java.util.List;

import org.lannenix.baidu.aip.ocr.result.OcrAipResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultWordsResult;

/**
 * ocr 位置范围的搜索器
 * 
 * 
 */
public interface OcrResultLocationScopeSearcher {

	/**
	 * 搜索 ocr 结果
	 * 
	 * @param minTop 最小顶部
	 * @param maxTop 最大顶部
	 * @param minLeft 最小左侧
	 * @param maxLeft 最大左侧
	 * @param minWidth 最小宽度
	 * @param maxWidth 最大宽度
	 * @param minHeight 最小高度
	 * @param maxHeight 最大高度
	 * @return 满足条件的 OCR 列表
	 */
	List<OcrAipResultWordsResult> search(OcrAipResult ocrAipResult, int minTop, int maxTop, int minLeft, int maxLeft,
			int minWidth, int maxWidth, int minHeight, int maxHeight);

}
