package org.lannenix.zip;

/**
 * 解压文件的名称存储方式
 * 
 */
@FunctionalInterface
public interface UnZipFileNameFuction {

    /**
     * 压缩前文件路径转换成解压后的存储文件路径
     * 
     * @param fileName 压缩前的文件路径
     * @return 解压后的存储文件路径
     */
    public String apply(String fileName);

}
