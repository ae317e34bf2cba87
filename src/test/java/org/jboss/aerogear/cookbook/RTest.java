/*
 * Uses reflection to check the app R class against the library R class and to check the ids inside
 * R. The nested and fields helpers turn a class into name-sorted maps of its nested classes or its
 * declared fields, so both tables are walked in the same order. Static values are read through
 * Field.get with a null receiver.
 */
package org.jboss.aerogear.cookbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;

public class RTest {
    private static final Class<?> LIBRARY_R = org.jboss.aerogear.R.class;

    @Test
    public void libraryRHoldsTheSameTableAsTheAppR() throws Exception {
        TreeMap<String, Class<?>> app = nested(R.class);
        TreeMap<String, Class<?>> library = nested(LIBRARY_R);
        // Comparing key sets first means every later library lookup finds a class instead of
        // returning null.
        assertEquals(app.keySet(), library.keySet());
        for (String type : app.keySet()) {
            TreeMap<String, Field> appFields = fields(app.get(type));
            TreeMap<String, Field> libraryFields = fields(library.get(type));
            assertEquals(type, appFields.keySet(), libraryFields.keySet());
            for (String name : appFields.keySet()) {
                Object appValue = appFields.get(name).get(null);
                Object libraryValue = libraryFields.get(name).get(null);
                // Array fields need an element-by-element comparison, because assertEquals on two
                // arrays compares references.
                if (appValue instanceof int[]) {
                    assertArrayEquals(type + "." + name, (int[]) appValue, (int[]) libraryValue);
                } else {
                    assertEquals(type + "." + name, appValue, libraryValue);
                }
            }
        }
    }

    @Test
    public void appIdsAreDistinctAndShareThePackageAndTypeBytesOfTheirClass() throws Exception {
        for (Class<?> type : nested(R.class).values()) {
            // styleable is skipped because its fields hold arrays and array indexes, not resource
            // ids.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> seen = new HashSet<>();
            Integer typeByte = null;
            for (Field field : fields(type).values()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                // Example: 0x7f030001 has 0x7f as its top byte and 0x03 as its type byte. The
                // unsigned shift keeps the top byte non-negative.
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the type byte, and every other id in the same class must
                // match it.
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
            }
        }
    }

    @Test
    public void mapAttrsIndexesPointAtTheirAttributesInEachR() throws Exception {
        assertMapAttrs(R.class);
        assertMapAttrs(LIBRARY_R);
    }

    private static void assertMapAttrs(Class<?> r) throws Exception {
        TreeMap<String, Class<?>> types = nested(r);
        TreeMap<String, Field> styleable = fields(types.get("styleable"));
        TreeMap<String, Field> attr = fields(types.get("attr"));
        int[] mapAttrs = (int[]) styleable.get("MapAttrs").get(null);
        Set<Integer> indexes = new TreeSet<>();
        for (Field field : styleable.values()) {
            if (!field.getName().startsWith("MapAttrs_")) {
                continue;
            }
            String name = field.getName().substring("MapAttrs_".length());
            int index = field.getInt(null);
            // If the indexes are distinct, all in range, and as many as the array's length, they
            // cover every slot exactly once. For example, a three-element array needs exactly the
            // indexes 0, 1 and 2.
            assertTrue(r.getName() + " " + field.getName(), indexes.add(index));
            assertTrue(r.getName() + " " + field.getName(), index >= 0 && index < mapAttrs.length);
            // A MapAttrs_ field with no attr field of the same name fails here, because attr.get
            // returns null.
            assertEquals(r.getName() + " " + field.getName(), attr.get(name).getInt(null), mapAttrs[index]);
        }
        assertEquals(r.getName() + " MapAttrs entries", indexes.size(), mapAttrs.length);
    }

    /**
     * The keys are simple names such as "layout" and "styleable", kept in alphabetical order.
     */
    private static TreeMap<String, Class<?>> nested(Class<?> r) {
        TreeMap<String, Class<?>> types = new TreeMap<>();
        for (Class<?> type : r.getDeclaredClasses()) {
            types.put(type.getSimpleName(), type);
        }
        return types;
    }

    /**
     * Every field the class declares is included, whatever its modifiers.
     */
    private static TreeMap<String, Field> fields(Class<?> type) {
        TreeMap<String, Field> fields = new TreeMap<>();
        for (Field field : type.getDeclaredFields()) {
            fields.put(field.getName(), field);
        }
        return fields;
    }
}
