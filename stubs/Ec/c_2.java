// Stands in for Compose's merged click wrappers: run the action, then report the click handled.
package Ec;

public final class c_2 implements fd.a_2 {
    public final fd.a_2 a;
    public final int kind;

    public c_2(fd.a_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        a.invoke();
        return Boolean.TRUE;
    }
}
