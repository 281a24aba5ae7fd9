package org.lannenix.zip;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.lannenix.lang.Nullable;

/**
 * zip文件工具
 * 
 *
 */
public interface ZipFileTools {

	/**
	 * 压缩：压缩后是文件
	 * 
	 * @param zipFileEntrys 压缩项
	 * @param file          压缩生成的文件
	 * @throws ZipFileException 压缩异常
	 * @throws IOException      IO异常
	 * @throws FileNotFoundException 当传入的file为文件夹或者不存在时 {@link FileNotFoundException}
	 */
	void zip(ZipFileEntrys zipFileEntrys, File file) throws ZipFileException, IOException;

	/**
	 * 压缩：压缩后是输出流
	 * 
	 * @param zipFileEntrys 压缩项
	 * @param outputStream  输出流
	 * @throws ZipFileException 压缩异常
	 * @throws IOException      IO异常
	 */
	void zip(ZipFileEntrys zipFileEntrys, OutputStream outputStream) throws ZipFileException, IOException;

	/**
	 * 解压缩：解压到指定的路径下
	 * 
	 * @param zipFile         解压的压缩文件
	 * @param unzipRootPath 解压文件的根目录
	 * @throws ZipFileException 解压异常
	 * @throws IOException      IO异常
	 */
	void unzip(File zipFile, @Nullable String unzipRootPath) throws ZipFileException, IOException;

	/**
	 * 解压缩：根据自定义的文件名解压到指定的路径下
	 * 
	 * @param zipFile             解压的压缩文件
	 * @param unZipFileNameFuction 自定义的文件名称转换函数
	 * @throws ZipFileException 解压异常
	 * @throws IOException      IO异常
	 */
	void unzip(File zipFile, UnZipFileNameFuction unZipFileNameFuction) throws ZipFileException, IOException;

	/**
	 * 解压到内存中，即将压缩文件的文件名和文件数据都加载到 zip文件项集 中。
	 * 
	 * @param zipFile 解压的压缩文件
	 * @return 压缩文件项集。不会为null
	 * @throws ZipFileException 解压异常
	 * @throws IOException      IO异常
	 */
	ZipFileEntrys unzip(File zipFile) throws ZipFileException, IOException;

}
