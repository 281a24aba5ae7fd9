/*
 * Serves a requested resource by asking the web resource supplier for the request URI within the
 * servlet context, and falls back to the inherited lookup only when the supplier returns null.
 */
package org.lannenix.servlet.resource.response;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.lannenix.core.resource.ScopeResourceSupplierManager;
import org.lannenix.core.resource.web.WebResourceSupplier;

/**
 * 资源响应处理实现
 */
public class DefaultResourceResponseHandler extends AbstractResourceResponseHandler {

    private WebResourceSupplier webResourceSupplier;

    public DefaultResourceResponseHandler(ScopeResourceSupplierManager scopeResourceSupplierManager,
            WebResourceSupplier webResourceSupplier) {
        super(scopeResourceSupplierManager);
        // A null supplier fails here with NullPointerException at construction, not later on a
        // request.
        this.webResourceSupplier = Objects.requireNonNull(webResourceSupplier);
    }

    @Override
    protected InputStream getRequestResourceInputStream(ResourceResponseProperties resourceResponseProperties)
            throws ResourceResponseException, IOException {
        HttpServletRequest request = resourceResponseProperties.getRequest();
        ServletContext servletContext = request.getServletContext();
        // getRequestURI includes the context path and leaves out the query string, so that is the
        // form the supplier must resolve.
        String resourcePath = request.getRequestURI();
        InputStream inputStream = webResourceSupplier.getResourceAsStream(servletContext, resourcePath);
        // 优先使用web资源，找不到时交给父类处理
        if (null != inputStream)
            return inputStream;
        else
            return super.getRequestResourceInputStream(resourceResponseProperties);
    }

}
