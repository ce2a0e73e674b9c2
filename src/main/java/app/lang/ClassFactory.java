package app.lang;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Gives the Kotlin class of a Java class. */
public final class ClassFactory {
    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
