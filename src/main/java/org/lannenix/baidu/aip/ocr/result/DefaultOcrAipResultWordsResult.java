/*
 * Wraps one entry of the words_result array and reads its recognised text and its location object
 * from the JSON when asked. Each getLocation call creates a new location wrapper, and toString
 * returns the raw JSON.
 */
package org.lannenix.baidu.aip.ocr.result;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 默认的 OCR 结果-文字结果
 * 
 * 
 */
public class DefaultOcrAipResultWordsResult implements OcrAipResultWordsResult {

	private final JSONObject jsonObject;

	/**
	 * 构造器
	 * 
	 * @param jsonObject
	 */
	public DefaultOcrAipResultWordsResult(JSONObject jsonObject) {
		super();
		this.jsonObject = Objects.requireNonNull(jsonObject, "jsonObject");
	}

	@Override
	public String getWords() {
		return jsonObject.getString("words");
	}

	@Override
	public OcrAipResultWordsResultLocation getLocation() {
		// The local variable shadows the field, so the field is reached through this; a missing
		// location key throws JSONException.
		JSONObject jsonObject = this.jsonObject.getJSONObject("location");
		return new DefaultOcrAipResultWordsResultLocation(jsonObject);
	}

	@Override
	public String toString() {
		return jsonObject.toString();
	}

}
