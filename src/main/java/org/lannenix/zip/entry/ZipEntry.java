package org.lannenix.zip.entry;

/**
 * zip 压缩项
 */
public interface ZipEntry {

	/**
	 * 获取压缩项名称
	 * 
	 * @return 名称
	 */
	String getName();

}
