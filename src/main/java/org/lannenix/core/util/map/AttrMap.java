/*
 * A HashMap from attribute names to values of any type, adding no behaviour.
 */
package org.lannenix.core.util.map;

import java.util.HashMap;

/**
 * 属性 Map，键为属性名称
 */
public class AttrMap extends HashMap<String, Object> {

    private static final long serialVersionUID = 4310497528834427451L;

}
