/*
 * Drives DispatchLambda, which is usually built from two captured objects and an integer kind and
 * performs one kind-specific action when invoked; some tests use other constructor forms. Most
 * tests go through run, which builds one lambda and invokes it with one input. They then inspect
 * what was recorded: canvas operation lists, placeable positions, semantics maps, queued events or
 * returned disposers. A few keep one lambda and invoke it repeatedly to check state shared across
 * calls, such as released handles or a focus list filled node by node.
 */
package app.dispatch2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcherImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prompt.O7_2;
import app.prompt.Q5_2;
import app.prompt.e6;
import app.prompt.s2_2;
import app.prompt.t3_2;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private static Object run(Object first, int kind, Object second, Object input) {
        return new DispatchLambda(first, kind, second).invoke(input);
    }

    /**
     * Each drawing test starts from a fresh canvas whose ops list records one list per operation,
     * with the operation name first.
     */
    private static R1.c_2 canvas() {
        return new R1.c_2(1, O1.b_2.pack(350, 400));
    }

    /**
     * Keeps only the first element of each recorded operation, so tests can compare drawing order
     * by name alone.
     */
    private static List<Object> names(R1.c_2 canvas) {
        List<Object> names = new ArrayList<>();
        for (List<Object> op : canvas.ops) names.add(op.get(0));
        return names;
    }

    private static H.w_2 grid() {
        return new H.w_2(List.of(new O0.t_2(3, List.of(new O0.b_2(1), new O0.b_2(2)))));
    }

    private static u2.G_2 style(String key, Object value) {
        return new u2.G_2(Map.of(key, value));
    }

    /**
     * Invoking the returned action sets the menu's expanded flag, as runsSuccessThenClosesResource
     * and runsCallbackWhenViewLeavesWindow check.
     */
    private static Function0 toggle(s2_2 menu) {
        return new U0.p_2(menu, null);
    }

    @Test
    public void tracksViewAndReturnsItsDisposer() {
        L0.T0_2 tracker = new L0.T0_2();
        View view = new View(RuntimeEnvironment.getApplication());
        // Kind 0 adds the view to the tracker's list and returns a disposer object.
        A0.N_2 disposer = (A0.N_2) run(tracker, 0, view, null);
        assertEquals(List.of(view), tracker.views);
        assertEquals(4, disposer.b);
    }

    @Test
    public void dispatchesNavigationStateEvent() {
        EventDispatcherImpl dispatcher = new EventDispatcherImpl();
        La.h_2 state = new La.h_2();
        ThemedReactContext context = new ThemedReactContext(RuntimeEnvironment.getApplication(), 3);
        // The event must carry the name passed as the lambda's second value, view tag 7 and
        // surface id 3 from the wrapped context, and the very state object passed first.
        run(state, 1, "onStateChange", new Ma.a_2(new A3.h_2(7, context, dispatcher)));
        Na.b_2 event = (Na.b_2) dispatcher.queue.get(0);
        assertEquals("onStateChange", event.getEventName());
        assertEquals(7, event.getViewTag());
        assertEquals(3, event.getSurfaceId());
        assertSame(state, event.state);
    }

    @Test
    public void pairsLineItemsWithTheirSlotConstraints() {
        // Both grid tests share the slot sizes 10, 20 and 30. Kind 2 with input 0 returns pairs,
        // and the second pair is expected to hold 4 and constraints built from 50, 50, 0 and
        // Integer.MAX_VALUE.
        List<?> items = (List<?>) run(grid(), 2, new O0.l(new int[] {10, 20, 30}, null), 0);
        assertEquals(4, ((Pair<?, ?>) items.get(1)).getFirst());
        assertEquals(geometry.ConstraintsUtils.Constraints(50, 50, 0, Integer.MAX_VALUE), ((G2.a_2) ((Pair<?, ?>) items.get(1)).getSecond()).a);
    }

    @Test
    public void measuresItemWithItsSpan() {
        // Kind 3 with input 4 is expected to yield an item spanning 2, carrying the spacing 5
        // given to O0.k.
        O0.k.Item item = (O0.k.Item) run(new O0.l(new int[] {10, 20, 30}, grid()), 3, new O0.k(5), 4);
        assertEquals(2, item.span);
        assertEquals(5, item.spacing);
        assertEquals(geometry.ConstraintsUtils.Constraints(30, 30, 0, Integer.MAX_VALUE), item.constraints);
    }

    @Test
    public void releasesSwipeHandlesOnce() {
        P0.e_2 gesture = new P0.e_2();
        Job job = JobKt.Job(null);
        gesture.r0 = new P0.e_2.Drag(job);
        P0.f_2 swipeable = new P0.f_2();
        CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred(job);
        swipeable.y = new P0.f_2.Signal(done);
        // The same lambda is invoked twice and must not throw on the second call. By then the drag
        // job is cancelled, the signal's deferred is completed, and both fields are null.
        DispatchLambda release = new DispatchLambda(gesture, 4, swipeable);
        release.invoke(null);
        release.invoke(null);
        assertTrue(job.isCancelled());
        assertTrue(done.isCompleted());
        assertNull(gesture.r0);
        assertNull(swipeable.y);
    }

    @Test
    public void forgetsComposedKeyAndReturnsItsDisposer() {
        P0.c0_2 holder = new P0.c0_2(new F1.h_2(), Map.of(), new F1.f_2(new HashMap<>()));
        holder.X.add("key");
        // Kind 5 removes the key from holder.X and returns a disposer.
        A0.N_2 disposer = (A0.N_2) run(holder, 5, "key", null);
        assertFalse(holder.X.contains("key"));
        assertEquals(6, disposer.b);
    }

    @Test
    public void restoresSaveableHolder() {
        F1.h_2 parent = new F1.h_2();
        F1.f_2 wrapped = new F1.f_2(new HashMap<>());
        Map<String, Object> restored = Map.of("key", 1);
        // Kind 6 builds a holder that keeps the parent, the input map and the wrapped object by
        // reference, as the assertSame checks require.
        P0.c0_2 holder = (P0.c0_2) run(parent, 6, wrapped, restored);
        assertSame(parent, holder.a);
        assertSame(restored, holder.b);
        assertSame(wrapped, holder.c);
    }

    @Test
    public void callsBackWithInputAndLatestValue() {
        List<Object> seen = new ArrayList<>();
        Function2<Object, Object, Object> callback = (a, b) -> seen.add(List.of(a, b));
        // The callback receives the input's first value together with the second value of the
        // object inside the captured Nb.n_2, not the input's own second value.
        run(callback, 7, new Nb.n_2(new P0.f0_2("x", "latest")), new P0.f0_2("input", "y"));
        assertEquals(List.of(List.of("input", "latest")), seen);
    }

    @Test
    public void placesWithFlagSetThenClearsIt() {
        h2.k0_2 placeable = new h2.k0_2(5, 5);
        h2.j0_2 scope = new h2.j0_2(1);
        // Kind 8 places the listed placeable at 0 with its flag recorded, and scope.x must be
        // false afterwards.
        run(new r1.a0_2(1), 8, new ArrayList<>(List.of(placeable)), scope);
        assertEquals(0, placeable.position);
        assertTrue(placeable.placedWithFlag);
        assertFalse(scope.x);
    }

    @Test
    public void collectsFocusTargetsIntoOneSharedList() {
        // One lambda serves four nodes and must answer TRUE for each. Only target (Y set to 0x20)
        // and the node whose x0.d is 1 are collected, and they go into a single list that is both
        // ref.element and handler.N0.
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        U0.s_2 handler = new U0.s_2();
        U0.s_2 target = new U0.s_2();
        target.Y = 0x20;
        U0.s_2 withProperties = new U0.s_2();
        withProperties.x0 = new U0.k();
        withProperties.x0.d = 1;
        DispatchLambda collect = new DispatchLambda(ref, 9, handler);
        for (Object node : List.of(target, new U0.s_2(), withProperties, new j2.C0_2()))
            assertEquals(Boolean.TRUE, collect.invoke(node));
        assertSame(ref.element, handler.N0);
        assertEquals(List.of(target, withProperties), handler.N0);
    }

    @Test
    public void reportsOnlyChangedSource() {
        L0.T0_2 tracker = new L0.T0_2();
        DispatchLambda onChange = new DispatchLambda(tracker, 0, new View(RuntimeEnvironment.getApplication()));
        // The watcher compares each input with its captured z2.x_2("a", 0). An equal but distinct
        // instance must not run onChange, while a different one runs it once, which shows as one
        // view added to the tracker.
        DispatchLambda watch = new DispatchLambda(new z2.x_2("a", 0), 10, onChange);
        watch.invoke(new z2.x_2("a", 0));
        assertTrue(tracker.views.isEmpty());
        watch.invoke(new z2.x_2("b", 0));
        assertEquals(1, tracker.views.size());
    }

    @Test
    public void drawsOverlayOnlyWhenAFlagIsSet() {
        P1.V_2 brush = new P1.V_2(1);
        R1.c_2 shown = canvas();
        // With the second flag true, a rect carrying the brush, offset 0 and the full canvas size
        // is recorded after content. With both flags false, only content is drawn.
        run(new V0.e0_2(new r1.a0_2(false), new r1.a0_2(true)), 11, brush, new j2.H_2(shown, G2.m_2.Ltr));
        assertEquals(List.of("rect", brush, 0L, shown.size), shown.ops.get(1));
        R1.c_2 hidden = canvas();
        run(new V0.e0_2(new r1.a0_2(false), new r1.a0_2(false)), 11, brush, new j2.H_2(hidden, G2.m_2.Ltr));
        assertEquals(List.of("content"), names(hidden));
    }

    @Test
    public void placesMeasuredLinks() {
        h2.k0_2 placeable = new h2.k0_2(1, 1);
        List<Pair<Object, Object>> pairs = List.of(new Pair<>(placeable, null));
        // Kind 12 places each pair's placeable, and one with a null second element ends at
        // position 0.
        run(pairs, 12, new V0.g0_2(toggle(new s2_2())), new h2.j0_2(1));
        assertEquals(0, placeable.position);
    }

    @Test
    public void wrapsStateAndElementAsDisposer() {
        assertEquals(7, ((A0.N_2) run(new r1.a0_2(0), 13, new J0.l(), null)).b);
    }

    @Test
    public void clipsLayerToLinkPathOnlyForCurrentText() {
        u2.g_2 text = new u2.g_2("hello world", List.of());
        r1.a0_2 layout = new r1.a0_2(new u2.L_2(text, new u2.o_2(4, 10, 20)));
        P1.P_2 layer = new P1.P_2(new geometry.Density(1));
        // Kind 14 sets a clip shape only when the captured text equals the text in the layout, so
        // with "other" the layer shape stays null. For range 5 to 7 the path holds two rects and
        // an offset packed from -10 and -20.
        run(new V0.F0_2(layout, new u2.g_2("other", List.of())), 14, new u2.e_2("link", 5, 7), layer);
        assertNull(layer.shape);
        run(new V0.F0_2(layout, text), 14, new u2.e_2("link", 5, 7), layer);
        P1.i_2 path = (P1.i_2) ((Ec.i3_2) layer.shape).a;
        assertEquals(2, path.rects.size());
        assertEquals(O1.b_2.pack(-10, -20), path.offset);
    }

    @Test
    public void mergesLinkStylesByInteractionFlags() {
        // Two entries of the link's style set both set color. After merging under the r1.g0_2(5)
        // state, the third span added to scope.b.a holds the later color, blue, plus weight bold,
        // and neither line nor the separate size span is part of it.
        u2.n_2 link = new u2.n_2(new u2.M_2(style("color", "red"), style("weight", "bold"), style("line", 1), style("color", "blue")));
        u2.e_2 range = new u2.e_2(link, 0, 4);
        V0.j0_2 scope = new V0.j0_2(new u2.g_2("link", List.of(range, new u2.e_2(style("size", 2), 0, 4))));
        new DispatchLambda((V0.F0_2) null, range, new V0.f0_2(new r1.g0_2(5))).invoke(scope);
        assertEquals(3, scope.b.a.size());
        assertEquals(Map.of("color", "blue", "weight", "bold"), ((u2.G_2) scope.b.a.get(2).a).a);
    }

    @Test
    public void placesLookaheadThenMainPairs() {
        h2.k0_2 lookahead = new h2.k0_2(1, 1);
        h2.k0_2 main = new h2.k0_2(1, 1);
        h2.j0_2 scope = new h2.j0_2(1);
        run(List.of(new Pair<>(lookahead, new G2.j_2(5))), 16, List.of(new Pair<>(main, null)), scope);
        // A second call with null lists and the same scope must not throw or move the placeables
        // already placed. The lookahead one stays at 5, from G2.j_2(5), and the main one at 0.
        run(null, 16, null, scope);
        assertEquals(5, lookahead.position);
        assertEquals(0, main.position);
    }

    @Test
    public void buildsConfigOfKnownVariantOnly() {
        K.I0_2 variant = new K.I0_2();
        HashMap<Object, Object> pairs = new HashMap<>(Map.of(variant, new W.e_2(1, 2)));
        Q.C_2 cell = new Q.C_2();
        // Kind 17 looks the variant up in the map. A known key yields a config holding the cell
        // and the numbers 1 and 2, while a second K.I0_2 instance is not found and throws
        // IllegalArgumentException.
        Q.Y0_2 config = (Q.Y0_2) run(pairs, 17, cell, variant);
        assertSame(cell, config.b);
        assertEquals(List.of(1, 2), List.of(config.c, config.d));
        assertThrows(IllegalArgumentException.class, () -> run(pairs, 17, cell, new K.I0_2()));
    }

    @Test
    public void runsSuccessThenClosesResource() {
        s2_2 menu = new s2_2();
        Y0.g_2 resource = new Y0.g_2();
        // Kind 18 runs the captured action and closes the resource, and both effects are checked.
        run(toggle(menu), 18, null, resource);
        assertTrue(menu.expanded);
        assertTrue(resource.closed);
    }

    @Test
    public void placesAnchorAndBadgeAtItsCorner() {
        h2.k0_2 badge = new h2.k0_2(20, 16);
        h2.k0_2 dot = new h2.k0_2(4, 4);
        h2.k0_2 anchor = new h2.k0_2(24, 24);
        // Kind 19 places the anchor at 0 and each badge relative to that anchor.
        run(badge, 19, anchor, new h2.j0_2(1));
        run(dot, 19, anchor, new h2.j0_2(1));
        assertEquals(0, anchor.position);
        // The 20 by 16 badge expects 12 in the high 32 bits and -2 in the low. Masking with
        // 0xffffffffL stops the negative int from sign-extending over the high word. The 4 by 4
        // dot expects 18 and 2.
        assertEquals(12L << 32 | -2 & 0xffffffffL, badge.position);
        assertEquals(18L << 32 | 2, dot.position);
    }

    @Test
    public void drawsRangeBarsThenContent() {
        R1.c_2 oneRow = canvas();
        // The e6 values pack their first number into the high 32 bits. With one row, a single bar
        // rect carrying 9 is drawn before content. With both flags true and Rtl direction, three
        // bars are drawn before content.
        run(new e6(2L << 32, 4L << 32, false, false), 20, new app.prompt.O0_2(9), new j2.H_2(oneRow, G2.m_2.Ltr));
        assertEquals(List.of("rect", 9L, O1.b_2.pack(101, 4), O1.b_2.pack(148, 40)), oneRow.ops.get(0));
        R1.c_2 threeRows = canvas();
        run(new e6(5L << 32, 1L << 32 | 2, true, true), 20, new app.prompt.O0_2(9), new j2.H_2(threeRows, G2.m_2.Rtl));
        assertEquals(List.of("rect", "rect", "rect", "content"), names(threeRows));
    }

    @Test
    public void setsDropdownRoleAndClick() {
        s2_2 menu = new s2_2();
        k2.L0_2 keyboard = new k2.L0_2();
        r2.C_2 semantics = new r2.C_2();
        // This constructor form takes the flag, three strings, the menu and the keyboard. Invoking
        // it stores Role 6 and an OnClick action that both expands the menu and shows the
        // keyboard.
        new DispatchLambda(false, "expanded", "collapsed", "toggle", menu, keyboard).invoke(semantics);
        assertEquals(6, semantics.a.get("Role"));
        ((Function0) semantics.a.get("OnClick")).invoke();
        assertTrue(menu.expanded && keyboard.shown);
    }

    @Test
    public void runsCallbackWhenViewLeavesWindow() {
        // The view is attached to the window of a set-up activity. The menu stays collapsed until
        // the view is removed from the root, and that removal is what runs the toggle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View view = new View(activity);
        root.addView(view);
        s2_2 menu = new s2_2();
        Ec.K1_2 disposer = (Ec.K1_2) new DispatchLambda(view, toggle(menu)).invoke(null);
        assertFalse(menu.expanded);
        root.removeView(view);
        assertTrue(menu.expanded);
        assertEquals(14, disposer.kind);
    }

    @Test
    public void shapesLayerFromAnimatedCorner() {
        P1.P_2 layer = new P1.P_2(new geometry.Density(2));
        Ec.i3_2 shape = new Ec.i3_2(1, new P1.i_2());
        // With density 2 and G2.f_2(3), elevation is expected as 6, and the layer takes the given
        // shape with clipping on.
        run(shape, 23, new r1.a0_2(new G2.f_2(3)), layer);
        assertEquals(6, layer.elevation, 0);
        assertSame(shape, layer.shape);
        assertTrue(layer.clip);
    }

    @Test
    public void fillsPathWithGuidelineColourAfterContent() {
        R1.c_2 canvas = canvas();
        P1.i_2 path = new P1.i_2();
        // Content is drawn first and the path fill second. The fill uses the captured path and a
        // brush built from the 7 in P1.t_2(7).
        run(path, 24, new t3_2(new A0.c_2(new P1.t_2(7), null, null, 0)), new j2.H_2(canvas, G2.m_2.Ltr));
        assertEquals(List.of("content", "path"), names(canvas));
        assertSame(path, canvas.ops.get(1).get(1));
        assertEquals(7, ((P1.V_2) canvas.ops.get(1).get(2)).a);
    }

    @Test
    public void setsIndexOptionalTitleAndClick() {
        Function0 action = toggle(new s2_2());
        r2.C_2 titled = new r2.C_2();
        // A null title must leave PaneTitle unset rather than storing null, while the click entry
        // wraps the given action itself.
        run("Title", 25, action, titled);
        assertEquals("Title", titled.a.get("PaneTitle"));
        assertSame(action, ((Ec.c_2) titled.a.get("OnClick")).a);
        r2.C_2 untitled = new r2.C_2();
        run(null, 25, action, untitled);
        assertFalse(untitled.a.containsKey("PaneTitle"));
    }

    @Test
    public void publishesValuePair() {
        r1.a0_2 state = new r1.a0_2(null);
        L0.R0_2 first = new L0.R0_2();
        L0.R0_2 second = new L0.R0_2();
        // Kind 26 writes one pair object holding both inputs, in order, into the state.
        run(new n1.x0_2(state), 26, first, second);
        assertSame(first, ((L0.G_2) state.getValue()).a);
        assertSame(second, ((L0.G_2) state.getValue()).b);
    }

    @Test
    public void buildsTwoAnimatedValuesWithOwnMutexes() {
        // Each value starts at its list entry, and values.e and values.f must be distinct objects.
        Q5_2 values = (Q5_2) run(new A0.k(), 27, new A0.k(), List.of(0f, 1f));
        assertEquals(List.of(0f, 1f), List.of(values.a.d(), values.b.d()));
        assertNotSame(values.e, values.f);
    }

    @Test
    public void setsClickAndSelectedFromState() {
        r2.C_2 semantics = new r2.C_2();
        // Selected mirrors the state's true, and the click entry is expected to carry kind 18.
        run(toggle(new s2_2()), 28, new r1.a0_2(true), semantics);
        assertEquals(true, semantics.a.get("Selected"));
        assertEquals(18, ((Ec.c_2) semantics.a.get("OnClick")).kind);
    }

    @Test
    public void drawsDialSelectorInOrder() {
        R1.c_2 canvas = new R1.c_2(1, O1.b_2.pack(256, 256));
        l1.l state = new l1.l(new A0.c_2(0f, A0.d_2.j, null, 0), 256);
        // On a 256 by 256 canvas the dial is drawn as circle, content, circle, line, circle,
        // circle. The first circle carries 24f and an offset packed from 232 and 128, and entries
        // 2, 4 and 5 carry 11, 3 and 4 at index 4.
        run(state, 99, new O7_2(1, 2), new j2.H_2(canvas, G2.m_2.Ltr));
        assertEquals(List.of("circle", "content", "circle", "line", "circle", "circle"), names(canvas));
        assertEquals(List.of("circle", 0L, 24f, O1.b_2.pack(232, 128), 0), canvas.ops.get(0));
        assertEquals(List.of(11, 3, 4), List.of(canvas.ops.get(2).get(4), canvas.ops.get(4).get(4), canvas.ops.get(5).get(4)));
    }
}
