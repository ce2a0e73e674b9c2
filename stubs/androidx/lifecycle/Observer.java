// Stands in for AndroidX's LiveData Observer: takes each new value.
package androidx.lifecycle;

public interface Observer {
    void a(Object value);
}
