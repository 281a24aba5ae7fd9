/*
 * Zip file for writing; it adds nothing to ZipFile beyond its constructors.
 */
package org.lannenix.zip.file;

import java.util.List;

import org.lannenix.zip.entry.ZipEntry;

/**
 * 写入的 zip 压缩文件
 */
public class WriteZipFile extends ZipFile {

	public WriteZipFile() {

	}

	public WriteZipFile(List<ZipEntry> zipEntrys) {
		super(zipEntrys);
	}

	/**
	 * Shares the other file's entry list rather than copying it, so entries added to either file
	 * show up in both.
	 */
	public WriteZipFile(ZipFile zipFile) {
		super(zipFile);
	}

}
