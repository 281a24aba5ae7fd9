/*
 * Renders FreeMarker templates with an EntityMap as the model. Keys put in the map are found
 * first, then the getters of the wrapped entity, including nested ones such as user.name.
 */
package org.lannenix.freemarker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

class EntityMapTest {

    public static class User {
        public String getName() {
            return "Ann";
        }
    }

    public static class Order {
        public String getCode() {
            return "A-1";
        }

        public String getTitle() {
            return "from entity";
        }

        public User getUser() {
            return new User();
        }
    }

    /**
     * Builds a template from the string with a fresh Configuration and writes the output into a
     * StringWriter.
     */
    private static String render(String template, EntityMap<?> model) throws IOException, TemplateException {
        StringWriter out = new StringWriter();
        new Template("t", template, new Configuration(Configuration.VERSION_2_3_31)).process(model, out);
        return out.toString();
    }

    @Test
    void readsTheMapThenTheEntity() throws IOException, TemplateException {
        EntityMap<Order> model = new EntityMap<>(new Order());
        model.put("title", "from map");
        model.put("extra", 5);
        // The map's "title" wins over getTitle, and an unknown key renders as nothing rather than
        // failing.
        assertEquals("A-1|Ann|from map|5|[]", render("${code}|${user.name}|${title}|${extra}|[${unknown}]", model));
        // With a null default a missing key is really missing, so the ! fallback applies.
        model.setDefaultValue(null);
        assertEquals("missing", render("${unknown!'missing'}", model));
    }

}
