/*
 * Wraps ArrayList so lookups and single-element removal first reject any argument that is not an
 * Entity, returning false or -1 without searching. Only contains, indexOf, lastIndexOf and
 * remove(Object) are overridden, so every other member behaves as in ArrayList.
 */
package app.collection;

import java.util.ArrayList;

import me.Entity;

// Elements of any other type are reported as absent instead of being passed on.
public final class TypedArrayList extends ArrayList implements TypedCollection {

    public TypedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object element) {
        // A null argument also fails the instanceof test, so contains(null) is false even when the
        // list holds null elements.
        if (!(element instanceof Entity)) return false;
        return super.contains((Entity) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Entity)) return -1;
        return super.indexOf((Entity) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Entity)) return -1;
        return super.lastIndexOf((Entity) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Entity)) return false;
        return super.remove((Entity) element);
    }
}
