// Stands in for Kotlin's bound function reference base under its renamed name; y is the bound receiver.
package gd;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object y;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2) {
        super(arity, receiver, owner, name, signature, flags);
        this.y = receiver;
    }
}
