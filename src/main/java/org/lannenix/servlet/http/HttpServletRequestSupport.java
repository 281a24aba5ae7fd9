package org.lannenix.servlet.http;

import org.lannenix.servlet.ServletRequestSupport;

/**
 * http 请求支持接口
 */
public interface HttpServletRequestSupport extends ServletRequestSupport {
    

}
