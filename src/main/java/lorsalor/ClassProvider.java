/*
 * Supplies Kotlin class objects on demand: each instance holds a type code, and invoke maps codes
 * 0 to 3 to the Promise class and every other code to the boolean class. The five shared constants
 * cover codes 0 to 4, so callers can reuse them instead of constructing new instances.
 */
package lorsalor;

import expo.modules.kotlin.Promise;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;


public final class ClassProvider implements Function0 {

    public static final ClassProvider PROMISE_TYPE_A = new ClassProvider(0);
    public static final ClassProvider PROMISE_TYPE_B = new ClassProvider(1);
    public static final ClassProvider PROMISE_TYPE_C = new ClassProvider(2);
    public static final ClassProvider PROMISE_TYPE_D = new ClassProvider(3);
    public static final ClassProvider BOOLEAN_TYPE = new ClassProvider(4);
    public final int type;

    public ClassProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 3 all map to Promise. Any other type maps to the primitive boolean class
        // (Boolean.TYPE), not java.lang.Boolean.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return Reflection.getOrCreateKotlinClass(Promise.class);
            default:
                return Reflection.getOrCreateKotlinClass(Boolean.TYPE);
        }
    }
}
