/*
 * Covers the Spring MVC extensions built on handler response modes.
 * DefaultHandlerMethodResponseModeResolver decides from annotations on a method and its class
 * whether the method answers with a body or a page, and
 * AbstractResponseModeHandlerMethodExceptionResolver uses that decision to pick one of two error
 * handlers, with a separate hook when no mode is found. HandlerInterceptorConfigurer is checked in
 * a full @EnableWebMvc context, where its interceptors must run in list order for any path, and
 * DefaultMultipartRequestSupport reads parts from a mock multipart request.
 */
package org.lannenix.spring.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;
import org.lannenix.spring.web.method.DefaultHandlerMethodResponseModeResolver;
import org.lannenix.spring.web.method.HandlerMethodResponseMode;
import org.lannenix.spring.web.method.HandlerMethodResponseModeResolver;
import org.lannenix.spring.web.method.ResponseMode;
import org.lannenix.spring.web.multipart.DefaultMultipartRequestSupport;
import org.lannenix.spring.web.servlet.config.HandlerInterceptorConfigurer;
import org.lannenix.spring.web.servlet.handler.exception.AbstractResponseModeHandlerMethodExceptionResolver;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockPart;
import org.springframework.mock.web.MockServletContext;
import org.springframework.stereotype.Controller;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.multipart.support.StandardServletMultipartResolver;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;

class SpringWebMvcTest {

    @RestController
    static class RestHandler {
        @GetMapping("/rest")
        String rest() {
            throw new IllegalStateException("rest failed");
        }

        @ResponseMode(HandlerMethodResponseMode.WEB_PAGE)
        String page() {
            return null;
        }

        @GetMapping("/any/**")
        String any() {
            return "any";
        }
    }

    @Controller
    static class PageHandler {
        @GetMapping("/page")
        String page() {
            throw new IllegalStateException("page failed");
        }

        @ResponseBody
        String body() {
            return null;
        }

        ResponseEntity<String> entity() {
            return null;
        }
    }

    @ResponseBody
    @ResponseMode(HandlerMethodResponseMode.WEB_PAGE)
    static class BodyHandler {
        String byClass() {
            return null;
        }

        @ResponseMode(HandlerMethodResponseMode.WEB_BODY)
        String byMethod() {
            return null;
        }
    }

    @ResponseBody
    static class PlainBodyHandler {
        String body() {
            return null;
        }
    }

    private static HandlerMethodResponseMode mode(Object handler, String method) throws NoSuchMethodException {
        // getDeclaredMethod finds the package-private handler methods, which getMethod would not;
        // HandlerMethod pairs the instance with that method for resolve.
        return new DefaultHandlerMethodResponseModeResolver().resolve(new HandlerMethod(handler, handler.getClass().getDeclaredMethod(method)));
    }

    @Test
    void resolvesTheResponseModeByItsRules() throws NoSuchMethodException {
        // As the cases show, @ResponseMode on the method wins, then @ResponseMode on the class,
        // then @ResponseBody, @RestController or a ResponseEntity return type give a body, and a
        // plain @Controller method gives a page.
        assertEquals(HandlerMethodResponseMode.WEB_BODY, mode(new BodyHandler(), "byMethod"));
        assertEquals(HandlerMethodResponseMode.WEB_PAGE, mode(new BodyHandler(), "byClass"));
        assertEquals(HandlerMethodResponseMode.WEB_PAGE, mode(new RestHandler(), "page"));
        assertEquals(HandlerMethodResponseMode.WEB_BODY, mode(new PageHandler(), "body"));
        assertEquals(HandlerMethodResponseMode.WEB_BODY, mode(new PlainBodyHandler(), "body"));
        assertEquals(HandlerMethodResponseMode.WEB_BODY, mode(new RestHandler(), "rest"));
        assertEquals(HandlerMethodResponseMode.WEB_BODY, mode(new PageHandler(), "entity"));
        assertEquals(HandlerMethodResponseMode.WEB_PAGE, mode(new PageHandler(), "page"));
    }

    /** Writes body errors as text, page errors as an "error" view, and an undetermined mode as "unknown". */
    static class ResponseModeExceptionResolver extends AbstractResponseModeHandlerMethodExceptionResolver {
        ResponseModeExceptionResolver(HandlerMethodResponseModeResolver modeResolver) {
            // Body handler: writes the message to the response and returns an empty ModelAndView,
            // which in Spring MVC marks the exception handled without rendering a view; if the
            // writer fails it returns null instead.
            super(modeResolver, (request, response, handlerMethod, ex) -> {
                try {
                    response.getWriter().write("body: " + ex.getMessage());
                } catch (IOException e) {
                    return null;
                }
                return new ModelAndView();
            }, (request, response, handlerMethod, ex) -> new ModelAndView("error"));
        }

