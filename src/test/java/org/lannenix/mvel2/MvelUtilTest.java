/*
 * Checks that MvelUtil.createGenericContext gives MVEL a map where StringUtils, StringUtil and
 * DateFormatUtils can be called by those names alongside the caller's own variables.
 */
package org.lannenix.mvel2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mvel2.MVEL;

class MvelUtilTest {

    @Test
    void evaluatesExpressionsAgainstTheClassesItNames() {
        Map<String, Object> context = MvelUtil.createGenericContext();
        context.put("name", "abc");
        // Date(0) is the epoch, so its UTC year is "1970".
        context.put("when", new Date(0));
        assertEquals(false, MVEL.eval("StringUtils.isBlank(name)", context));
        assertEquals("cba", MVEL.eval("StringUtil.reverse(name)", context));
        assertEquals("1970", MVEL.eval("DateFormatUtils.formatUTC(when, 'yyyy')", context));
        // Each call builds a new map.
        assertFalse(MvelUtil.createGenericContext().containsKey("name"));
    }

}
