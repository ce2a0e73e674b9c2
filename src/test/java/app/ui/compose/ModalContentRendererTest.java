/*
 * Checks that ModalContentRenderer draws a node carrying its three state holders and a dismiss
 * callback. Invoking that callback sends Unit to the sheet state. Drawing again with the same slot
 * list returns the very same callback object.
 */
package app.ui.compose;

import static app.ui.compose.ComposeFixtures.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import expo.modules.ui.ModalBottomSheetViewProps;
import host.ModalBottomSheetScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sheet.SheetState;
import state.StateHolder;

public class ModalContentRendererTest {
    @Test
    public void drawsTheSheetWithARememberedDismissCallback() {
        SheetState sheet = new SheetState();
        StateHolder visible = new StateHolder(true), drag = new StateHolder(false), content = new StateHolder(null);
        ModalContentRenderer renderer = new ModalContentRenderer(sheet, visible, drag, content);
        ModalBottomSheetScope scope = new ModalBottomSheetScope();
        ArrayList<Object> slots = new ArrayList<>();
        Object[] node = draw(renderer, scope, new ModalBottomSheetViewProps(), slots, 118);
        // The visible, drag and content holders appear in the node in constructor order.
        assertEquals(List.of(visible, drag, content), List.of(node[2], node[3], node[4]));
        assertEquals(126, node[6]);
        ((Function0) node[5]).invoke();
        assertEquals(List.of(Unit.INSTANCE), sheet.sent);
        // Reusing the slot list yields the identical callback, so it is remembered across draws,
        // not rebuilt.
        assertSame(node[5], draw(renderer, scope, new ModalBottomSheetViewProps(), slots, 118)[5]);
    }
}
