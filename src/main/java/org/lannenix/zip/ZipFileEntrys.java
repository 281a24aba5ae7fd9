package org.lannenix.zip;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.lannenix.commons.io.FileNameUtil;

/**
 * 压缩文件项集。
 * <p>
 * 用于生成压缩文件。不可重用。
 *
 */
public class ZipFileEntrys {

	private final List<ZipFileEntry> entries = new ArrayList<>();

	/**
	 * 向压缩文件中添加 一个空的文件夹项{@link ZipFileEntry}，文件夹名称为name。
	 * 
	 * @param name 文件夹名称
	 * @throws IOException IO异常
	 */
	public void addDirectorySimple(String name) throws IOException {
		add(new ZipFileEntry(name).setFileTypeDirectory());
	}

	/**
	 * 向压缩文件中添加 一个文件夹的所有内容，文件名称设置为“文件夹名称：如：/parent/foler”的简易命名模式。
	 * <p>
	 * 如：folder/file1、folder/file2.
	 * 
	 * @param file 文件夹
	 * @throws IOException IO异常
	 */
	public void addDirectorySimple(File file) throws IOException {
		addDirectory(file.getName(), file);
	}

	/**
	 * 向压缩文件中添加 一个文件夹的所有内容，文件名称设置为“文件夹名称：如：/parent/foler”的全路径命名模式。
	 * <p>
	 * 如：/parent/folder/file1、/parent/folder/file2.
	 * 
	 * @param file 文件夹
	 * @throws IOException IO异常
	 */
	public void addDirectoryFullPath(File file) throws IOException {
		addDirectory(file.getAbsolutePath(), file);
	}

	/**
	 * 向压缩文件中添加 一个文件夹的所有内容，并将该文件夹命名为name路径，即 文件的名称设置为 “name+文件夹下的所有文件路径”
	 * 
	 * @param name 文件夹写入压缩文件的名称
	 * @param file 文件夹的路径
	 * @throws IOException IO异常
	 */
	public void addDirectory(String name, File file) throws IOException {
		if (!file.exists()) {
			throw new FileNotFoundException(file.getAbsolutePath());
		}
		if (file.isFile()) {
			throw new IOException("添加文件夹类型的压缩项时，该File实例不是文件夹");
		}
		if (name.endsWith("\\") || name.endsWith("/")) {
			name = name.substring(0, name.length() - 1);
		}
		Collection<File> listFiles = FileUtils.listFiles(file, null, true);
		for (File childFile : listFiles) {
			// 跳过文件夹
			if (childFile.isDirectory()) {
				continue;
			}
			String absolutePath = childFile.getAbsolutePath();
			// 相对于文件夹的路径
			absolutePath = absolutePath.substring(file.getAbsolutePath().length() + 1);
			String childName = FileNameUtil.getFilePath(name, absolutePath);
			addFile(childName, childFile);
		}
	}

	/**
	 * 添加一个文件，文件名称设置为File的本地名称
	 * 
	 * @param file 文件
	 */
	public void addFileSimple(File file) {
		addFile(file.getName(), file);
	}

	/**
	 * 添加一个文件，文件名称设置为File的全路径名称。
	 * 
	 * @param file 文件
	 */
	public void addFileFullPath(File file) {
		addFile(file.getAbsolutePath(), file);
	}

	/**
	 * 将文件添加的压缩文件集中，设置压缩文件名称为name，压缩文件数据为文件流
	 * 
	 * @param name 文件名称
	 * @param file 文件
	 */
	public void addFile(String name, File file) {
		addFile(name, () -> {
			if (!file.exists()) {
				throw new FileNotFoundException(file.getAbsolutePath());
			}
			if (file.isDirectory()) {
				throw new IOException("添加文件类型的压缩项时，该File实例不是文件");
			}
			return FileUtils.readFileToByteArray(file);
		});
	}

	/**
	 * 将输入流添加的压缩文件集中，设置压缩文件名称为name，压缩文件数据为输入流
	 * 
	 * @param name        文件名称
	 * @param inputStream 输入流。会被全部读取成字节数组，但是不关闭、不刷新。
	 */
	public void addFile(String name, InputStream inputStream) {
		addFile(name, () -> IOUtils.toByteArray(inputStream));
	}

	/**
	 * 将数据提供器添加的压缩文件集中，设置文件的名称为name和数据为数据提供器
	 * 
	 * @param name         文件名称
	 * @param dataSupplier 数据提供器
	 */
	public void addFile(String name, ZipFileEntryDataSupplier dataSupplier) {
		add(new ZipFileEntry(name, dataSupplier).setFileTypeFile());
	}

	/**
	 * 将压缩文件项添加到压缩文件集中
	 * 
	 * @param entry 压缩文件项
	 */
	public void add(ZipFileEntry entry) {
		Objects.requireNonNull(entry);
		entries.add(entry);
	}

	/**
	 * 合并压缩文件集到自身
	 * 
	 * @param entrys 压缩文件集
	 */
	public void add(List<ZipFileEntry> entrys) {
		Objects.requireNonNull(entrys);
		entries.addAll(entrys);
	}

	/**
	 * 是否是空压缩文件集
	 * 
	 * @return 是否是空集
	 */
	public boolean isEmpty() {
		return entries.isEmpty();
	}

	/**
	 * 获取当前的压缩文件集（原始形式）
	 * 
	 * @return 压缩文件集集合，不会空。
	 */
	public List<ZipFileEntry> getEntries() {
		return entries;
	}

}
