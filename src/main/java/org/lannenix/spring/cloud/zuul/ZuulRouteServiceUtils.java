package org.lannenix.spring.cloud.zuul;

import javax.servlet.http.HttpServletRequest;

/**
 * {@link ZuulRouteService} 工具类
 * 
 * 
 */
public final class ZuulRouteServiceUtils {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ZuulRouteServiceUtils() {
    }

    /** 原始HOST键 */
    public static final String x_forwarded_host = "x-forwarded-host";

    /** 原始请求协议键 */
    public static final String x_forwarded_proto = "x-forwarded-proto";

    /** 原始请求URI前缀 */
    public static final String x_forwarded_prefix = "x-forwarded-prefix";

    /** 原始主机端口键 */
    public static final String x_forwarded_port = "x-forwarded-port";

    /** 原始客户端IP键 */
    public static final String x_forwarded_for = "x-forwarded-for";

    /**
     * 返回原始HOST
     * 
     * @param request 请求
     * @return 原始HOST
     */
    public static String getForwardedHost(HttpServletRequest request) {
        // Servlet header lookup ignores case, so these lower-case keys match any casing the
        // gateway sends; null when the header is absent.
        return request.getHeader(x_forwarded_host);
    }

    /**
     * 返回请求协议
     * 
     * @param request 请求
     * @return 请求协议
     */
    public static String getForwardedProto(HttpServletRequest request) {
        return request.getHeader(x_forwarded_proto);
    }

    /**
     * 返回网关前缀
     * 
     * @param request 请求
     * @return 网关前缀
     */
    public static String getForwardedPrefix(HttpServletRequest request) {
        return request.getHeader(x_forwarded_prefix);
    }

    /**
     * 返回原始端口键
     * 
     * @param request 请求
     * @return 原始端口
     */
    public static String getForwardedPort(HttpServletRequest request) {
        // The port comes back as text; callers parse it themselves.
        return request.getHeader(x_forwarded_port);
    }

    /**
     * 返回原始客户端IP
     * 
     * @param request 请求
     * @return 原始客户端IP
     */
    public static String getForwardedFor(HttpServletRequest request) {
        // The raw header value, which may be a comma-separated chain of addresses rather than one
        // IP.
        return request.getHeader(x_forwarded_for);
    }

}
