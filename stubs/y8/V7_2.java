// Stands in for Kotlin's Reflection factory under its renamed name: e() gives a class reference whose l() is its qualified name.
package y8;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class V7_2 {
    public final KClass<?> a;

    private V7_2(KClass<?> a) {
        this.a = a;
    }

    public static V7_2 e(Class<?> type) {
        return new V7_2(JvmClassMappingKt.getKotlinClass(type));
    }

    public String l() {
        return a.getQualifiedName();
    }
}
