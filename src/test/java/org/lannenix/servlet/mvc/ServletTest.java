/*
 * Exercises the servlet helpers. An AbstractController subclass wired to a mock response checks
 * how text, byte arrays, files and streams are written and which Content-Disposition header they
 * carry. A request wrapper that keeps the body is read several times, and the request-printing
 * helpers are fed a line collector. Each controller instance owns its own MockHttpServletResponse,
 * so every scenario starts on an empty response. The print helpers take a consumer of lines, which
 * lets the output be collected in a list and compared.
 */
package org.lannenix.servlet.mvc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lannenix.servlet.HttpServletRequestTests;
import org.lannenix.servlet.http.CookieSupport;
import org.lannenix.servlet.http.DefaultHttpServletResponseSupport;
import org.lannenix.servlet.http.HttpServletRequestIPResolver;
import org.lannenix.servlet.http.HttpServletResponseSupport;
import org.lannenix.servlet.http.reusebody.ReuseHttpServletRequestWrapper;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class ServletTest {

    /** A controller answering into one response. */
    static class ResponseController extends AbstractController {

        /**
         * Created once per controller and returned by getResponse, so whatever the response
         * methods write can be read back from this field.
         */
        final MockHttpServletResponse response = new MockHttpServletResponse();

        @Override
        public HttpServletResponse getResponse() {
            return response;
        }

        @Override
        public HttpServletResponseSupport getResponseSupport() {
            // A fresh DefaultHttpServletResponseSupport on each call; the cookie support and IP
            // resolver of this controller are null.
            return new DefaultHttpServletResponseSupport();
        }

        @Override
        public CookieSupport getCookieSupport() {
            return null;
        }

        @Override
        public HttpServletRequestIPResolver getRequestIPResolver() {
            return null;
        }
    }

    @Test
    void respondsTextBytesAndFiles(@TempDir Path folder) throws IOException {
        ResponseController text = new ResponseController();
        // Non-ASCII text checks that the body is encoded as UTF-8 and that the content type the
        // assertion expects names that charset.
        text.responseText("你好");
        assertEquals("text/html;charset=UTF-8", text.response.getContentType());
        assertEquals("你好", text.response.getContentAsString());

        ResponseController bytes = new ResponseController();
        bytes.responseContent(new byte[] { 1, 2, 3 });
        assertArrayEquals(new byte[] { 1, 2, 3 }, bytes.response.getContentAsByteArray());

        ResponseController file = new ResponseController();
        // Files.write returns the path it wrote, so the file is created and its path passed in one
        // step; the header is expected to carry the file's own name.
        file.responseFile(Files.write(folder.resolve("report.txt"), "file".getBytes(StandardCharsets.UTF_8)).toString());
        assertEquals("attachment;fileName=report.txt", file.response.getHeader("Content-Disposition"));
        assertEquals("file", file.response.getContentAsString());
        ResponseController unnamed = new ResponseController();
        // With a null download name the assertion expects a fallback to the file's name, giving
        // the same header as the one-argument call.
        unnamed.responseFile(folder.resolve("report.txt").toString(), null);
        assertEquals("attachment;fileName=report.txt", unnamed.response.getHeader("Content-Disposition"));

        ResponseController download = new ResponseController();
        // The download name is expected to be percent-encoded as UTF-8, with the space written as
        // %20 and the plus as %2B rather than left raw.
        download.responseFile("数据".getBytes(StandardCharsets.UTF_8), "报表 1+1.txt");
        assertEquals("attachment;fileName=%E6%8A%A5%E8%A1%A8%201%2B1.txt", download.response.getHeader("Content-Disposition"));
        assertEquals("数据", download.response.getContentAsString());

        // One-element array so the anonymous stream's close override can record the call; a local
        // captured by an inner class must be effectively final.
        boolean[] closed = { false };
        ResponseController stream = new ResponseController();
        // The middle argument 7 is far smaller than the 10000-byte stream, yet all 10000 bytes are
        // expected, so the method must keep reading until the stream ends and then close it.
        stream.responseFile(new ByteArrayInputStream(new byte[10000]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        }, 7, "zeros.bin");
        assertEquals(10000, stream.response.getContentAsByteArray().length);
        assertTrue(closed[0]);
        // A negative middle argument (-1) must be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ResponseController().responseFile(new ByteArrayInputStream(new byte[1]), -1, "x"));

        boolean[] failedClosed = { false };
        // read(byte[]) throws, so the copy fails; the IOException must reach the caller and the
        // stream must still be closed, which failedClosed records.
        assertThrows(IOException.class, () -> new ResponseController().responseFile(new ByteArrayInputStream(new byte[1]) {
            @Override
            public int read(byte[] b) throws IOException {
                throw new IOException("broken");
            }

            @Override
            public void close() {
                failedClosed[0] = true;
            }
        }, "broken.bin"));
        assertTrue(failedClosed[0]);
    }

    @Test
    void readsTheBodyMoreThanOnce() throws IOException {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setContent("body text".getBytes(StandardCharsets.UTF_8));
        // The wrapper is expected to keep the body, so two full stream reads and then a reader
        // each return all of it.
        ReuseHttpServletRequestWrapper wrapper = new ReuseHttpServletRequestWrapper(request);
        assertEquals("body text", IOUtils.toString(wrapper.getInputStream(), StandardCharsets.UTF_8));
        assertEquals("body text", IOUtils.toString(wrapper.getInputStream(), StandardCharsets.UTF_8));
        assertEquals("body text", wrapper.getReader().readLine());

        MockHttpServletRequest gbk = new MockHttpServletRequest();
        // The reader must decode with the request's character encoding: the body is GBK bytes, and
        // decoding them as UTF-8 would not give the original text back.
        gbk.setCharacterEncoding("GBK");
        gbk.setContent("中文".getBytes("GBK"));
        assertEquals("中文", new ReuseHttpServletRequestWrapper(gbk).getReader().readLine());
    }

    @Test
    void printsTheRequest() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/path");
        request.addHeader("Accept", "text/plain");
        request.addParameter("a", "1", "2");
        // The line each print helper is expected to close its section with.
        String frame = "--------------------------------------------------";
        List<String> lines = new ArrayList<>();
        HttpServletRequestTests.printCookies(request, lines::add);
        // With no cookies the section is only a heading built from the request's toString between
        // dash runs, then the closing frame.
        assertEquals(Arrays.asList("-------------------------" + request + ".cookies-------------------------", frame), lines);

        request.setCookies(new Cookie("session", "s1"));
        lines.clear();
        HttpServletRequestTests.printHeader(request, lines::add);
        HttpServletRequestTests.printParameter(request, lines::add);
        HttpServletRequestTests.printCookies(request, lines::add);
        HttpServletRequestTests.printBaseInfo(request, lines::add);
        // Index 1 follows the header section's heading, so the only header sits there; the spacing
        // before the colon is part of the expected format.
        assertEquals("Accept  : text/plain", lines.get(1));
        // Each section ends with the frame right after its last entry; a parameter with two values
        // prints as a bracketed list.
        assertEquals(frame, lines.get(lines.indexOf("a  : [1, 2]") + 1));
        assertEquals(frame, lines.get(lines.indexOf("session : s1") + 1));
        assertTrue(lines.contains("method : GET"));
        assertTrue(lines.contains("requestURI : /path"));
        // printBaseInfo is called last, so the final line is its closing frame.
        assertEquals(frame, lines.get(lines.size() - 1));
    }

}
