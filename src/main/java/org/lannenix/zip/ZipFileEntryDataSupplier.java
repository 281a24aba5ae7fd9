package org.lannenix.zip;

import java.io.IOException;

import org.lannenix.lang.Nullable;

/**
 * Zip文件项的数据提供者。
 * <p>
 * 获取它的数据。
 *
 */
@FunctionalInterface
public interface ZipFileEntryDataSupplier {

	/**
	 * 获取它的数据
	 * 
	 * @return 数据字节数组
	 * @throws IOException IO异常
	 */
	@Nullable
	byte[] get() throws IOException;
}
