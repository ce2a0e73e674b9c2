package app.collection;

import java.util.Collection;

/** A collection that holds elements of one type only. */
public interface TypedCollection extends Collection {
}
