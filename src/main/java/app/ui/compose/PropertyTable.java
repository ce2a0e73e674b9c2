package app.ui.compose;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The references of the delegated properties that the compose callbacks read, one per slot.
 */
public final class PropertyTable {
    public static final KProperty[] properties = new KProperty[76];

    static {
        for (int i = 0; i < properties.length; i++) {
            properties[i] = Reflection.property1(new PropertyReference1Impl(PropertyTable.class, "property" + i, "getProperty" + i + "()Ljava/lang/Object;", 0));
        }
    }
}