        /**
         * Called when the mode resolver gives no mode; the second MockMvc below forces that with a
         * resolver that returns null.
         */
        @Override
        protected ModelAndView indeterminationResponseModeExceptionResolve(HttpServletRequest request,
                HttpServletResponse response, HandlerMethod handlerMethod, Exception ex) {
            return new ModelAndView("unknown");
        }
    }

    @Test
    void resolvesExceptionsByResponseMode() throws Exception {
        // standaloneSetup registers the controllers without an application context, and setting
        // the exception resolvers makes this resolver the one that receives the handler
        // exceptions.
        MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new RestHandler(), new PageHandler())
                .setHandlerExceptionResolvers(new ResponseModeExceptionResolver(new DefaultHandlerMethodResponseModeResolver())).build();
        assertEquals("body: rest failed", mockMvc.perform(get("/rest")).andReturn().getResponse().getContentAsString());
        // The page error becomes the view name error, which standalone MockMvc resolves by
        // forwarding, so it shows up as the forwarded URL.
        mockMvc.perform(get("/page")).andExpect(forwardedUrl("error"));
        MockMvc undetermined = MockMvcBuilders.standaloneSetup(new RestHandler())
                .setHandlerExceptionResolvers(new ResponseModeExceptionResolver(handlerMethod -> null)).build();
        undetermined.perform(get("/rest")).andExpect(forwardedUrl("unknown"));
    }

    /**
     * Shared between the interceptors and the checks; static because the interceptors are made in
     * a static factory, and cleared just before the request so only that request's calls are
     * counted.
     */
    static final List<String> CALLS = new ArrayList<>();

    @Configuration
    @EnableWebMvc
    static class InterceptedWebMvc {
        @Bean
        HandlerInterceptorConfigurer handlerInterceptorConfigurer() {
            // The configurer receives the interceptors in this order, and the assertion expects
            // them to run in the same order.
            return new HandlerInterceptorConfigurer(Arrays.asList(recorder("first"), recorder("second")));
        }

        @Bean
        RestHandler restHandler() {
            return new RestHandler();
        }

        private static HandlerInterceptor recorder(String name) {
            return new HandlerInterceptor() {
                @Override
                public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
                    CALLS.add(name + " " + request.getRequestURI());
                    // Returning true lets the chain go on to the next interceptor and then the
                    // handler.
                    return true;
                }
            };
        }
    }

    /**
     * InterceptorRegistry.getInterceptors is protected, so this subclass exposes it to inspect
     * what the configurer registered.
     */
    static class ListedRegistry extends InterceptorRegistry {
        List<Object> listed() {
            return getInterceptors();
        }
    }

    @Test
    void registersInterceptorsForEveryPath() throws Exception {
        AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
        // The web beans of @EnableWebMvc need a servlet context, so one is set before refresh.
        context.setServletContext(new MockServletContext());
        context.register(InterceptedWebMvc.class);
        context.refresh();
        MockMvc mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
        CALLS.clear();
        mockMvc.perform(get("/any/deep/path"));
        assertEquals(Arrays.asList("first /any/deep/path", "second /any/deep/path"), CALLS);
        context.close();

        ListedRegistry registry = new ListedRegistry();
        // A null interceptor list is accepted and registers nothing.
        new HandlerInterceptorConfigurer(null).addInterceptors(registry);
        assertTrue(registry.listed().isEmpty());
    }

    @Test
    void readsMultipartFiles() throws IOException {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/upload");
        // StandardServletMultipartResolver takes parts from the request's getParts, which
        // MockHttpServletRequest serves from addPart, so no body with the boundary is needed.
        request.setContentType("multipart/form-data; boundary=x");
        request.addPart(new MockPart("file", "a.txt", "a".getBytes()));
        request.addPart(new MockPart("files", "b.txt", "b".getBytes()));
        request.addPart(new MockPart("files", "c.txt", "c".getBytes()));
        DefaultMultipartRequestSupport support = new DefaultMultipartRequestSupport(new StandardServletMultipartResolver());
        assertEquals("a", new String(support.getMultipartFile(request, "file").getBytes()));
        assertEquals(2, support.getMultipartFiles(request, "files").size());
        // With a null second argument the map holds both part names, file and files, giving two
        // entries.
        assertEquals(2, support.getMultipartFilesMap(request, null).size());
        // A GET request with no multipart content type yields null rather than an exception.
        assertNull(support.getMultipartFile(new MockHttpServletRequest("GET", "/"), "file"));
    }

}
