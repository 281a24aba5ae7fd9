/*
 * Round-trips archives through DefaultAntZipFileTools. ZipFileEntrys collects entries from files,
 * folders, streams and byte suppliers; zip writes them to a file or a stream, and unzip reads them
 * back into entries or onto disk under a root folder or through a name function. Further checks
 * cover refusing entry names that leave the root, a non-UTF-8 name encoding used on both sides,
 * and WriteZipFile gathering a folder with an exclusion filter.
 */
package org.lannenix.zip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lannenix.zip.file.ReadZipFile;
import org.lannenix.zip.file.WriteZipFile;
import org.lannenix.zip.impl.ant.DefaultAntZipFileTools;

class ZipTest {

    /**
     * JUnit injects a fresh temporary folder for each test method, shared by the helpers below.
     */
    @TempDir
    Path temp;

    private File file(String name, String text) throws IOException {
        Path path = temp.resolve(name);
        // Parents are created first so nested names such as folder/sub/deep.txt can be written
        // directly.
        Files.createDirectories(path.getParent());
        return Files.write(path, text.getBytes(StandardCharsets.UTF_8)).toFile();
    }

    /** Entry name to its text, with "/" for a folder. */
    private static Map<String, String> contents(ZipFileEntrys entrys) throws IOException {
        Map<String, String> contents = new TreeMap<>();
        for (ZipFileEntry entry : entrys.getEntries()) {
            // TreeMap sorts by name so map equality ignores entry order; folders map to a slash
            // because they carry no data.
            contents.put(entry.getName(), entry.isDirectory() ? "/" : new String(entry.getDataSupplier().get(), StandardCharsets.UTF_8));
        }
        return contents;
    }

    /** Entry sets are used once, as a stream entry is read to its end. */
    private static ZipFileEntrys entrys(File single, File folder) throws IOException {
        ZipFileEntrys entrys = new ZipFileEntrys();
        // The simple variants keep the file or folder's own name and the others replace it; both
        // put a folder's nested files under that prefix, as the expected map shows.
        entrys.addFileSimple(single);
        entrys.addFile("renamed.txt", single);
        entrys.addDirectorySimple(folder);
        entrys.addDirectory("named/", folder);
        entrys.addFile("stream.txt", new ByteArrayInputStream("stream".getBytes(StandardCharsets.UTF_8)));
        entrys.addFile("supplied.txt", () -> "supplied".getBytes(StandardCharsets.UTF_8));
        // A folder entry from a name alone, with no folder on disk; it comes back as empty/ with a
        // trailing slash.
        entrys.addDirectorySimple("empty");
        return entrys;
    }

    @Test
    void zipsToAFileAndAStreamAndUnzipsIntoMemory() throws Exception {
        File single = file("single.txt", "one");
        // Two getParentFile calls climb from folder/sub/deep.txt to folder.
        File folder = file("folder/sub/deep.txt", "deep").getParentFile().getParentFile();
        file("folder/top.txt", "top");
        DefaultAntZipFileTools tools = new DefaultAntZipFileTools();

        File zip = temp.resolve("out.zip").toFile();
        // Each zip call gets a new entry set, since the stream entry would be empty the second
        // time.
        tools.zip(entrys(single, folder), zip);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        tools.zip(entrys(single, folder), stream);
        // The stream output is saved to disk so both archives go through the same unzip(File) call
        // and must give the same contents.
        File streamZip = Files.write(temp.resolve("stream.zip"), stream.toByteArray()).toFile();

        Map<String, String> expected = new TreeMap<>();
        expected.put("single.txt", "one");
        expected.put("renamed.txt", "one");
        expected.put("folder/sub/deep.txt", "deep");
        expected.put("folder/top.txt", "top");
        expected.put("named/sub/deep.txt", "deep");
        expected.put("named/top.txt", "top");
        expected.put("stream.txt", "stream");
        expected.put("supplied.txt", "supplied");
        expected.put("empty/", "/");
        assertEquals(expected, contents(tools.unzip(zip)));
        assertEquals(expected, contents(tools.unzip(streamZip)));

        ZipFileEntrys fullPath = new ZipFileEntrys();
        // Full-path entries are named by the absolute path, so the unzipped map is looked up by
        // that path.
        fullPath.addDirectoryFullPath(folder);
        String fullName = new File(folder, "top.txt").getAbsolutePath();
        assertEquals("top", contents(tools.unzip(zipped(fullPath))).get(fullName));
    }

