// Stands in for AndroidX's LiveData: observers by key, each bound to an owner.
package androidx.lifecycle;

import android.os.Looper;

import java.util.LinkedHashMap;

import app.iteration.MapIterator;

public class LiveData {
    /** The observers with their wrappers; iteration walks a copy, so removing while iterating is safe. */
    public final ObserverMap b = new ObserverMap();

    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** Removes observer. */
    public void i(Observer observer) {
        a("removeObserver");
        b.map.remove(observer);
    }

    public static final class ObserverMap implements Iterable {
        public final LinkedHashMap<Observer, LifecycleBoundObserver> map = new LinkedHashMap<>();

        @Override
        public MapIterator iterator() {
            return new MapIterator(map);
        }
    }
}
