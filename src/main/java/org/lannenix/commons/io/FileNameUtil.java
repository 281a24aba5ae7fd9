package org.lannenix.commons.io;

import org.apache.commons.lang3.StringUtils;

/**
 * 文件名称工具类
 */
public final class FileNameUtil {

    private FileNameUtil() {
    }

    /**
     * 拼接文件路径，父路径与子路径之间恰好一个 '/'。如："a/" 与 "/b.txt" 为 "a/b.txt"
     * 
     * @param parent 父路径
     * @param child 子路径
     * @return 文件路径
     */
    public static String getFilePath(String parent, String child) {
        return StringUtils.stripEnd(parent, "/\\") + "/" + StringUtils.stripStart(child, "/\\");
    }

}
