/*
 * Checks ContentRenderer, a Function4 drawn through ComposeFixtures.draw, for each index it takes.
 * The tests cover which node slots hold callbacks, where those callbacks send their values, and
 * what flags reach the node. Indices 0 and 4 give callbacks that stay cached across redraws,
 * indices 1 to 3 give dialogs, and 5 and -1 give a tooltip box. Each case creates fresh holders,
 * so the sent lists show exactly what one draw produced.
 */
package app.ui.compose;

import static app.ui.compose.ComposeFixtures.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.DateRangePickerDialogProps;
import expo.modules.ui.DateRangePickerResult;
import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.SegmentedButtonProps;
import expo.modules.ui.SurfaceProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TooltipBoxViewProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ContentRendererTest {
    @Test
    public void segmentedButtonAndSurfaceKeepTheirCallbacksUntilTheScopeChanges() {
        // Indices 0 and 4, each paired with its props, build the same node shape.
        for (Object[] c : new Object[][] {{0, new SegmentedButtonProps()}, {4, new SurfaceProps()}}) {
            h8.w_2 holder = new h8.w_2(), state = new h8.w_2();
            rc.q_2 scope = new rc.q_2();
            ContentRenderer renderer = new ContentRenderer(holder, (int) c[0], state);
            ArrayList<Object> slots = new ArrayList<>();
            Object[] node = draw(renderer, scope, c[1], slots, 0);
            GenericEventPayload1 event = new GenericEventPayload1();
            ((Function0) node[2]).invoke();
            ((Function1) node[3]).invoke(event);
            assertEquals(List.of(Unit.INSTANCE), holder.sent);
            assertEquals(List.of(event), state.sent);
            // Redrawing with the same scope and slot list reuses both callbacks, while a new scope
            // yields a new node[3].
            Object[] again = draw(renderer, scope, c[1], slots, 0);
            assertSame(node[2], again[2]);
            assertSame(node[3], again[3]);
            assertNotSame(node[3], draw(renderer, new rc.q_2(), c[1], slots, 0)[3]);
            // Flags of 70 come out as 78 in node[4], eight higher; a fresh slot list keeps earlier
            // caching out of this check.
            assertEquals(78, draw(renderer, scope, c[1], new ArrayList<>(), 70)[4]);
        }
    }

    @Test
    public void dialogsSendTheResultToHolderAndTheDismissalToState() {
        Object[][] cases = {{1, new DatePickerDialogProps(), new DatePickerResult(1L)},
                {2, new DateRangePickerDialogProps(), new DateRangePickerResult(1L, 2L)},
                {3, new TimePickerDialogProps(), new DatePickerResult(3L)}};
        for (Object[] c : cases) {
            h8.w_2 holder = new h8.w_2(), state = new h8.w_2();
            // The flags are 48 | 6 = 54, and only 6 of them reaches node[3].
            Object[] node = draw(new ContentRenderer(holder, (int) c[0], state), new rc.q_2(), c[1], new ArrayList<>(), 48 | 6);
            ((Function1) node[1]).invoke(c[2]);
            ((Function0) node[2]).invoke();
            // node[1] sends the dialog result to the holder, and node[2] sends Unit, the
            // dismissal, to state.
            assertEquals(List.of(c[2]), holder.sent);
            assertEquals(List.of(Unit.INSTANCE), state.sent);
            assertEquals(6, node[3]);
        }
    }

    @Test
    public void tooltipBoxGetsBothHolders() {
        Z9.d_2 tooltip = new Z9.d_2(), content = new Z9.d_2();
        // Index -1 builds the same tooltip box as index 5.
        for (int index : new int[] {5, -1}) {
            Object[] node = draw(new ContentRenderer(tooltip, index, content), new rc.q_2(), new TooltipBoxViewProps(), new ArrayList<>(), 118);
            assertSame(tooltip, node[2]);
            assertSame(content, node[3]);
            // Both holders pass through as given, and flags of 118 come out as 126, again eight
            // higher.
            assertEquals(126, node[4]);
        }
    }
}
