// Stands in for a dragged handle's state: its offset animator [f] and the holder [c] of its visible flag.
package q2;

import kotlin.coroutines.Continuation;

public final class d_2 {
    public final Offset f = new Offset();
    public final Flag c;

    public d_2(float offset, r1.j0_2 visible) {
        f.b = offset;
        c = new Flag(visible);
    }

    /** The handle's offset [b]; b(delta) moves it by delta. */
    public static final class Offset {
        public float b;

        public Object b(float delta, Continuation<?> continuation) {
            b += delta;
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class Flag {
        public final Object x;

        Flag(Object x) {
            this.x = x;
        }
    }
}
