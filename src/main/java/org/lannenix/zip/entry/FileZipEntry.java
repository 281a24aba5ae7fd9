/*
 * A zip entry for a file. It pairs a name with a supplier that produces the bytes when called and
 * may throw IOException; a null supplier stands for empty content.
 */
package org.lannenix.zip.entry;

import org.lannenix.core.util.function.io.ByteArraySupplier;
import org.lannenix.lang.Nullable;

/**
 * 文件类型的 zip 压缩项
 */
public class FileZipEntry implements ZipEntry {

	/** 文件名称 */
	private final String name;

	/** 文件数据提供者，null 表示文件内容为空 */
	@Nullable
	private final ByteArraySupplier data;

	public FileZipEntry(String name, @Nullable ByteArraySupplier data) {
		this.name = name;
		this.data = data;
	}

	@Override
	public String getName() {
		return name;
	}

}
