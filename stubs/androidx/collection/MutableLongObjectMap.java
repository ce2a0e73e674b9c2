// Stands in for androidx.collection's MutableLongObjectMap under its renamed members (a control bytes,
// below 0x80 for a full slot, b keys, c values, a() clears), holding at most seven entries.
package androidx.collection;

import java.util.Arrays;

public final class MutableLongObjectMap<V> {
    public final long[] a = new long[2];
    public final long[] b = new long[7];
    public final Object[] c = new Object[7];

    public MutableLongObjectMap() {
        a();
    }

    public void set(long key, V value) {
        int free = -1;
        for (int i = 0; i < 7; i++) {
            boolean full = (a[0] >> (i << 3) & 0xFF) < 0x80;
            if (full && b[i] == key) {
                c[i] = value;
                return;
            }
            if (!full && free < 0) free = i;
        }
        if (free < 0) throw new IllegalStateException("MutableLongObjectMap is full");
        a[0] &= ~(0xFFL << (free << 3));
        b[free] = key;
        c[free] = value;
    }

    public void a() {
        a[0] = 0xFF80808080808080L;
        a[1] = 0x8080808080808080L;
        Arrays.fill(c, null);
    }
}
