/*
 * Checks that EventCallback, built from a scope, a state holder and an index, sends exactly one
 * item to the state per call and returns Unit. The events array lines up each index with the event
 * type that index expects, so one loop covers every branch the table lists.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import expo.modules.ui.CheckedChangeEvent;
import expo.modules.ui.ChipPressedEvent;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.DateRangePickerResult;
import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.HorizontalPagerPageScrollEvent;
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent;
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent;
import expo.modules.ui.ToggleButtonValueChangeEvent;
import expo.modules.ui.button.ButtonPressedEvent;
import kotlin.Unit;

public class EventCallbackTest {
    @Test
    public void forwardsEachEventTypeThroughTheScope() {
        ButtonPressedEvent press = new ButtonPressedEvent();
        DatePickerResult date = new DatePickerResult(1L);
        DateRangePickerResult range = new DateRangePickerResult(1L, 2L);
        ChipPressedEvent chip = new ChipPressedEvent();
        ToggleButtonValueChangeEvent toggle = new ToggleButtonValueChangeEvent();
        // Index 0 takes a generic payload and 1 and 2 take booleans. Indices 3 to 11 take button
        // presses, followed by date results, pager events, chip presses and toggle changes up to
        // index 29.
        Object[] events = {new GenericEventPayload1(), true, false, press, press, press, press, press, press, press, press, press,
                date, range, date, range, date, new GenericEventPayload1(), new GenericEventPayload1(),
                new HorizontalPagerCurrentPageChangeEvent(), new HorizontalPagerSettledPageChangeEvent(), new HorizontalPagerPageScrollEvent(),
                new HorizontalPagerScrollInProgressChangeEvent(), new HorizontalPagerDragInteractionEvent(), chip, chip, chip, chip, toggle, toggle};
        // Starting at -1 also covers an index outside the table, using the last event, which is
        // forwarded like the others.
        for (int i = -1; i < events.length; i++) {
            Object event = events[i < 0 ? 29 : i];
            h8.w_2 state = new h8.w_2();
            assertSame(Unit.INSTANCE, new EventCallback(new rc.q_2(), state, i).invoke(event));
            assertEquals(1, state.sent.size());
            // Booleans arrive wrapped in a CheckedChangeEvent carrying the same checked value;
            // every other event is forwarded as the same object.
            if (event instanceof Boolean) {
                assertEquals(event, ((CheckedChangeEvent) state.sent.get(0)).checked);
            } else {
                assertSame(event, state.sent.get(0));
            }
        }
    }
}
