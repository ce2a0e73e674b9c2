// Stands in for a merged holder: a channel consumer's scope x, handler y, channel X and counter Y, or a crypto object's cipher x.
package db;

import javax.crypto.Cipher;

public final class c_2 {
    public final Object x;
    public final Object y;
    public final Object X;
    public final Object Y;

    public c_2(Object x, Object y, Object X, Object Y) {
        this.x = x;
        this.y = y;
        this.X = X;
        this.Y = Y;
    }

    public c_2(Cipher cipher) {
        this(cipher, null, null, null);
    }
}
