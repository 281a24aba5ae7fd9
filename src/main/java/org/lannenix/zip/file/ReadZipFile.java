/*
 * Zip file whose close() forwards to the optional source given at construction, so closing it also
 * releases that source.
 */
package org.lannenix.zip.file;

import java.io.Closeable;
import java.io.IOException;

import org.lannenix.lang.Nullable;

/**
 * zip 压缩文件。关闭时一并关闭其数据源。
 * 
 */
public class ReadZipFile extends ZipFile implements Closeable {

	@Nullable
	private final Closeable closeable;

	public ReadZipFile(@Nullable Closeable closeable) {
		this.closeable = closeable;
	}

	@Override
	public void close() throws IOException {
		// A null source leaves nothing to release.
		if (null != this.closeable) {
			this.closeable.close();
		}
	}

}
