/*
 * Checks that a_2.l0, given an s_2 built from ["first", "second"] and an A_2(1, 0), returns
 * "second". It also checks that a null second argument throws NullPointerException.
 */
package pd;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import Qd.A_2;
import ie.s_2;

public class a_2Test {
    @Test
    public void invokeLoadsFunctionThroughResolver() {
        s_2 resolver = new s_2(Arrays.asList("first", "second"));
        assertEquals("second", a_2.l0.invoke(resolver, new A_2(1, 0)));
    }

    @Test(expected = NullPointerException.class)
    public void invokeRejectsNullProto() {
        a_2.l0.invoke(new s_2(Arrays.asList("first")), null);
    }
}
