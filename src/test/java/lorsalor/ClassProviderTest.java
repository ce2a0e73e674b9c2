/*
 * Checks that each of the four promise entries of ClassProvider returns the Kotlin class of
 * Promise, and that BOOLEAN_TYPE returns the Kotlin class of the primitive boolean.
 */
package lorsalor;

import static org.junit.Assert.assertEquals;

import expo.modules.kotlin.Promise;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;

public class ClassProviderTest {
    @Test
    public void promiseTypesGiveThePromiseClass() {
        // All four entries must give the same KClass, whichever of them is used.
        for (ClassProvider type : new ClassProvider[]{ClassProvider.PROMISE_TYPE_A, ClassProvider.PROMISE_TYPE_B, ClassProvider.PROMISE_TYPE_C, ClassProvider.PROMISE_TYPE_D}) {
            assertEquals(Reflection.getOrCreateKotlinClass(Promise.class), type.invoke());
        }
    }

    @Test
    public void booleanTypeGivesThePrimitiveBoolean() {
        assertEquals(Reflection.getOrCreateKotlinClass(boolean.class), ClassProvider.BOOLEAN_TYPE.invoke());
    }
}
