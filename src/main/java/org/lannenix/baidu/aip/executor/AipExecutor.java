package org.lannenix.baidu.aip.executor;

import com.baidu.aip.client.BaseClient;

import org.lannenix.baidu.aip.result.AipResult;
import org.lannenix.baidu.aip.result.AipResultFactory;

/**
 * aip 执行器
 * 
 * 
 */
public interface AipExecutor {

	/**
	 * 获取百度客户端
	 * @return 百度客户端
	 */
	BaseClient getAipClient();
	
	/**
	 * 获取aip 结果工厂
	 * @return aip 结果工厂
	 */
	AipResultFactory<? extends AipResult> getAipResultFactory();
}
