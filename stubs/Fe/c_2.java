// Stands in for kotlinx.coroutines' NULL symbol under its renamed name: the real one.
package Fe;

public final class c_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