    private File zipped(ZipFileEntrys entrys) throws Exception {
        // createTempFile gives each archive a unique name inside the temporary folder.
        File zip = Files.createTempFile(temp, "entries", ".zip").toFile();
        new DefaultAntZipFileTools().zip(entrys, zip);
        return zip;
    }

    @Test
    void unzipsUnderARootOrByANameFunction() throws Exception {
        ZipFileEntrys entrys = new ZipFileEntrys();
        entrys.addFile("a/b.txt", () -> "b".getBytes(StandardCharsets.UTF_8));
        entrys.addDirectorySimple("c");
        File zip = zipped(entrys);
        DefaultAntZipFileTools tools = new DefaultAntZipFileTools();

        Path root = temp.resolve("root");
        // Unzipping under a root recreates the nested a folder and the empty c folder.
        tools.unzip(zip, root.toString());
        assertEquals("b", new String(Files.readAllBytes(root.resolve("a/b.txt")), StandardCharsets.UTF_8));
        assertTrue(Files.isDirectory(root.resolve("c")));

        tools.unzip(zip, name -> temp.resolve("renamed").resolve(name.replace('/', '_')).toString());
        assertTrue(Files.exists(temp.resolve("renamed/a_b.txt")));
    }

    @Test
    void refusesAnEntryOutsideTheRoot() throws Exception {
        ZipFileEntrys entrys = new ZipFileEntrys();
        // ../ would resolve beside the root; unzip must throw IOException and leave no file there.
        entrys.addFile("../evil.txt", () -> "evil".getBytes(StandardCharsets.UTF_8));
        File zip = zipped(entrys);
        Path root = temp.resolve("safe/root");
        assertThrows(IOException.class, () -> new DefaultAntZipFileTools().unzip(zip, root.toString()));
        assertFalse(Files.exists(temp.resolve("safe/evil.txt")));

        ZipFileEntrys absolute = new ZipFileEntrys();
        // An absolute entry name would ignore the root; with an empty root it must still be
        // refused and nothing written.
        absolute.addFile(temp.resolve("elsewhere.txt").toString(), () -> "evil".getBytes(StandardCharsets.UTF_8));
        File absoluteZip = zipped(absolute);
        assertThrows(IOException.class, () -> new DefaultAntZipFileTools().unzip(absoluteZip, ""));
        assertFalse(Files.exists(temp.resolve("elsewhere.txt")));
    }

    @Test
    void keepsAChineseNameWithTheSameEncoding() throws Exception {
        ZipFileEntrys entrys = new ZipFileEntrys();
        entrys.addFile("中文名称.txt", () -> "数据".getBytes(StandardCharsets.UTF_8));
        File zip = temp.resolve("gbk.zip").toFile();
        // Zip and unzip share the GBK name encoding, so the name read back matches the one
        // written.
        DefaultAntZipFileTools tools = new DefaultAntZipFileTools("GBK");
        tools.zip(entrys, zip);
        assertEquals("数据", contents(tools.unzip(zip)).get("中文名称.txt"));
    }

    @Test
    void gathersEntriesFromAFolderWithAFilter() throws IOException {
        File folder = file("gather/a.txt", "a").getParentFile();
        file("gather/sub/b.txt", "b");
        file("gather/skip.log", "skip");
        WriteZipFile writeZipFile = new WriteZipFile();
        // The filter excludes: files it accepts, here .log ones, are left out, and the rest are
        // named under docs with their relative path.
        writeZipFile.addDirectoryListFiles("docs", folder, file -> file.getName().endsWith(".log"));
        // Two entries remain, a.txt and sub/b.txt, with no separate entry for the sub folder.
        assertEquals(2, writeZipFile.getZipEntrys().size());
        assertEquals("docs/sub/b.txt", writeZipFile.getZipEntry("docs/sub/b.txt").getName());
        assertNull(writeZipFile.getZipEntry("docs/skip.log"));

        boolean[] closed = { false };
        // ReadZipFile takes a close action, and close must run it.
        new ReadZipFile(() -> closed[0] = true).close();
        assertTrue(closed[0]);
    }

}
