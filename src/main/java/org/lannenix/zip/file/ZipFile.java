package org.lannenix.zip.file;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.lannenix.commons.io.FileNameUtil;
import org.lannenix.core.util.function.io.ByteArraySupplier;
import org.lannenix.lang.Nullable;
import org.lannenix.zip.entry.DirZipEntry;
import org.lannenix.zip.entry.FileZipEntry;
import org.lannenix.zip.entry.ZipEntry;

public abstract class ZipFile {

	private final List<ZipEntry> zipEntrys;

	public ZipFile() {
		this(new ArrayList<>());
	}

	public ZipFile(List<ZipEntry> zipEntrys) {
		// The list is kept as given, not copied, so it must be mutable for the add methods to
		// work.
		this.zipEntrys = zipEntrys;
	}

	public ZipFile(ZipFile zipFile) {
		// Both instances share one entry list, so adding to either changes the other.
		this.zipEntrys = zipFile.getZipEntrys();
	}

	/**
	 * 添加一个空文件
	 * 
	 * @param name 文件名称
	 */
	public void addFileEmpty(String name) {
		addZipEntry(new FileZipEntry(name, null));
	}

	/**
	 * @see #addFile(String, File)
	 */
	public void addFileSimple(File file) {
		addFile(file.getName(), file);
	}

	/**
	 * @see #addFile(String, File)
	 */
	public void addFileFullPath(File file) {
		addFile(file.getAbsolutePath(), file);
	}

	/**
	 * 添加文件
	 * 
	 * @param name 新的文件名
	 * @param file 源文件
	 */
	public void addFile(String name, File file) {
		// The file is read only when the supplier is called, not when it is added.
		addFile(name, () -> FileUtils.readFileToByteArray(file));
	}

	/**
	 * 添加文件
	 * 
	 * @param name       文件名
	 * @param dataSource 数据源；null表示文件内容为空；
	 */
	public void addFile(String name, @Nullable ByteArraySupplier dataSource) {
		addZipEntry(new FileZipEntry(name, dataSource));
	}

	/**
	 * 添加一个空目录。
	 * 
	 * @param name 目录名称
	 * @throws IOException
	 */
	public void addDirectoryEmpty(String name) throws IOException {
		addZipEntry(new DirZipEntry(name));
	}

	/**
	 * @see #addDirectoryListFilesSimple(File, FileFilter)
	 */
	public void addDirectoryListFilesSimple(File file) throws IOException {
		addDirectoryListFiles(file.getName(), file);
	}

	/**
	 * @see #addDirectoryListFiles(String, File, FileFilter)
	 */
	public void addDirectoryListFilesSimple(File file, @Nullable FileFilter fileFilter) throws IOException {
		addDirectoryListFiles(file.getName(), file, fileFilter);
	}

	/**
	 * @see #addDirectoryListFiles(String, File)
	 */
	public void addDirectoryListFilesFullPath(File file) throws IOException {
		addDirectoryListFiles(file.getAbsolutePath(), file);
	}

	/**
	 * @see #addDirectoryListFiles(String, File, FileFilter)
	 */
	public void addDirectoryListFilesFullPath(File file, @Nullable FileFilter fileFilter) throws IOException {
		addDirectoryListFiles(file.getAbsolutePath(), file, fileFilter);
	}

	/**
	 * 添加目录下所有文件。 在新的名称下添加文件
	 * 
	 * @param name 新的目录名，null 表示根目录
	 * @param file 目录
	 * @throws IOException
	 */
	public void addDirectoryListFiles(String name, File file) throws IOException {
		addDirectoryListFiles(name, file, null);
	}

	/**
	 * 添加目录下所有文件。 在新的名称下添加文件
	 * 
	 * @param name       新的目录名，null 表示根目录
	 * @param file       目录
	 * @param fileFilter 文件过滤器，被其接受的文件将被排除
	 */
	public void addDirectoryListFiles(@Nullable String name, File file, @Nullable FileFilter fileFilter)
			throws IOException {
		// With recursion on, every file in all subdirectories is listed.
		Collection<File> listFiles = FileUtils.listFiles(file, null, true);
		if (null != fileFilter) {
			// Files the filter accepts are removed, so the filter names exclusions, not
			// inclusions.
			listFiles.removeIf(fileFilter::accept);
		}
		for (File childFile : listFiles) {
			if (childFile.isDirectory()) {
				addDirectoryEmpty(childFile.getName());
			} else if (childFile.isFile()) {
				String absolutePath = childFile.getAbsolutePath();
				// Strips the source directory path and its separator, e.g. /data/a/b/c.txt under
				// /data/a gives b/c.txt.
				absolutePath = absolutePath.substring(file.getAbsolutePath().length() + 1);
				String childName;
				// A null or blank name puts entries at the root under their relative path.
				if (StringUtils.isBlank(name)) {
					childName = absolutePath;
				} else {
					childName = FileNameUtil.getFilePath(name, absolutePath);
				}
				addFile(childName, childFile);
			}
		}
	}

	/**
	 * 添加Zip入口
	 * 
	 * @param zipEntry
	 */
	public void addZipEntry(ZipEntry zipEntry) {
		// Names are not checked for duplicates, and all entries are kept.
		this.zipEntrys.add(zipEntry);
	}

	/**
	 * @see #addZipEntry(org.lannenix.zip.entry.ZipEntry)
	 */
	public void addZipEntrys(List<ZipEntry> zipEntrys) {
		this.zipEntrys.addAll(zipEntrys);
	}

	/**
	 * 是否压缩文件为空
	 * 
	 * @return zipEntrys 是否为空
	 */
	public boolean isEmpty() {
		return this.zipEntrys.isEmpty();
	}

	/**
	 * 文件名获取 Entry
	 * 
	 * @param name 文件名
	 * @return ZipEntry。不存在则返回为 {@code null}
	 */
	public ZipEntry getZipEntry(String name) {
		// When names repeat, the first entry added wins.
		return getZipEntrys().stream().filter(x -> x.getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * 获取 zipEntrys
	 * @return zipEntrys
	 */
	public List<ZipEntry> getZipEntrys() {
		return this.zipEntrys;
	}

}
