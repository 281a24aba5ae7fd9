/*
 * Contract for reading uploaded files from a servlet request. Every method may return null, and
 * the default implementation does so whenever the request is not multipart.
 */
package org.lannenix.spring.web.multipart;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartRequest;
import org.lannenix.lang.Nullable;

/**
 * multipart 请求支持
 * 
 * 具体注释参见 {@link org.springframework.web.multipart.MultipartResolver} 的注释。
 */
public interface MultipartRequestSupport {

	/**
	 * The three file accessors can be built on this method, as the default implementation does.
	 */
	@Nullable
	public MultipartRequest getMultipartRequest(HttpServletRequest request);

	@Nullable
	public MultipartFile getMultipartFile(HttpServletRequest request, String name);

	@Nullable
	public List<MultipartFile> getMultipartFiles(HttpServletRequest request, String name);

	@Nullable
	public Map<String, List<MultipartFile>> getMultipartFilesMap(HttpServletRequest request, String name);

}
