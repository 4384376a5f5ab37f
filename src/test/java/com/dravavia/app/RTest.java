/*
 * Walks every nested class of R and checks that each public int field is a distinct id in package
 * 0x7f, with one type byte per class.
 */
package com.dravavia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAppIdsWithOneTypePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, Class<?>> types = new HashMap<>();
        for (Class<?> c : R.class.getClasses()) {
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertTrue(f + " repeats", ids.add(id));
                assertEquals(f + " package", 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type; the first class seen keeps it, so another class
                // reusing it fails.
                assertEquals(f + " type", c, types.computeIfAbsent((id >> 16) & 0xff, t -> c));
            }
        }
        // A class with two types or no fields can change this count.
        assertEquals(R.class.getClasses().length, types.size());
    }
}
