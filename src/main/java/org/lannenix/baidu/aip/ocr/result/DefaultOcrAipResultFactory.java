/*
 * Wraps each JSON reply in a new DefaultOcrAipResult; a null reply fails in the result's
 * constructor.
 */
package org.lannenix.baidu.aip.ocr.result;

import org.json.JSONObject;

/**
 * 默认的 OCR 结果的工厂
 * 
 * 
 */
public class DefaultOcrAipResultFactory implements OcrAipResultFactory {

	@Override
	public OcrAipResult create(JSONObject jsonObject) {
		return new DefaultOcrAipResult(jsonObject);
	}

}
