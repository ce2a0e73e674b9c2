// Stands in for Kotlin's collection helpers under a renamed name: each hands on to kotlin.collections.
package collections;

public final class ArraysKt {
    public static int collectionSizeOrDefault(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, size);
    }
}
