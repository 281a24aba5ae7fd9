/*
 * Zips and unzips archives with Ant's zip classes. Zipping writes the ZipFileEntry items to a
 * ZipOutputStream in list order and calls each file's data supplier as it goes. Unzipping first
 * loads the whole archive into a ZipFileEntrys held in memory. It then maps each entry name
 * through a name function and writes directories and files to disk. The optional encoding is fixed
 * at construction and is used both when writing entries and when buildZipFile opens an archive.
 */
package org.lannenix.zip.impl.ant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;
import org.lannenix.commons.io.FileNameUtil;
import org.lannenix.commons.io.FileUtil;
import org.lannenix.lang.Nullable;
import org.lannenix.zip.UnZipFileNameFuction;
import org.lannenix.zip.ZipFileEntry;
import org.lannenix.zip.ZipFileEntryDataSupplier;
import org.lannenix.zip.ZipFileEntrys;
import org.lannenix.zip.ZipFileException;

/**
 * 默认的基于ant的zip文件工具
 * 
 *
 */
public class DefaultAntZipFileTools implements AntZipFileTools {

    public static final String DEFAULT_ENCODING = "GBK";

    /**
     * When this is null, setEncoding is not called and the ZipFile constructor without an encoding
     * is used.
     */
    @Nullable
    private String encoding;

    /**
     * 不设置编码的构造
     */
    public DefaultAntZipFileTools() {
    }

    /**
     * 设置编码的构造
     * 
     * @param encoding 编码
     */
    public DefaultAntZipFileTools(@Nullable String encoding) {
        // Passing null gives the same behaviour as the no-argument constructor.
        this.encoding = encoding;
    }

    @Override
    public void zip(ZipFileEntrys zipFileEntrys, File file) throws ZipFileException, IOException {
        // This creates or truncates the target file, and the try closes it even if zipping throws.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            zip(zipFileEntrys, fileOutputStream);
        }
    }

    @Override
    public void zip(ZipFileEntrys zipFileEntrys, OutputStream outputStream) throws ZipFileException, IOException {
        // Closing the ZipOutputStream finishes the archive and also closes the caller's
        // outputStream.
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream)) {
            if (null != encoding) {
                zipOutputStream.setEncoding(encoding);
            }
            List<ZipFileEntry> entrys = zipFileEntrys.getEntries();
            for (ZipFileEntry entry : entrys) {
                if (entry.isDirectory()) {
                    // The trailing slash is what marks the entry as a directory, so unzip(File)
                    // reads it back as a directory.
                    zipOutputStream.putNextEntry(new ZipEntry(entry.getName() + "/"));
                } else {
                    zipOutputStream.putNextEntry(new ZipEntry(entry.getName()));
                    ZipFileEntryDataSupplier dataSupplier = entry.getDataSupplier();
                    // The supplier runs only now, so a file added by path is read at zip time. An
                    // IOException from it aborts the archive, and null data leaves an empty entry.
                    byte[] data = dataSupplier.get();
                    if (null != data) {
                        zipOutputStream.write(data, 0, data.length);
                    }
                }
            }
        }
    }

    @Override
    public void unzip(File zipFile, String unzipRootPath) throws ZipFileException, IOException {
        try {
            // Each entry name is joined to the root and must resolve inside it. For example, root
            // /out with name ../etc/x normalizes to /etc/x, which does not start with /out, so
            // that entry is refused.
            unzip(zipFile, (x) -> {
                // A blank root unzips into the working directory, which the entry must not leave either.
                String filePath = StringUtils.isBlank(unzipRootPath) ? x : FileNameUtil.getFilePath(unzipRootPath, x);
                // toAbsolutePath resolves a relative root against the working directory.
                // startsWith then compares whole path components, so /outside does not match /out.
                Path rootPath = Paths.get(StringUtils.defaultIfBlank(unzipRootPath, "")).toAbsolutePath().normalize();
                if (!Paths.get(filePath).toAbsolutePath().normalize().startsWith(rootPath)) {
                    throw new UncheckedIOException(new IOException("压缩项路径超出解压根目录：" + x));
                }
                return filePath;
            });
        } catch (UncheckedIOException e) {
            // The name function cannot throw a checked exception, so the IOException is wrapped
            // inside it and unwrapped here. Entries before the refused one are already on disk.
            throw e.getCause();
        }
    }

    @Override
    public void unzip(File zipFile, UnZipFileNameFuction unZipFileNameFuction) throws ZipFileException, IOException {
        // The whole archive is read into memory before any file is written.
        ZipFileEntrys zipFileEntrys = unzip(zipFile);
        List<ZipFileEntry> entries = zipFileEntrys.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        for (ZipFileEntry zipFileEntry : entries) {
            String name = zipFileEntry.getName();
            // Names arrive exactly as stored in the archive, and directory entries keep their
            // trailing slash.
            String fileName = unZipFileNameFuction.apply(name);
            if (zipFileEntry.isDirectory()) {
                FileUtil.createDirectory(fileName);
            } else {
                File file = FileUtil.createNewFileOverride(fileName);
                ZipFileEntryDataSupplier dataSupplier = zipFileEntry.getDataSupplier();
                byte[] data = dataSupplier.get();
                if (null != data) {
                    FileUtils.writeByteArrayToFile(file, data);
                }
            }
        }
    }

    @Override
    public ZipFileEntrys unzip(File zipFile) throws ZipFileException, IOException {
        ZipFile antZipFile = buildZipFile(zipFile);
        try {
            Enumeration<ZipEntry> entries = antZipFile.getEntries();
            ZipFileEntrys zipFileEntrys = new ZipFileEntrys();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String name = zipEntry.getName();
                ZipFileEntry zipFileEntry;
                if (zipEntry.isDirectory()) {
                    zipFileEntry = new ZipFileEntry(name).setFileTypeDirectory();
                } else {
                    byte[] data;
                    // Each entry stream is closed right after it is read, so the full uncompressed
                    // size of every file is held on the heap.
                    try (InputStream inputStream = antZipFile.getInputStream(zipEntry)) {
                        data = IOUtils.toByteArray(inputStream);
                    }
                    // The lambda captures the bytes already read, so get() still works after the
                    // archive is closed below.
                    zipFileEntry = new ZipFileEntry(name, () -> data).setFileTypeFile();
                }
                zipFileEntrys.add(zipFileEntry);
            }
            return zipFileEntrys;
        } finally {
            // Any error while closing is swallowed, so it cannot replace an exception from the
            // loop.
            ZipFile.closeQuietly(antZipFile);
        }
    }

    /**
     * Subclasses can override this to change how the archive is opened.
     */
    protected ZipFile buildZipFile(File zipFile) throws IOException {
        ZipFile antZipFile;
        if (null == encoding) {
            antZipFile = new ZipFile(zipFile);
        } else {
            antZipFile = new ZipFile(zipFile, encoding);
        }
        return antZipFile;
    }

}
