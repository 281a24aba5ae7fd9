/*
 * Creates directories and fresh empty files with Commons IO. createDirectory builds the whole
 * directory chain. createNewFileOverride builds the parent chain, deletes whatever exists at the
 * path, then creates an empty file.
 */
package org.lannenix.commons.io;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * 文件工具类
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * 创建目录及其父目录，已存在时不做处理
     * 
     * @param path 目录路径
     * @throws IOException 无法创建目录
     */
    public static void createDirectory(String path) throws IOException {
        FileUtils.forceMkdir(new File(path));
    }

    /**
     * 创建一个新的空文件，并创建其父目录。文件已存在时会被新的空文件替换
     * 
     * @param path 文件路径
     * @return 新文件
     * @throws IOException 无法创建文件
     */
    public static File createNewFileOverride(String path) throws IOException {
        File file = new File(path);
        FileUtils.forceMkdirParent(file);
        if (file.exists()) {
            // Removing the old file first lets createNewFile succeed instead of returning false
            // for an existing path.
            FileUtils.forceDelete(file);
        }
        if (!file.createNewFile()) {
            throw new IOException("无法创建文件：" + file.getAbsolutePath());
        }
        return file;
    }

}
