// Stands in for AndroidX's MutableLiveData: live data that holds a value.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
    public Object value;

    /** The current value, or null while none is set. */
    public Object d() {
        return value;
    }

    public void removeObserver(Observer observer) {
        i(observer);
    }
}
