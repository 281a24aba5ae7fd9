package org.lannenix.baidu.aip.result;

import org.json.JSONObject;

/**
 * 通用 aip 结果集，<br>
 * 
 * 
 */
public interface AipResult {

	/**
	 * 当前请求是否成功了
	 * 
	 * @return true:成功，否则false
	 */
	boolean isSuccess();

	/**
	 * 获取错误信息
	 * 
	 * @return 错误信息
	 */
	String getErrorMsg();

	/**
	 * 获取错误代号
	 * 
	 * @return 错误代号
	 */
	Integer getErrorCode();

	/**
	 * 获取结果的 json 对象
	 * 
	 * @return 结果的 json 对象
	 */
	JSONObject getJsonObject();

}
