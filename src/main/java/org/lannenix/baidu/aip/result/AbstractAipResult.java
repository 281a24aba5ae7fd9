/*
 * Holds the JSON reply from the service and answers the checks shared by every result: whether the
 * request succeeded and, if not, its error code and message. Subclasses read their own fields
 * through getJsonObject. The object is kept by reference, not copied.
 */
package org.lannenix.baidu.aip.result;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 抽象aip 的结果集
 * 
 * 
 */
public abstract class AbstractAipResult implements AipResult {

	public static final String ERROR_MSG_KEY = "error_msg";

	public static final String ERROR_CODE_KEY = "error_code";

	/**
	 * json 对象
	 */
	private final JSONObject jsonObject;

	/**
	 * 构造器
	 * 
	 * @param jsonObject json对象
	 */
	public AbstractAipResult(JSONObject jsonObject) {
		super();
		this.jsonObject = Objects.requireNonNull(jsonObject, "jsonObject");
	}

	@Override
	public boolean isSuccess() {
		// Success depends only on error_code: optString returns the null default when the key is
		// missing, so any reply without that key counts as successful.
		return jsonObject.optString(ERROR_CODE_KEY, null) == null;
	}

	@Override
	public Integer getErrorCode() {
		// On a successful reply error_code is absent and getInt throws JSONException, so call this
		// only after isSuccess returns false.
		return jsonObject.getInt(ERROR_CODE_KEY);
	}

	@Override
	public String getErrorMsg() {
		return jsonObject.getString(ERROR_MSG_KEY);
	}

	@Override
	public JSONObject getJsonObject() {
		return jsonObject;
	}

	@Override
	public String toString() {
		return jsonObject.toString();
	}

}
