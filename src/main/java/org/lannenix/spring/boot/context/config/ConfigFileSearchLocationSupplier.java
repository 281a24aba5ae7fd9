package org.lannenix.spring.boot.context.config;

/**
 * 配置文件搜索地址 提供者
 * <p>
 * 使用多配置文件加载的前提是必须引入用于解析YAML语法的配置包 yes , //使用yaml文件格式配置文件
 * 
 * 并且编写多环境配置文件时非默认文件的配置文件赋以前缀名即可 如：application-{profile}.flyway.yml 其中 {profile}
 * 使用不同名称决定配置文件属于哪个Profile，如dev、test、pre和pro，更或许是自定义的，但在激活指定配置文件定义时需要使用相同的名字
 * 
 * 
 */
public interface ConfigFileSearchLocationSupplier {

	/** 默认资源名称 */
	public static final String DEFAULT_RESOURCE_NAME = "config";

	/**
	 * 使用默认资源名称获取搜索地址
	 * 
	 * @return {classpath:/config/{env}/},{file:/config/{env}/}
	 */
	public default String getSearchLocations() {
		// Delegates with the name "config", so results look like
		// classpath:/config/{env}/,file:/config/{env}/.
		return getSearchLocations(DEFAULT_RESOURCE_NAME);
	}

	/**
	 * @param resourceName 资源名
	 * @return {classpath:/{resourceName}/{env}/},{file:/{resourceName}/{env}/}
	 */
	public String getSearchLocations(String resourceName);
}
