/*
 * Logs every DataSourceProperties bean in the Spring context when the context is handed in: bean
 * name, data source name, URL and user name, with the password masked. When no such bean exists,
 * one line is logged and the method returns early.
 */
package org.lannenix.spring.boot.autoconfigure;

import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 数据源属性打印
 * 
 * 
 */
public class DataSourcePrintConfiguration implements ApplicationContextAware {

	private static final Logger log = LoggerFactory.getLogger(DataSourcePrintConfiguration.class);

	/**
	 * Spring calls this once while setting up the bean, so the logging happens at startup rather
	 * than on demand.
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// The map is keyed by bean name, so several data sources each get their own block of
		// lines.
		Map<String, DataSourceProperties> dataSourcePropertiesMap = applicationContext.getBeansOfType(DataSourceProperties.class);
		if (MapUtils.isEmpty(dataSourcePropertiesMap)) {
			log.info("没有找到数据源配置");
			return;
		}

		for (Map.Entry<String, DataSourceProperties> entry : dataSourcePropertiesMap.entrySet()) {
			String beanName = entry.getKey();
			log.info("datasource beanname : " + beanName);
			DataSourceProperties dataSourceProperties = entry.getValue();
			log.info("datasource name : " + dataSourceProperties.getName());
			log.info("datasource url : " + dataSourceProperties.getUrl());
			log.info("datasource username : " + dataSourceProperties.getUsername());
			// 密码不输出明文
			log.info("datasource password : ******");
		}
	}

}
