package org.lannenix.zip.impl.ant;

import org.lannenix.zip.ZipFileTools;

/**
 * 使用 ant 的zip文件工具
 * 
 *
 */
public interface AntZipFileTools extends ZipFileTools {

}
