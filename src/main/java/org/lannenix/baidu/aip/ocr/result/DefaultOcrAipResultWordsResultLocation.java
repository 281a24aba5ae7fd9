/*
 * Exposes the pixel box of one recognised line, read from its location JSON with org.json getInt
 * on each call. A missing key, or a value that cannot be read as a number, throws JSONException
 * rather than returning null, even though the getters return Integer.
 */
package org.lannenix.baidu.aip.ocr.result;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 默认的 OCR 结果-文字结果-位置 <br>
 * 
 * 
 */
public class DefaultOcrAipResultWordsResultLocation implements OcrAipResultWordsResultLocation {

	private final JSONObject jsonObject;

	/**
	 * 构造器
	 * 
	 * @param jsonObject
	 */
	public DefaultOcrAipResultWordsResultLocation(JSONObject jsonObject) {
		super();
		this.jsonObject = Objects.requireNonNull(jsonObject, "jsonObject");
	}

	@Override
	public Integer getTop() {
		return jsonObject.getInt("top");
	}

	@Override
	public Integer getLeft() {
		return jsonObject.getInt("left");
	}

	@Override
	public Integer getWidth() {
		return jsonObject.getInt("width");
	}

	@Override
	public Integer getHeight() {
		return jsonObject.getInt("height");
	}

	@Override
	public String toString() {
		return jsonObject.toString();
	}

}
