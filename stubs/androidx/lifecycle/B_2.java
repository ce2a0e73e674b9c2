// Stands in for AndroidX's LiveData under its renamed name: observers by key, each bound to an owner.
package androidx.lifecycle;

import android.os.Looper;

import java.util.LinkedHashMap;

import app.iteration.MapIterator;

public class B_2 {
    /** The observers with their wrappers; iteration walks a copy, so removing while iterating is safe. */
    public final ObserverMap b = new ObserverMap();

    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** Removes observer. */
    public void i(D_2 observer) {
        a("removeObserver");
        b.map.remove(observer);
    }

    public static final class ObserverMap implements Iterable {
        public final LinkedHashMap<D_2, A_2> map = new LinkedHashMap<>();

        @Override
        public MapIterator iterator() {
            return new MapIterator(map);
        }
    }
}
