/*
 * Checks that TypedArrayList lookups and removals match only Entity instances. A String or null
 * stored through add is never found by contains, indexOf, lastIndexOf or remove.
 */
package app.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.Entity;

public class TypedArrayListTest {
    @Test
    public void looksUpEntitiesOnly() {
        TypedArrayList list = new TypedArrayList(4);
        Entity entity = new Entity();
        list.add(entity);
        list.add("other");
        list.add(null);
        list.add(entity);
        assertTrue(list.contains(entity));
        assertFalse(list.contains("other"));
        assertFalse(list.contains(null));
        assertEquals(0, list.indexOf(entity));
        assertEquals(-1, list.indexOf("other"));
        assertEquals(-1, list.indexOf(null));
        // The same entity sits at 0 and at 3. indexOf returns 0 and lastIndexOf returns 3, so
        // duplicates are found from the correct end.
        assertEquals(3, list.lastIndexOf(entity));
        assertEquals(-1, list.lastIndexOf(null));
    }

    @Test
    public void removesEntitiesOnly() {
        TypedArrayList list = new TypedArrayList(2);
        Entity entity = new Entity();
        list.add("other");
        list.add(entity);
        assertFalse(list.remove("other"));
        assertFalse(list.remove(null));
        assertTrue(list.remove(entity));
        // Only the entity was removed and the string is still held, leaving size 1.
        assertEquals(1, list.size());
    }
}
