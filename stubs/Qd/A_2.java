// Stands in for Kotlin metadata's ProtoBuf.Function message: a function's name index and flags.
package Qd;

public final class A_2 {
    public final int name;
    public final int flags;

    public A_2(int name, int flags) {
        this.name = name;
        this.flags = flags;
    }
}
