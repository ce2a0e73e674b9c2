// Stands in for a merged class: AndroidX's ViewModelProvider (G() returns the store's model for a
// key, made by the factory on first use) and Compose's vectorized float animation spec (runs one
// spring per dimension).
package com.google.firebase.messaging;

import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;

import animation.AnimVector;
import physics.BasicSpring;

public final class v_2 {
    private final Map<String, Object> store;
    private final Function1<Class<?>, Object> factory;
    public final BasicSpring springs;

    public v_2(Map<String, Object> store, Function1<Class<?>, Object> factory, Object extras) {
        this.store = store;
        this.factory = factory;
        this.springs = null;
    }

    public v_2(BasicSpring springs) {
        this.store = null;
        this.factory = null;
        this.springs = springs;
    }

    public Object G(String key, KClass<?> modelClass) {
        Object model = store.get(key);
        if (model == null) {
            model = factory.invoke(JvmClassMappingKt.getJavaClass(modelClass));
            store.put(key, model);
        }
        return model;
    }

    /** Duration: the longest of the dimensions' spring durations. */
    public long l(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long duration = 0;
        for (int i = 0; i < initialValue.values.length; i++) {
            duration = Math.max(duration, springs.durationNanos(initialValue.values[i] - targetValue.values[i], initialVelocity.values[i], springs.threshold(i)));
        }
        return duration;
    }

    /** Value at a play time. */
    public AnimVector Q(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return at(0, playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** Velocity at a play time. */
    public AnimVector v(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return at(1, playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** Velocity at the end of the duration. */
    public AnimVector P(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return v(l(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    private AnimVector at(int part, long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        float[] out = new float[initialValue.values.length];
        for (int i = 0; i < out.length; i++) {
            double[] m = springs.motion(initialValue.values[i] - targetValue.values[i], initialVelocity.values[i], playTimeNanos / 1e9);
            out[i] = (float) (part == 0 ? targetValue.values[i] + m[0] : m[1]);
        }
        return new AnimVector(out);
    }
}
