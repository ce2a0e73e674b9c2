/*
 * Defines a function reference object of arity 2 that calls loadFunction on an s_2 receiver with
 * an A_2 argument and returns the result. The shared instance l0 carries the owner class, name and
 * JVM signature passed to FunctionReferenceImpl. invoke casts both arguments and rejects nulls
 * before making the call.
 */
package pd;

import Qd.A_2;

import ie.s_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 extends FunctionReferenceImpl implements Function2 {

    public static final a_2 l0 = new a_2(
            2,
            s_2.class,
            "loadFunction",
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)" +
                    "Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
            0
    );

    public a_2(int arity, Class ownerClass, String name, String sig, int isTop) {
        super(arity, ownerClass, name, sig, isTop);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        s_2 resolver = (s_2) receiver;
        A_2 function = (A_2) argument;

        Intrinsics.checkNotNullParameter(resolver, "p0");
        Intrinsics.checkNotNullParameter(function, "p1");

        return resolver.loadFunction(function);
    }
}
