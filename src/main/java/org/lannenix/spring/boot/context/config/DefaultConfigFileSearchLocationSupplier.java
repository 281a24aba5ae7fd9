/*
 * Builds a Spring config search location string by finding every directory under a named classpath
 * resource and emitting a classpath: and a file: entry for each. resolveResource walks all URLs
 * the class loader finds for that name. It reads directory entries from jars, or recurses through
 * plain folders via readFileDirAll. It returns paths relative to the resource with forward
 * slashes, which getSearchLocations then pairs up and joins with commas.
 */
package org.lannenix.spring.boot.context.config;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.lannenix.util.Assert;
import org.springframework.util.ResourceUtils;

/**
 * 默认的配置文件搜索地址 提供者
 * 
 * 
 */
public class DefaultConfigFileSearchLocationSupplier implements ConfigFileSearchLocationSupplier {

	/**
	 * Used to look up every URL for the resource name; the no-argument constructor takes the
	 * current thread's context loader.
	 */
	private final ClassLoader classLoader;

	public DefaultConfigFileSearchLocationSupplier() {
		this(Thread.currentThread().getContextClassLoader());
	}

	public DefaultConfigFileSearchLocationSupplier(ClassLoader classLoader) {
		Assert.notNull(classLoader, "classLoader cannot be null");
		this.classLoader = classLoader;
	}

	@Override
	public String getSearchLocations(String resourceName) {
		try {
			List<String> configDirList = resolveResource(resourceName);
			if (CollectionUtils.isEmpty(configDirList)) {
				// Returns null rather than an empty string when no subdirectory is found, so
				// callers must check for null.
				return null;
			}
			List<String> configNameList = new ArrayList<>(configDirList.size() * 2);
			// Each directory adds two entries in order; with resourceName config and directory dev
			// this gives classpath:/config/dev/ then file:/config/dev/.
			configDirList.forEach(x -> {
				configNameList.add("classpath:/" + resourceName + "/" + x + "/");
				configNameList.add("file:/" + resourceName + "/" + x + "/");
			});
			return configNameList.stream().collect(Collectors.joining(","));
		} catch (IOException e) {
			// Scanning IOExceptions are rethrown unchecked because the interface method declares
			// none.
			throw new RuntimeException(e);
		}
	}

	protected List<String> resolveResource(String resourceName) throws IOException {
		Enumeration<URL> resources = classLoader.getResources(resourceName);
		List<String> configDirList = new ArrayList<>();
		while (resources.hasMoreElements()) {
			URL url = resources.nextElement();
			// URLs with protocols other than jar and file are skipped.
			if ("jar".equals(url.getProtocol())) {
				JarURLConnection jarURLConnection = (JarURLConnection) url.openConnection();
				JarFile jarFile = jarURLConnection.getJarFile();

				Enumeration<JarEntry> entries = jarFile.entries();
				while (entries.hasMoreElements()) {
					JarEntry jarEntry = entries.nextElement();
					if (!jarEntry.isDirectory()) {
						continue;
					}
					String jarEntryName = jarEntry.getName();
					// Jar entry names keep the full path with the resource name and trailing
					// slash: both are stripped, as in the folder branch, and the root itself is
					// left out. Nested directories match too.
					String configDir = StringUtils.strip(StringUtils.removeStart(jarEntryName, resourceName + "/"), "/");
					if (jarEntryName.startsWith(resourceName + "/") && !configDir.isEmpty()) {
						configDirList.add(configDir);
					}
				}
			} else if ("file".equals(url.getProtocol())) {
				File file = ResourceUtils.getFile(url);
				List<String> fileDirAll = readFileDirAll(file);
				for (String fileDir : fileDirAll) {
					// Cuts the root path and its separator off each absolute path; with root
					// /app/config and directory /app/config/dev/sub this yields dev/sub, and
					// backslashes become slashes.
					configDirList.add(fileDir.substring(file.getAbsolutePath().length() + 1).replace("\\", "/"));
				}
			}
		}
		return configDirList;
	}

	/**
	 * Depth-first: each directory is added before its own subdirectories and files are ignored; a
	 * null listing, such as for a non-directory, gives an empty list.
	 */
	private List<String> readFileDirAll(File file) {
		List<String> fileDirList = new ArrayList<>();
		File[] listFiles = file.listFiles();
		if (listFiles == null) {
			return fileDirList;
		}
		for (File listFile : listFiles) {
			if (listFile.isDirectory()) {
				fileDirList.add(listFile.getAbsolutePath());
				fileDirList.addAll(readFileDirAll(listFile));
			}
		}
		return fileDirList;
	}

}
