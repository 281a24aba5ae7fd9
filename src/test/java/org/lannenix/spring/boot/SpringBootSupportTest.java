/*
 * Checks three Spring Boot helpers. DefaultConfigFileSearchLocationSupplier is given an isolated
 * class loader over a temporary folder or jar and must turn each folder under a config root into a
 * classpath: and file: location pair; its result then feeds a real SpringApplication through
 * spring.config.additional-location. The log output of DataSourcePrintConfiguration is captured
 * with a logback ListAppender, and ZuulRouteServiceUtils reads forwarded headers from a mock
 * request.
 */
package org.lannenix.spring.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lannenix.spring.boot.autoconfigure.DataSourcePrintConfiguration;
import org.lannenix.spring.boot.context.config.DefaultConfigFileSearchLocationSupplier;
import org.lannenix.spring.cloud.zuul.ZuulRouteServiceUtils;
import org.slf4j.LoggerFactory;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.mock.web.MockHttpServletRequest;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

class SpringBootSupportTest {

    /**
     * Expected pairs for the layout built below: each folder under config, nested ones included,
     * appears once with classpath: and once with file:, while the config root itself and
     * application.yml do not.
     */
    private static final Set<String> LOCATIONS = new HashSet<>(Arrays.asList(
            "classpath:/config/dev/", "file:/config/dev/", "classpath:/config/dev/sub/", "file:/config/dev/sub/",
            "classpath:/config/test/", "file:/config/test/"));

    private static Set<String> locations(URL root) throws IOException {
        // A null parent keeps the loader from seeing the test class path, so only the given folder
        // or jar is searched; try-with-resources closes the loader and releases an open jar.
        try (URLClassLoader classLoader = new URLClassLoader(new URL[] { root }, null)) {
            String locations = new DefaultConfigFileSearchLocationSupplier(classLoader).getSearchLocations();
            // The result is one comma-separated string; a set makes the comparison independent of
            // order.
            return new HashSet<>(Arrays.asList(locations.split(",")));
        }
    }

    @Test
    void buildsConfigLocationsFromFoldersOrAJar(@TempDir Path temp) throws IOException {
        // A space in the folder name checks that such a path still yields the same locations.
        Path folder = temp.resolve("spaced classes");
        Files.createDirectories(folder.resolve("config/dev/sub"));
        Files.createDirectories(folder.resolve("config/test"));
        Files.createFile(folder.resolve("config/application.yml"));
        assertEquals(LOCATIONS, locations(folder.toUri().toURL()));

        Path jar = temp.resolve("config.jar");
        // The jar holds only empty directory and file entries; configuration/ starts with the same
        // letters as config but must not add locations.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
            for (String entry : Arrays.asList("config/", "config/application.yml", "config/dev/", "config/dev/sub/",
                    "config/test/", "configuration/")) {
                out.putNextEntry(new JarEntry(entry));
                out.closeEntry();
            }
        }
        assertEquals(LOCATIONS, locations(jar.toUri().toURL()));

        try (URLClassLoader empty = new URLClassLoader(new URL[] { folder.toUri().toURL() }, null)) {
            // A root name with no matching folder on the class path yields null rather than an
            // empty string.
            assertNull(new DefaultConfigFileSearchLocationSupplier(empty).getSearchLocations("missing"));
        }

        // The test class path holds settings/dev/application.properties; its file: twin does not exist.
        String settings = new DefaultConfigFileSearchLocationSupplier().getSearchLocations("settings");
        // The expected string lists the classpath: entry before the file: one; the context started
        // below shows the missing file: location does not stop startup.
        assertEquals("classpath:/settings/dev/,file:/settings/dev/", settings);
        // WebApplicationType.NONE starts a context without a web server; settings.env can only
        // come from the location passed in, since settings/dev is not among Spring Boot's default
        // config locations.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(SpringBootSupportTest.class)
                .web(WebApplicationType.NONE).run("--spring.config.additional-location=" + settings)) {
            assertEquals("dev", context.getEnvironment().getProperty("settings.env"));
        }
    }

    private static List<String> logged(Class<?>... configurations) {
        // The cast holds only when logback backs SLF4J; the appender goes on the logger named
        // after DataSourcePrintConfiguration, so its messages are captured.
        Logger logger = (Logger) LoggerFactory.getLogger(DataSourcePrintConfiguration.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        // INFO is forced so the lines are recorded whatever level is configured.
        logger.setLevel(Level.INFO);
        // Constructing the context refreshes it, so the messages are already in the list; finally
        // detaches the appender so each call sees only its own context's lines.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(configurations)) {
            return appender.list.stream().map(ILoggingEvent::getFormattedMessage).collect(Collectors.toList());
        } finally {
            logger.detachAppender(appender);
        }
    }

    /**
     * Registered as a configuration class; its one DataSourceProperties bean supplies the bean
     * name, name, url and credentials the log is expected to show.
     */
    static class DataSource {
        @Bean
        DataSourceProperties mainDataSource() {
            DataSourceProperties properties = new DataSourceProperties();
            properties.setName("main");
            properties.setUrl("jdbc:h2:mem:main");
            properties.setUsername("sa");
            properties.setPassword("secret");
            return properties;
        }
    }

    @Test
    void logsTheDataSourcePropertiesWithAMaskedPassword() {
        List<String> lines = logged(DataSource.class, DataSourcePrintConfiguration.class);
        // Expected order is bean name, name, url, username, password, with the password shown as
        // six asterisks.
        assertEquals(Arrays.asList("datasource beanname : mainDataSource", "datasource name : main",
                "datasource url : jdbc:h2:mem:main", "datasource username : sa", "datasource password : ******"), lines);
        // Checks that the real password appears in none of the captured lines.
        assertFalse(lines.toString().contains("secret"));
        // With no DataSourceProperties bean the configuration logs one fixed message instead.
        assertEquals(Arrays.asList("没有找到数据源配置"), logged(DataSourcePrintConfiguration.class));
    }

    @Test
    void readsForwardedHeaders() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Header names mix cases, X-Forwarded-Host against lower case for the rest;
        // MockHttpServletRequest looks headers up without regard to case.
        request.addHeader("X-Forwarded-Host", "example.org");
        request.addHeader("x-forwarded-proto", "https");
        request.addHeader("x-forwarded-prefix", "/api");
        request.addHeader("x-forwarded-port", "443");
        request.addHeader("x-forwarded-for", "10.0.0.1, 10.0.0.2");
        assertEquals("example.org", ZuulRouteServiceUtils.getForwardedHost(request));
        assertEquals("https", ZuulRouteServiceUtils.getForwardedProto(request));
        assertEquals("/api", ZuulRouteServiceUtils.getForwardedPrefix(request));
        assertEquals("443", ZuulRouteServiceUtils.getForwardedPort(request));
        // The for header is returned as given, both addresses included, not split.
        assertEquals("10.0.0.1, 10.0.0.2", ZuulRouteServiceUtils.getForwardedFor(request));
    }

}
