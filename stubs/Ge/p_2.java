// Stands in for kotlinx.coroutines' Removed marker: the next slot of a removed node wraps its successor.
package Ge;

public final class p_2 {
    public final k a;

    public p_2(k a) {
        this.a = a;
    }
}
