/*
 * Checks GsonUtils turning JSON text into maps and lists, with and without a caller-supplied Gson.
 * It also checks that DefaultGsonBuilderFactory gives a new GsonBuilder on every create.
 */
package org.lannenix.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lannenix.json.gson.DefaultGsonBuilderFactory;
import org.lannenix.json.gson.GsonUtils;

import com.google.gson.Gson;

class GsonUtilsTest {

    private final Gson gson = new DefaultGsonBuilderFactory().create().create();

    @Test
    void parsesMapsAndLists() {
        String json = "{\"b\":1,\"a\":\"x\",\"c\":{\"d\":true}}";
        for (Map<String, Object> map : Arrays.asList(GsonUtils.<String, Object>fromJsonToMap(json),
                GsonUtils.<String, Object>fromJsonToMap(gson, json))) {
            // Numbers read into Object slots come back as Double, and a nested object comes back
            // as a map.
            assertEquals(1.0, map.get("b"));
            assertEquals(Collections.singletonMap("d", true), map.get("c"));
        }
        // Naming LinkedHashMap picks the map type and keeps the key order of the text, b, a, c.
        Map<String, Object> ordered = GsonUtils.fromJsonToMap(json, LinkedHashMap.class);
        assertEquals(LinkedHashMap.class, ordered.getClass());
        assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(ordered.keySet().toArray()));
        assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(GsonUtils.fromJsonToMap(gson, json, LinkedHashMap.class).keySet().toArray()));

        String array = "[2,{\"k\":\"v\"}]";
        for (List<Object> list : Arrays.asList(GsonUtils.fromJsonToList(array), GsonUtils.fromJsonToList(gson, array))) {
            assertEquals(2.0, list.get(0));
            assertEquals(Collections.singletonMap("k", "v"), list.get(1));
        }
    }

    @Test
    void createsANewBuilderEachCall() {
        DefaultGsonBuilderFactory factory = new DefaultGsonBuilderFactory();
        // Two calls must return distinct builder objects, not one shared instance.
        assertNotSame(factory.create(), factory.create());
    }

}
