// Stands in for AndroidX's LiveData Observer under its renamed name: takes each new value.
package androidx.lifecycle;

public interface D_2 {
    void a(Object value);
}
