// Stands in for AndroidX's MutableLiveData under its renamed name: live data that holds a value.
package androidx.lifecycle;

public class C_2 extends B_2 {
    public Object value;

    /** The current value, or null while none is set. */
    public Object d() {
        return value;
    }

    public void removeObserver(D_2 observer) {
        i(observer);
    }
}
