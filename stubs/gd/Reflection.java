// Stands in for Kotlin's class-reference factory under its renamed name.
package gd;

import kotlin.reflect.KClass;

public final class Reflection {
    public static KClass d(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
