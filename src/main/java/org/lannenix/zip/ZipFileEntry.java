package org.lannenix.zip;

import org.apache.commons.lang3.StringUtils;
import org.lannenix.lang.Nullable;

/**
 * Zip的文件项。
 * <p>
 * zip文件项抽象类 - { 名称，数据提供器 }
 *
 */
public class ZipFileEntry {

	/**
	 * 文件类型 - 目录
	 */
	public static final int FILE_TYPE_DIRECTORY = 0;

	/**
	 * 文件类型 - 文件
	 */
	public static final int FILE_TYPE_FILE = 1;

	/**
	 * null数据提供器
	 */
	public static final ZipFileEntryDataSupplier NULL_DATA_SUPPLIER = () -> null;

	/**
	 * 文件名称
	 */
	private final String name;

	/**
	 * 数据提供器
	 */
	private final ZipFileEntryDataSupplier dataSupplier;

	/**
	 * 文件类型
	 */
	private int fileType = FILE_TYPE_FILE;

	/**
	 * 创建zip文件项
	 * 
	 * @param name 名称
	 */
	public ZipFileEntry(String name) {
		this(name, null);
	}

	/**
	 * 创建zip文件项
	 * 
	 * @param name        名称
	 * @param dataSupplier 数据提供器
	 * @throws IllegalArgumentException 文件项名称为空内容
	 */
	public ZipFileEntry(String name, @Nullable ZipFileEntryDataSupplier dataSupplier) {
		if (StringUtils.isBlank(name)) {
			throw new IllegalArgumentException("name cannot be blank");
		}
		this.name = name;
		this.dataSupplier = null != dataSupplier ? dataSupplier : NULL_DATA_SUPPLIER;
	}

	/**
	 * 设置文件类型：文件类型
	 * 
	 * @return this
	 */
	public ZipFileEntry setFileTypeFile() {
		this.fileType = FILE_TYPE_FILE;
		return this;
	}

	/**
	 * 设置文件类型：目录类型
	 * 
	 * @return this
	 */
	public ZipFileEntry setFileTypeDirectory() {
		this.fileType = FILE_TYPE_DIRECTORY;
		return this;
	}

	public boolean isFile() {
		return fileType == FILE_TYPE_FILE;
	}

	public boolean isDirectory() {
		return fileType == FILE_TYPE_DIRECTORY;
	}

	public String getName() {
		return name;
	}

	public ZipFileEntryDataSupplier getDataSupplier() {
		return dataSupplier;
	}

}
