/*
 * Reads a recognition reply held by the base result: the list of recognised lines, the log id and
 * the line count. Each getter reads the JSON on demand. As a result, getWordsResult builds a new
 * list of new wrappers on every call, and nothing is cached.
 */
package org.lannenix.baidu.aip.ocr.result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.lannenix.baidu.aip.result.AbstractAipResult;

/**
 * 默认的 OCR 结果
 * 
 * 
 */
public class DefaultOcrAipResult extends AbstractAipResult implements OcrAipResult {

	/**
	 * 构造器
	 * 
	 * @param jsonObject
	 */
	public DefaultOcrAipResult(JSONObject jsonObject) {
		super(jsonObject);
	}

	@Override
	public List<OcrAipResultWordsResult> getWordsResult() {
		// getJSONArray throws org.json's JSONException when words_result is absent, as in an error
		// reply, so check isSuccess first.
		JSONArray jsonArray = getJsonObject().getJSONArray("words_result");
		int length = jsonArray.length();
		// Presized to the array length; an empty array yields an empty list, not null.
		List<OcrAipResultWordsResult> ocrAipResultWordsResults = new ArrayList<>(length);

		for (int i = 0; i < length; i++) {
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			ocrAipResultWordsResults.add(new DefaultOcrAipResultWordsResult(jsonObject));
		}

		return ocrAipResultWordsResults;
	}

	@Override
	public Long getLogId() {
		return getJsonObject().getLong("log_id");
	}

	@Override
	public Integer getWordsResultNum() {
		// The count is read from the reply itself and is not compared with the length of the
		// words_result array.
		return getJsonObject().getInt("words_result_num");
	}

}
