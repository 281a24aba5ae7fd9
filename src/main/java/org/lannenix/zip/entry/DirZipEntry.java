/*
 * A zip entry for a directory, holding only the name it was built with.
 */
package org.lannenix.zip.entry;

/**
 * 目录类型的 zip 压缩项
 */
public class DirZipEntry implements ZipEntry {

	/** 目录名称 */
	private final String name;

	public DirZipEntry(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

}
