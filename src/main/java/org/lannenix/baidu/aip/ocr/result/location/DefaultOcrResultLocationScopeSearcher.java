/*
 * Keeps only the recognised lines whose box falls inside the given ranges for top, left, width and
 * height. All bounds are inclusive. A line is dropped as soon as one value is out of range, so its
 * later values are not read. The result is a new list in the original order.
 */
package org.lannenix.baidu.aip.ocr.result.location;

import java.util.List;
import java.util.stream.Collectors;

import org.lannenix.baidu.aip.ocr.result.OcrAipResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultWordsResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultWordsResultLocation;

/**
 * 默认的 OCR 位置查询器，查询位置范围内的数据
 * 
 * 
 */
public class DefaultOcrResultLocationScopeSearcher implements OcrResultLocationScopeSearcher {


	@Override
	public List<OcrAipResultWordsResult> search(OcrAipResult ocrAipResult, int minTop, int maxTop, int minLeft,
			int maxLeft, int minWidth, int maxWidth, int minHeight, int maxHeight) {
		// getWordsResult rebuilds the list from JSON on every call, so it is fetched once here; it
		// throws if the reply has no words_result.
		List<OcrAipResultWordsResult> wordsResult = ocrAipResult.getWordsResult();
		
		return wordsResult.stream()
			.filter(x->{
				OcrAipResultWordsResultLocation location = x.getLocation();
				Integer top = location.getTop();
				// Both ends are inclusive: with minTop 10 and maxTop 50, a top of 50 is kept and a
				// top of 51 is dropped. Any range whose min exceeds its max yields an empty list.
				if(top < minTop || top > maxTop) {
					return false;
				}
				Integer left = location.getLeft();
				if(left < minLeft || left > maxLeft) {
					return false;
				}
				Integer width = location.getWidth();
				if(width < minWidth || width > maxWidth) {
					return false;
				}
				Integer height = location.getHeight();
				if(height < minHeight || height > maxHeight) {
					return false;
				}
				// Reached only when all four values lie inside their ranges.
				return true;
			})
			.collect(Collectors.toList());
	}

}
