package org.lannenix.baidu.aip.result;

import org.json.JSONObject;

/**
 * aip 结果的工厂
 * 
 * @param <T> aip 结果的类型
 * 
 * 
 */
public interface AipResultFactory<T extends AipResult> {

	/**
	 * 创建结果
	 * 
	 * @param jsonObject json 对象
	 * @return 结果
	 */
	T create(JSONObject jsonObject);

}
