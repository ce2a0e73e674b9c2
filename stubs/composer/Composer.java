// Stands in for Compose's composer: walks a slot table that outlives each pass, so remembered values and changed() inputs carry over.
package composer;

import java.util.ArrayList;
import java.util.Objects;

public class Composer implements ComposerRef {
    private record Group(int key) {
    }

    public final ArrayList<Object> slots;
    public final ArrayList<Object[]> nodes = new ArrayList<>();
    private int cursor;

    public Composer(ArrayList<Object> slots) {
        this.slots = slots;
    }

    private Object next(Object absent) {
        if (cursor == slots.size()) {
            slots.add(absent);
        }
        return slots.get(cursor++);
    }

    public void startReplaceableGroup(int key) {
        Group group = new Group(key);
        if (cursor < slots.size() && !group.equals(slots.get(cursor))) {
            slots.subList(cursor, slots.size()).clear();
        }
        next(group);
    }

    public boolean changed(Object value) {
        boolean changed = !Objects.equals(next(EmptyComposerKey.INSTANCE), value);
        slots.set(cursor - 1, value);
        return changed;
    }

    public Object rememberedValue() {
        return next(EmptyComposerKey.INSTANCE);
    }

    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    /**
     * Empty here, unlike Compose, where ending a group closes the group that the matching start
     * call opened.
     */
    public void endReplaceableGroup(boolean isNode) {
    }

    @Override
    public void emit(Object... node) {
        nodes.add(node);
    }
}
