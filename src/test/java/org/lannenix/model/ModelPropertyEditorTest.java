/*
 * Checks the property editors that turn bound text into values. Blank text becomes the shared null
 * marker from ModelNullProperty for the target type, and other text is kept or parsed as a number.
 * The number editor's second argument decides whether blank text may become plain null instead.
 */
package org.lannenix.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lannenix.model.property.nulls.ModelNullProperty;
import org.lannenix.model.support.spring.beans.propertyeditors.ModelCustomNumberEditor;
import org.lannenix.model.support.spring.beans.propertyeditors.ModelCustomStringEditor;

class ModelPropertyEditorTest {

    @Test
    void bindsBlankTextToTheNullMarkerOfTheType() {
        ModelCustomStringEditor stringEditor = new ModelCustomStringEditor();
        // Text of only spaces counts as blank.
        stringEditor.setAsText("  ");
        // assertSame demands the marker instance itself, not an equal value.
        assertSame(ModelNullProperty.STRING_NULL, stringEditor.getValue());
        stringEditor.setAsText("text");
        assertEquals("text", stringEditor.getValue());

        // There is one marker per boxed number type, checked in insertion order.
        Map<Class<? extends Number>, Object> markers = new LinkedHashMap<>();
        markers.put(Byte.class, ModelNullProperty.BYTE_NULL);
        markers.put(Short.class, ModelNullProperty.SHORT_NULL);
        markers.put(Integer.class, ModelNullProperty.INTEGER_NULL);
        markers.put(Long.class, ModelNullProperty.LONG_NULL);
        markers.put(Float.class, ModelNullProperty.FLOAT_NULL);
        markers.put(Double.class, ModelNullProperty.DOUBLE_NULL);
        for (Map.Entry<Class<? extends Number>, Object> marker : markers.entrySet()) {
            ModelCustomNumberEditor editor = new ModelCustomNumberEditor(marker.getKey(), false);
            editor.setAsText("");
            assertSame(marker.getValue(), editor.getValue());
        }
    }

    @Test
    void parsesNumbersAndLeavesOtherTypesToSpring() {
        ModelCustomNumberEditor editor = new ModelCustomNumberEditor(Integer.class, false);
        editor.setAsText("12");
        assertEquals(12, editor.getValue());
        // Text that is not a number is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> editor.setAsText("twelve"));

        ModelCustomNumberEditor allowEmpty = new ModelCustomNumberEditor(BigDecimal.class, true);
        // With empty allowed, blank BigDecimal text gives null. Without it the test expects
        // IllegalArgumentException, whereas the six types above get a marker.
        allowEmpty.setAsText(" ");
        assertNull(allowEmpty.getValue());
        assertThrows(IllegalArgumentException.class, () -> new ModelCustomNumberEditor(BigDecimal.class, false).setAsText(" "));
    }

}
