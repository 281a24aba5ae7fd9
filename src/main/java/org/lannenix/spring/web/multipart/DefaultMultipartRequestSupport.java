/*
 * Answers multipart questions about a servlet request by delegating to a single Spring
 * MultipartResolver. Each file accessor first calls getMultipartRequest and then reads from that
 * result. Every accessor returns null when the resolver says the request is not multipart. No
 * result is kept, so every call runs resolveMultipart again.
 */
package org.lannenix.spring.web.multipart;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartRequest;
import org.springframework.web.multipart.MultipartResolver;
import org.lannenix.util.Assert;

/**
 * 默认的 {@link MultipartRequestSupport} 实现。
 * 
 * 直接使用 {@link MultipartResolver} 实现相应功能
 */
public class DefaultMultipartRequestSupport implements MultipartRequestSupport {

	private final MultipartResolver multipartResolver;

	public DefaultMultipartRequestSupport(MultipartResolver multipartResolver) {
		// A missing resolver is rejected here, at construction, instead of failing later on each
		// request.
		Assert.notNull(multipartResolver, "multipartResolver cannot be null");
		this.multipartResolver = multipartResolver;
	}

	@Override
	public MultipartRequest getMultipartRequest(HttpServletRequest request) {
		// Checking isMultipart first means resolveMultipart only ever sees multipart requests;
		// plain requests get null instead.
		if (!multipartResolver.isMultipart(request)) {
			return null;
		}
		return multipartResolver.resolveMultipart(request);
	}

	@Override
	public MultipartFile getMultipartFile(HttpServletRequest request, String name) {
		MultipartRequest multipartRequest = getMultipartRequest(request);
		return null == multipartRequest ? null : multipartRequest.getFile(name);
	}

	@Override
	public List<MultipartFile> getMultipartFiles(HttpServletRequest request, String name) {
		MultipartRequest multipartRequest = getMultipartRequest(request);
		return null == multipartRequest ? null : multipartRequest.getFiles(name);
	}

	@Override
	public Map<String, List<MultipartFile>> getMultipartFilesMap(HttpServletRequest request, String name) {
		MultipartRequest multipartRequest = getMultipartRequest(request);
		return null == multipartRequest ? null : multipartRequest.getMultiFileMap();
	}

}
