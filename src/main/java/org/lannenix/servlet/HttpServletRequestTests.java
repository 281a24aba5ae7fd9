/*
 * Debug helpers that dump an HttpServletRequest's headers, parameters, cookies or basic properties
 * as lines of text. Each kind has a one-argument form that prints to System.out. Each also has a
 * form taking a Consumer<String>, so output can go to a logger or be collected in a list. Every
 * dump opens with a banner containing the request's toString and ends with a dashed line; the
 * helpers only read from the request.
 */
package org.lannenix.servlet;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Map;
import java.util.function.Consumer;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * {@link HttpServletRequest} 测试工具
 */
public final class HttpServletRequestTests {
    
    /**
     * Private so the class serves only as a holder of static methods.
     */
    private HttpServletRequestTests() {
    }

    /**
     * 打印{@link HttpServletRequest} http header
     * 
     * @param request 请求
     */
    public static void printHeader(HttpServletRequest request) {
        printHeader(request, System.out::println);
    }

    public static void printHeader(HttpServletRequest request, Consumer<String> printer) {
        Enumeration<String> headerNames = request.getHeaderNames();
        printer.accept("-------------------------" + request + ".headers-------------------------");
        while (headerNames.hasMoreElements()) {
            String header = headerNames.nextElement();
            // getHeader returns only the first value of a header sent more than once, so a
            // repeated header appears as one line with one value, e.g. "accept  : text/html".
            printer.accept(header + "  : " + request.getHeader(header));
        }
        printer.accept("--------------------------------------------------");
    }

    /**
     * 打印{@link HttpServletRequest} parameter
     * 
     * @param request 请求
     */
    public static void printParameter(HttpServletRequest request) {
        printParameter(request, System.out::println);
    }

    public static void printParameter(HttpServletRequest request, Consumer<String> printer) {
        printer.accept("-------------------------" + request + ".parameters-------------------------");
        // Each entry maps a name to all its values. Arrays.asList prints them as a list rather
        // than the array's identity string, so ?id=1&id=2 shows "id  : [1, 2]".
        Map<String, String[]> parameterMap = request.getParameterMap();
        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            printer.accept(entry.getKey() + "  : " + Arrays.asList(entry.getValue()));
        }

        printer.accept("--------------------------------------------------");
    }

    /**
     * 打印{@link HttpServletRequest} cookies
     * 
     * @param request 请求
     */
    public static void printCookies(HttpServletRequest request) {
        printCookies(request, System.out::println);
    }

    public static void printCookies(HttpServletRequest request, Consumer<String> printer) {
        printer.accept("-------------------------" + request + ".cookies-------------------------");
        Cookie[] cookies = request.getCookies();
        // getCookies returns null rather than an empty array when no cookies were sent, so this
        // check keeps the loop from failing; both banners still print with nothing between them.
        if (null != cookies) {
            for (Cookie cookie : cookies) {
                printer.accept(cookie.getName() + " : " + cookie.getValue());
            }
        }
        printer.accept("--------------------------------------------------");
    }

    /**
     * 打印{@link HttpServletRequest} 基础信息
     * 
     * @param request 请求
     */
    public static void printBaseInfo(HttpServletRequest request) {
        printBaseInfo(request, System.out::println);
    }

    /**
     * Prints one "name : value" line per accessor in a fixed order; an absent value prints as the
     * text null, because string concatenation turns null into "null".
     */
    public static void printBaseInfo(HttpServletRequest request, Consumer<String> printer) {
        printer.accept("-------------------------" + request + ".baseInfo-------------------------");
        printer.accept("class : " + request.getClass());
        printer.accept("authType : " + request.getAuthType());
        printer.accept("characterEncoding : " + request.getCharacterEncoding());
        // getContentLength is -1 when the length is unknown or too large for an int, while
        // getContentLengthLong gives the length as a long. A body over 2 GB therefore shows -1 on
        // the first line and its real size on the second.
        printer.accept("contentLength : " + request.getContentLength());
        printer.accept("contentLengthLong : " + request.getContentLengthLong());
        printer.accept("contentType : " + request.getContentType());
        printer.accept("contextPath : " + request.getContextPath());
        printer.accept("dispatcherType : " + request.getDispatcherType());
        printer.accept("localAddr : " + request.getLocalAddr());
        printer.accept("localName : " + request.getLocalName());
        printer.accept("localPort : " + request.getLocalPort());
        printer.accept("method : " + request.getMethod());
        printer.accept("pathInfo : " + request.getPathInfo());
        printer.accept("pathTranslated : " + request.getPathTranslated());
        printer.accept("protocol : " + request.getProtocol());
        printer.accept("queryString : " + request.getQueryString());
        printer.accept("remoteAddr : " + request.getRemoteAddr());
        printer.accept("remoteHost : " + request.getRemoteHost());
        printer.accept("remoteUser : " + request.getRemoteUser());
        printer.accept("requestedSessionId : " + request.getRequestedSessionId());
        printer.accept("requestURI : " + request.getRequestURI());
        printer.accept("requestURL : " + request.getRequestURL());
        printer.accept("scheme : " + request.getScheme());
        printer.accept("serverName : " + request.getServerName());
        printer.accept("serverPort : " + request.getServerPort());
        printer.accept("servletPath : " + request.getServletPath());
        printer.accept("--------------------------------------------------");
    }

}
