/*
 * Supplies a new GsonBuilder with no options set on each call.
 */
package org.lannenix.json.gson;

import com.google.gson.GsonBuilder;

public class DefaultGsonBuilderFactory implements GsonBuilderFactory {

    @Override
    public GsonBuilder create() {
        return new GsonBuilder();
    }

}
