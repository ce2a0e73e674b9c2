/*
 * For every id from −1 to 15, a PropertyCallback returns Unit.INSTANCE and sends exactly one Unit
 * through its state.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import kotlin.Unit;

public class PropertyCallbackTest {
    @Test
    public void everyIdSendsUnitThroughTheScope() {
        for (int id = -1; id <= 15; id++) {
            h8.w_2 state = new h8.w_2();
            assertSame(Unit.INSTANCE, new PropertyCallback(new rc.q_2(), state, id).invoke());
            assertEquals(List.of(Unit.INSTANCE), state.sent);
        }
    }
}
