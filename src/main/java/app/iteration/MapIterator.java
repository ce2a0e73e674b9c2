package app.iteration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Walks a copy of a map's entries, so the map may change while it is walked. */
public final class MapIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry> entries;

    public MapIterator(Map map) {
        this.entries = new ArrayList<Map.Entry>(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
