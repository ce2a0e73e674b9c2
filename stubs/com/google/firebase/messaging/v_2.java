// Stands in for a merged class; here AndroidX's ViewModelProvider: G() returns the store's model for a key, made by the factory on first use.
package com.google.firebase.messaging;

import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    private final Map<String, Object> store;
    private final Function1<Class<?>, Object> factory;

    public v_2(Map<String, Object> store, Function1<Class<?>, Object> factory, Object extras) {
        this.store = store;
        this.factory = factory;
    }

    public Object G(String key, y8.V7_2 modelClass) {
        Object model = store.get(key);
        if (model == null) {
            model = factory.invoke(JvmClassMappingKt.getJavaClass(modelClass.a));
            store.put(key, model);
        }
        return model;
    }
}
