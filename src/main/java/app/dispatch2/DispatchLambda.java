/*
 * Implements one Kotlin Function1 whose invoke picks one of many small behaviours by the integer
 * kind fixed at construction. Each instance carries two captured values, first and second, which
 * invoke casts together with its argument to the types the chosen case expects. A wrong pairing of
 * kind and values fails with ClassCastException. Most cases run side effects such as placing,
 * drawing, merging styles or dispatching an event, and return Unit. Others build and return a new
 * object or list from the captured pair and the input.
 */
package app.dispatch2;

import Ec.K1_2;
import Ec.O1_2;
import Ec.i3_2;

import L0.G_2;
import L0.R0_2;
import L0.T0_2;
import L0.v0_2;

import Q.Y0_2;

import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.prompt.E1_2;
import app.prompt.O7_2;
import app.prompt.Q5_2;
import app.prompt.V1_2;
import app.prompt.e6;
import app.prompt.f8_2;
import app.prompt.s2_2;
import app.prompt.t3_2;
import app.prompt.v2_2;
import app.prompt.y1_2;

import w8.x5_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

/**
 * One class serves every kind, so adding a behaviour means a new case number plus a constructor
 * call that stores matching first and second values.
 */
public final class DispatchLambda implements Function1 {

    /**
     * Selects the branch in invoke: 0 through 28 have their own case, and every other value,
     * negatives included, falls to the default drawing branch.
     */
    public final int kind;
    /**
     * Captured operand whose runtime type depends on kind; invoke casts it without checking.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor; note the argument order is first, kind, second, not kind first.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the view in second and the callback in first, the reverse of the parameter order;
     * case 22 reads them back the same way.
     */
    public DispatchLambda(View view, Function0 onDeadResource) {
        this.kind = 22;
        this.second = view;
        this.first = onDeadResource;
    }

    /**
     * Only the animated node and the transform are kept; the boolean and the three strings are not
     * stored, so case 21 never sees them.
     */
    public DispatchLambda(boolean initMaxMin, String positionAttr, String maxAttr, String minAttr, s2_2 animatedInputNode, k2.L0_2 replaceTransform) {
        this.kind = 21;
        this.first = animatedInputNode;
        this.second = replaceTransform;
    }

    /**
     * The owner is not stored; range becomes first and linkState becomes second, whose b field
     * case 15 reads.
     */
    public DispatchLambda(V0.F0_2 owner, u2.e_2 range, V0.f0_2 linkState) {
        this.kind = 15;
        this.first = range;
        this.second = linkState;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // These locals start null and are assigned only in cases 14 and 15, where a non-null obj0
        // marks that a value was produced.
        u2.G_2 tbTLRB = null;
        i3_2 tbTLRB2 = null;
        Object obj0 = null;
        // Running horizontal offset for case 2; it stays 0 in every other case.
        int placedIndex = 0;
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            // Calls a on the first value with the view before returning a new A0.N_2 that wraps
            // the same two values with tag 4.
            case 0: {
                ((T0_2) first).a((View) second);
                return new A0.N_2(((T0_2) first), 4, (View) second);
            }
            // Builds an Na.b_2 event from the emitter's surface id (from its ReactContext in b),
            // its a field, the captured state and the event type, then dispatches it through the
            // EventDispatcher held in c.
            case 1: {
                La.h_2 currentNavState = (La.h_2) first;
                String eventType = (String) second;
                Ma.a_2 observer = (Ma.a_2) (La.i_2) input;
                A3.h_2 emitter = observer.getEventEmitter$react_native_screens_release();
                ((EventDispatcher) emitter.c)
                        .dispatchEvent(new Na.b_2(UIManagerHelper.getSurfaceId((ReactContext) emitter.b), emitter.a, currentNavState, eventType));
                return unit;
            }
            // Turns w.h(input) into a list of (index, G2.a_2) pairs, one per measured item,
            // starting at the returned index a; each item's a value is truncated to int as its
            // width and offsets accumulate. Example: start index 5 and widths 10, 20, 30 give (5,
            // a(0,10)), (6, a(10,20)), (7, a(30,30)).
            case 2: {
                H.w_2 w = (H.w_2) first;
                O0.l measureScope = (O0.l) second;
                O0.t_2 firstItemMeasures = w.h((Integer) input);
                int currentIndex = firstItemMeasures.a;
                ArrayList result = new ArrayList(firstItemMeasures.b.size());
                for (int i = 0, n = firstItemMeasures.b.size(); i < n; i++) {
                    int itemWidth = (int) ((O0.b_2) firstItemMeasures.b.get(i)).a;
                    result.add(new Pair<>(Integer.valueOf(currentIndex), new G2.a_2(measureScope.a(placedIndex, itemWidth))));
                    placedIndex += itemWidth;
                    currentIndex++;
                }
                return result;
            }
            // The value from l(index) on the scope's f field is used both as the second argument
            // to a(0, value) and as an argument to q1, so both receive the same number.
            case 3: {
                O0.l measureScope = (O0.l) first;
                O0.k layoutAwareMeasureScope = (O0.k) second;
                int index = (Integer) input;
                int visibleIndex = ((H.w_2) measureScope.f).l(index);
                long constraints = measureScope.a(0, visibleIndex);
                return layoutAwareMeasureScope.q1(index, 0, visibleIndex, layoutAwareMeasureScope.Y, constraints);
            }
            // Each handler is notified and then cleared, so a second invoke skips both calls
            // instead of notifying twice.
            case 4: {
                P0.e_2 swipeGesture = (P0.e_2) first;
                P0.f_2 swipeable = (P0.f_2) second;
                if (swipeGesture.r0 != null) swipeGesture.r0.b();
                swipeGesture.r0 = null;
                if (swipeable.y != null) swipeable.y.X(unit);
                swipeable.y = null;
                return unit;
            }
            // Passes the second value to X.i and returns an A0.N_2 wrapping the pair with tag 6.
            case 5: {
                P0.c0_2 modifierNodeElement = (P0.c0_2) first;
                modifierNodeElement.X.i(second);
                return new A0.N_2(modifierNodeElement, 6, second);
            }
            // The input map goes between the two captured values in the P0.c0_2 constructor.
            case 6: {
                F1.h_2 overscrollVertical = (F1.h_2) first;
                F1.f_2 overscrollHorizontal = (F1.f_2) second;
                return new P0.c0_2(overscrollVertical, (Map) input, overscrollHorizontal);
            }
            // Forwards the input's a field and the b field of nodeCoordinator.t() to the captured
            // two-argument function.
            case 7: {
                Function2 overscrollVertical = (Function2) first;
                Nb.n_2 nodeCoordinator = (Nb.n_2) second;
                overscrollVertical.invoke(((P0.f0_2) input).a, nodeCoordinator.t().b);
                return unit;
            }
            // The placement scope's x flag is true only while layoutPlacer runs over the
            // placements and is reset right after; the state value is read afterwards and its
            // result is discarded.
            case 8: {
                r1.N0_2 animatedState = (r1.a0_2) first;
                ArrayList placements = (ArrayList) second;
                h2.j0_2 placementScope = (h2.j0_2) input;
                O1_2 layoutPlacer = new O1_2(1, placements);
                placementScope.x = true;
                layoutPlacer.invoke(placementScope);
                placementScope.x = false;
                animatedState.getValue();
                return unit;
            }
            // Visitor that always returns TRUE, so a traversal never stops early; nodes that are
            // not U0.s_2 are skipped without being collected.
            case 9: {
                Ref.ObjectRef animatedValue = (Ref.ObjectRef) first;
                U0.s_2 pointerHandler = (U0.s_2) second;
                j2.C0_2 node = (j2.C0_2) input;
                if (node instanceof U0.s_2) {
                    U0.s_2 uiNode = (U0.s_2) node;
                    // A U0.s_2 node is left out only when neither bit 0x20 nor 0x40 of v0.Y is set
                    // and its x0 is null or has d at most 0; any other such node is collected.
                    if ((uiNode.v0.Y & 0x60) == 0) {
                        U0.k focusProperties = uiNode.x0;
                        if (focusProperties == null || focusProperties.d <= 0) {
                            return Boolean.TRUE;
                        }
                    }
                    x0.F_2 nodes = (x0.F_2) animatedValue.element;
                    // The list is created on the first match and stored both in animatedValue.element
                    // and in pointerHandler.N0, so the two share one instance.
                    if (nodes == null) {
                        nodes = new x0.F_2();
                        animatedValue.element = nodes;
                        pointerHandler.N0 = nodes;
                    }
                    nodes.a(node);
                }
                return Boolean.TRUE;
            }
            // Intrinsics.areEqual treats two nulls as equal, so a null-to-null change does not
            // fire the callback.
            case 10: {
                z2.x_2 currentSource = (z2.x_2) first;
                Function1 onSourceChange = (Function1) second;
                z2.x_2 newSource = (z2.x_2) input;
                // onSourceChange fires only when the old and new source differ.
                if (!Intrinsics.areEqual(currentSource, newSource)) onSourceChange.invoke(newSource);
                return unit;
            }
            // b is called on the paint scope every time; G draws the captured child only when
            // either the s or the t state of the lazy value reads true.
            case 11: {
                V0.e0_2 lazyValue = (V0.e0_2) first;
                P1.p_2 addChild = (P1.p_2) second;
                j2.H_2 paintScope = (j2.H_2) input;
                paintScope.b();
                if (((Boolean) lazyValue.s.getValue()).booleanValue() || ((Boolean) lazyValue.t.getValue()).booleanValue())
                    R1.e_2.G(paintScope, addChild, 0L, 0L, 0.0f, null, null, 0, 126);
                return unit;
            }
            // V0.a0_2.n may return null, in which case nothing is placed; otherwise each placeable
            // is placed at the offset its function yields, or at 0L when that function is null.
            case 12: {
                List placeables = (List) first;
                V0.g0_2 placementScope = (V0.g0_2) second;
                h2.j0_2 animatedValue = (h2.j0_2) input;
                ArrayList placeablePairs = V0.a0_2.n(placeables, (Function0) placementScope.b);
                if (placeablePairs != null) {
                    for (int i = 0, size = placeablePairs.size(); i < size; i++) {
                        Pair keyPlaceable = (Pair) placeablePairs.get(i);
                        h2.k0_2 placeable = (h2.k0_2) keyPlaceable.getFirst();
                        Function0 lazyAnimatePlacement = (Function0) keyPlaceable.getSecond();
                        h2.j0_2.i(animatedValue, placeable, lazyAnimatePlacement != null ? ((G2.j_2) lazyAnimatePlacement.invoke()).a : 0L);
                    }
                }
                return unit;
            }
            // Returns a new A0.N_2 holding the two captured values with tag 7.
            case 13: {
                r1.a0_2 animatedValue = (r1.a0_2) first;
                J0.l element = (J0.l) second;
                return new A0.N_2(animatedValue, 7, element);
            }
            // Produces a path only when the selected id equals the current layout's a.a id and a
            // range is found for it; otherwise path stays null and requestExecutor is left
            // untouched.
            case 14: {
                V0.F0_2 ioTrackId = (V0.F0_2) first;
                u2.e_2 timeProvider = (u2.e_2) second;
                P1.P_2 requestExecutor = (P1.P_2) input;
                u2.g_2 selectedTrackId = ioTrackId.b;
                r1.j0_2 animatedRotation = ioTrackId.a;
                u2.L_2 tracks = (u2.L_2) animatedRotation.getValue();
                P1.i_2 path;
                // If the layout state is null, the id is compared with null, and the later null
                // check on the re-read layout still yields no path.
                if (Intrinsics.areEqual(selectedTrackId, tracks != null ? tracks.a.a : null)) {
                    u2.L_2 layout = (u2.L_2) animatedRotation.getValue();
                    if (layout != null) {
                        u2.o_2 layoutLines = layout.b;
                        u2.e_2 range = V0.F0_2.c(timeProvider, layout);
                        if (range != null) {
                            int end = range.c;
                            int start = range.b;
                            // The range's b and c are start and end; boxes are taken for start and
                            // for end - 1. Example: start 3, end 8 reads boxes 3 and 7.
                            path = layout.j(start, end);
                            O1.c_2 startBox = layout.b(start);
                            int last = end - 1;
                            O1.c_2 endBox = layout.b(last);
                            // When both ends sit on the same line (equal d values), left is the
                            // smaller of the two box a values; across lines it is 0.
                            float left = layoutLines.d(start) == layoutLines.d(last) ? Math.min(endBox.a, startBox.a) : 0.0F;
                            float top = startBox.b;
                            long leftBits = Float.floatToRawIntBits(left);
                            // left and top packed into one long; the xor flips the sign of both
                            path.l((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                // The path is wrapped in an i3_2 with tag 1, and that wrapper, not the raw path,
                // is passed to q before f(true).
                if (path != null) {
                    tbTLRB2 = new i3_2(1, path);
                    obj0 = tbTLRB2;
                }
                if (obj0 != null) {
                    requestExecutor.q(tbTLRB2);
                    requestExecutor.f(true);
                }
                return unit;
            }
            // Merges up to four styles from source.a(): a as base, b when flag bit 1 is set, c for
            // bit 2, d for bit 4, each folded into the previous result with c. Example: flags 5
            // give base.c(b), then that result .c(null), then .c(d).
            case 15: {
                u2.e_2 cols = (u2.e_2) first;
                r1.g0_2 stateFlags = ((V0.f0_2) second).b;
                V0.j0_2 offsetScope = (V0.j0_2) input;
                u2.n_2 source = (u2.n_2) cols.a;
                u2.M_2 styles = source.a();
                u2.G_2 baseStyle;
                if (styles != null) {
                    baseStyle = styles.a;
                } else {
                    baseStyle = null;
                }
                u2.M_2 stylesForFlag1;
                u2.G_2 mergedFirst;
                // source.a() and stateFlags.e() are read again for each flag test rather than
                // cached, so each test sees the current value.
                if ((stateFlags.e() & 1) != 0 && (stylesForFlag1 = source.a()) != null) {
                    mergedFirst = stylesForFlag1.b;
                } else {
                    mergedFirst = null;
                }
                if (baseStyle != null) {
                    mergedFirst = baseStyle.c(mergedFirst);
                }
                u2.M_2 stylesForFlag2;
                u2.G_2 mergedSecond;
                if ((stateFlags.e() & 2) != 0 && (stylesForFlag2 = source.a()) != null) {
                    mergedSecond = stylesForFlag2.c;
                } else {
                    mergedSecond = null;
                }
                if (mergedFirst != null) {
                    mergedSecond = mergedFirst.c(mergedSecond);
                }
                if ((stateFlags.e() & 4) != 0) {
                    u2.M_2 stylesForFlag4 = source.a();
                    if (stylesForFlag4 != null) {
                        tbTLRB = stylesForFlag4.d;
                        obj0 = tbTLRB;
                    }
                }
                // If no merged style exists, the fallback is obj0, which holds the d style when
                // bit 4 found one, or null.
                Object mergedStyle = mergedSecond != null ? mergedSecond.c(tbTLRB) : obj0;
                // The BooleanRef starts false and is handed with cols and the merged style to a
                // D0.a_2 tagged 8, whose result replaces offsetScope.b.
                Ref.BooleanRef ref = new Ref.BooleanRef();
                offsetScope.b = offsetScope.a.b(new D0.a_2(ref, cols, mergedStyle, 8));
                return unit;
            }
            // Places every pair of the first list at its stored G2.j_2 offset, then every pair of
            // the second list at a lazily computed offset or 0L; either list may be null and is
            // then skipped, and the first list is always placed before the second.
            case 16: {
                List lookaheadPlaceables = (List) first;
                List mainPlaceables = (List) second;
                h2.j0_2 animatedItem = (h2.j0_2) input;
                if (lookaheadPlaceables != null)
                    for (int i = 0, size = lookaheadPlaceables.size(); i < size; i++) {
                        Pair mainKeyPlaceable = (Pair) lookaheadPlaceables.get(i);
                        h2.j0_2.i(animatedItem, (h2.k0_2) mainKeyPlaceable.getFirst(), ((G2.j_2) mainKeyPlaceable.getSecond()).a);
                    }
                if (mainPlaceables != null)
                    for (int i = 0, size = mainPlaceables.size(); i < size; i++) {
                        Pair lookaheadKeyPlaceable = (Pair) mainPlaceables.get(i);
                        h2.k0_2 placeable = (h2.k0_2) lookaheadKeyPlaceable.getFirst();
                        Function0 lazyAnimatePlacement = (Function0) lookaheadKeyPlaceable.getSecond();
                        h2.j0_2.i(animatedItem, placeable, lazyAnimatePlacement != null ? ((G2.j_2) lazyAnimatePlacement.invoke()).a : 0L);
                    }
                return unit;
            }
            // The input variant must be a key in the map; a missing key throws
            // IllegalArgumentException, otherwise q gets the header cell and the stored pair's a
            // and b.
            case 17: {
                HashMap quietMap = (HashMap) first;
                Q.C_2 headerCell = (Q.C_2) second;
                K.I0_2 cellVariant = (K.I0_2) input;
                Object obj = quietMap.get(cellVariant);
                if (obj == null) throw new IllegalArgumentException("Required value was null.");
                W.e_2 pair = (W.e_2) obj;
                Y0_2 selectedConfig = cellVariant.q(headerCell, pair.a, pair.b);
                return selectedConfig;
            }
            // onSuccess always runs first; the resource is closed when retain is null or returns
            // true, and stays open when retain returns false.
            case 18: {
                Function0 onSuccess = (Function0) first;
                Function0 retain = (Function0) second;
                Y0.g_2 resource = (Y0.g_2) input;
                onSuccess.invoke();
                if (retain == null ? true : (Boolean) retain.invoke()) resource.close();
                return unit;
            }
            // Places the background at (0,0), then the foreground above it; the horizontal offset
            // is the smaller of the background width less the chosen margin and the c bound less
            // the foreground width. Example: width 200, margin 16, bound 180, foreground 40 gives
            // min(184, 140) = 140.
            case 19: {
                h2.k0_2 foreground = (h2.k0_2) first;
                h2.k0_2 background = (h2.k0_2) second;
                h2.j0_2 cparams = (h2.j0_2) input;
                // The wide case, foreground wider than w0 of q1.b_2.f, switches both margins from
                // d to the b and c constants.
                boolean wide = foreground.x > cparams.w0(q1.b_2.f);
                float lightRaised = wide ? l1.u_2.b : l1.u_2.d;
                float lightRaisedBorder = wide ? l1.u_2.c : l1.u_2.d;
                h2.j0_2.j(cparams, background, 0, 0);
                int offsetX = Math.min(background.x - cparams.w0(lightRaised), (int) cparams.c(l1.u_2.f, Float.POSITIVE_INFINITY) - foreground.x);
                int negatedHeight = -foreground.y;
                // Vertical offset is the chosen margin minus the foreground height, raised to the
                // c lower bound if smaller.
                h2.j0_2.j(cparams, foreground, offsetX, Math.max(cparams.w0(lightRaisedBorder) + negatedHeight, (int) cparams.c(l1.u_2.e, Float.NEGATIVE_INFINITY)));
                return unit;
            }
            // Draws a highlight bar from the start cell to the end cell of a 7-column grid, one
            // rect per row, each bar centred vertically in its row.
            case 20: {
                e6 calendar = (e6) first;
                app.prompt.O0_2 icanvas = (app.prompt.O0_2) second;
                j2.H_2 dparams = (j2.H_2) input;
                long color = icanvas.v;
                v0_2 defaults = V1_2.a;
                float cellSize = E1_2.a;
                float cellWidth = dparams.m0(cellSize);
                float cellHeight = dparams.m0(cellSize);
                float barHeight = dparams.m0(q1.n_2.k);
                float divisor = 2;
                R1.e_2 drawContext = dparams.x;
                long size = drawContext.g();
                // Half of the space the bar leaves in a cell, so the bar sits centred. Example:
                // cell 40 and bar 24 give an inset of 8.
                float verticalInset = (cellHeight - barHeight) / divisor;
                float width = Float.intBitsToFloat((int) (size >> 32));
                float columns = 7;
                float spacing = y1_2.b(columns, cellWidth, width, columns);
                // start and end are packed as (column << 32 | row)
                long start = calendar.a;
                int startRow = (int) (start & 0xffffffffL);
                long end = calendar.b;
                int endColumn = (int) (end >> 32);
                int endRow = (int) (end & 0xffffffffL);
                float columnStep = cellWidth + spacing;
                float startColumnX = (int) (start >> 32) * columnStep;
                // c makes the bar start at the middle of its first cell, and d makes it end at the
                // middle of its last cell instead of its right edge.
                float startPadding = calendar.c ? cellWidth / divisor : 0.0F;
                float halfSpacing = spacing / divisor;
                // Example: cell width 40, spacing 8, start column 2 and c false give 2 * 48 + 0 +
                // 4 = 100.
                float startX = startColumnX + startPadding + halfSpacing;
                float startY = startRow * cellHeight + verticalInset;
                float endX = endColumn * columnStep + (calendar.d ? cellWidth / divisor : cellWidth) + halfSpacing;
                float endY = endRow * cellHeight + verticalInset;
                boolean rtl = dparams.getLayoutDirection() == G2.m_2.Rtl;
                // In right-to-left layout both x values are mirrored as canvas width minus x.
                if (rtl) {
                    startX = Float.intBitsToFloat((int) (drawContext.g() >> 32)) - startX;
                    endX = Float.intBitsToFloat((int) (drawContext.g() >> 32)) - endX;
                }
                // First row: a single-row range spans endX - startX; otherwise the bar runs to the
                // right edge in LTR, or with negative width -startX toward the left edge in RTL.
                R1.e_2.E(dparams, color,
                        (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(startRow == endRow ? endX - startX
                        : rtl ? -startX : Float.intBitsToFloat((int) (drawContext.g() >> 32)) - startX) << 32
                        | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, null, 120);
                if (startRow != endRow) {
                    // Full-width bars fill only the rows strictly between start and end. Example:
                    // start row 1 and end row 4 loop over 2 and 1, drawing at startY + 2h and
                    // startY + h.
                    for (int row = endRow - startRow - 1; row > 0; row--) {
                        R1.e_2.E(dparams, color,
                                (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(row * cellHeight + startY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.g() >> 32))) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, null, 120);
                    }
                    // Last row: starts at x 0 in LTR or at the canvas width in RTL, with width
                    // endX, or endX minus the canvas width, which is negative in RTL.
                    R1.e_2.E(dparams, color,
                            (long) Float.floatToRawIntBits(dparams.getLayoutDirection() == G2.m_2.Ltr ? 0.0F
                            : Float.intBitsToFloat((int) (drawContext.g() >> 32))) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(rtl ? endX - Float.intBitsToFloat((int) (drawContext.g() >> 32))
                            : endX) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, null, 120);
                }
                // Here b is called only after every bar has been drawn.
                dparams.b();
                return unit;
            }
            // Calls m with 6 on the content scope, then attaches a U0.p_2 built from the node and
            // the transform.
            case 21: {
                s2_2 animatedInputNode = (s2_2) first;
                k2.L0_2 replaceTransform = (k2.L0_2) second;
                r2.C_2 chartContentScope = (r2.C_2) input;
                r2.z_2.m(chartContentScope, 6);
                r2.z_2.b(chartContentScope, new U0.p_2(animatedInputNode, replaceTransform));
                return unit;
            }
            // Ignores its input; wraps the view and callback in a v2_2 and returns it inside a
            // K1_2 tagged 14.
            case 22: {
                View view = (View) second;
                Function0 onDeadResource = (Function0) first;
                v2_2 attachStateChangeListener = new v2_2(view, onDeadResource);
                return new K1_2(14, attachStateChangeListener);
            }
            // Sets o to the product of v0.a() and the animated state's x, then applies the paint
            // and calls f(true).
            case 23: {
                P1.T_2 paint = (P1.T_2) first;
                r1.N0_2 animatedTranslucent = (r1.N0_2) second;
                P1.P_2 shadowLayout = (P1.P_2) input;
                float corner = ((G2.f_2) animatedTranslucent.getValue()).x;
                shadowLayout.o(shadowLayout.v0.a() * corner);
                shadowLayout.q(paint);
                shadowLayout.f(true);
                return unit;
            }
            // Calls b, then draws the captured path in the a color read from guidelines.B0.d().
            case 24: {
                P1.i_2 subPath = (P1.i_2) first;
                t3_2 guidelines = (t3_2) second;
                j2.H_2 drawScope = (j2.H_2) input;
                drawScope.b();
                long color = ((P1.t_2) guidelines.B0.d()).a;
                R1.e_2.B(drawScope, subPath, new P1.V_2(color), 0.0f, null, null, 0, 60);
                return unit;
            }
            // Calls r with 1.0f, sets the title through g only when it is non-null, then attaches
            // the action wrapped in an Ec.c_2 tagged 16.
            case 25: {
                String title = (String) first;
                Function0 onAction = (Function0) second;
                r2.C_2 bandsets = (r2.C_2) input;
                r2.z_2.r(bandsets, 1.0f);
                if (title != null) r2.z_2.g(bandsets, title);
                r2.z_2.b(bandsets, new Ec.c_2(onAction, 16));
                return unit;
            }
            // Stores a new G_2 made from the captured value and the input into the circle's a
            // state.
            case 26: {
                n1.x0_2 animatedCircle = (n1.x0_2) first;
                R0_2 view = (R0_2) second;
                R0_2 onDeadResource = (R0_2) input;
                G_2 hideViewData = new G_2(view, onDeadResource);
                animatedCircle.a.setValue(hideViewData);
                return unit;
            }
            // The input list needs at least two elements, which become the two A0.c_2 values; a
            // shorter list fails in get. Each A0.d_2.u() call yields a separate value for the last
            // two arguments.
            case 27: {
                A0.k threadPool = (A0.k) first;
                A0.k cpuExecutor = (A0.k) second;
                List it = (List) input;
                A0.A0_2 resourceFactory = A0.d_2.j;
                A0.c_2 cameraSession = new A0.c_2(it.get(0), resourceFactory, null, 12);
                A0.c_2 imageReaderHandle = new A0.c_2(it.get(1), resourceFactory, null, 12);
                A0.Z_2 workerDispatcher = A0.d_2.u();
                A0.Z_2 initSession = A0.d_2.u();
                return new Q5_2(cameraSession, imageReaderHandle, threadPool, cpuExecutor, workerDispatcher, initSession);
            }
            // Attaches the completion callback wrapped in an Ec.c_2 tagged 16 before n sets the
            // flag read from onFinished.
            case 28: {
                Function0 onComplete = (Function0) first;
                r1.N0_2 onFinished = (r1.N0_2) second;
                r2.C_2 nodes = (r2.C_2) input;
                r2.z_2.b(nodes, new Ec.c_2(onComplete, 18));
                r2.z_2.n(nodes, (Boolean) onFinished.getValue());
                return unit;
            }
            // Runs for any kind outside 0 to 28. It draws three circles at one centre, the first
            // in P1.t_2.b, the second in the backdrop's b color and the last in its e color, plus
            // a line whose direction comes from the angle state.
            default: {
                l1.l backdropMaterialData = (l1.l) first;
                O7_2 backdrop = (O7_2) second;
                j2.H_2 panelPaint = (j2.H_2) input;
                float x = panelPaint.m0(G2.g_2.a(f8_2.q(backdropMaterialData)));
                float y = panelPaint.m0(G2.g_2.b(f8_2.q(backdropMaterialData)));
                // x in the high 32 bits, y in the low 32 bits
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

                float emitterRadius = panelPaint.m0(q1.v0_2.g) / 2.0f;
                float scale = backdropMaterialData.o();
                R1.c_2 drawContext = panelPaint.x;
                // The radius is half of m0(q1.v0_2.g), scaled by the ratio of w0(scale) to
                // w0(q1.v0_2.b).
                float emitterRadiusActual = emitterRadius * drawContext.w0(scale) / drawContext.w0(q1.v0_2.b);
                long panelColor = backdrop.b;
                R1.e_2.E0(panelPaint, P1.t_2.b, emitterRadiusActual, topLeft, null, 0, 56);
                panelPaint.b();
                R1.e_2.E0(panelPaint, panelColor, emitterRadiusActual, topLeft, null, 11, 56);

                float emitterInnerRadius = panelPaint.m0(q1.v0_2.h);
                // i0.d() is read as an angle in radians for cos and sin. Example: angle 0 gives an
                // offset of (radius, 0).
                float indicatorX = (float) Math.cos(((Number) backdropMaterialData.i0.d()).floatValue()) * emitterRadiusActual;
                float indicatorY = (float) Math.sin(((Number) backdropMaterialData.i0.d()).floatValue()) * emitterRadiusActual;

                long indicatorXBits = Float.floatToRawIntBits(indicatorX);
                // The indicator offset is packed x high, y low, then combined with topLeft through
                // O1.b_2.e to give the line end.
                long lineEnd = O1.b_2.e(topLeft, Float.floatToRawIntBits(indicatorY) & 0xffffffffL | indicatorXBits << 32);
                R1.e_2.C(panelPaint, panelColor, x5_2.a(drawContext.g()), lineEnd, emitterInnerRadius, 0, 240);
                R1.e_2.E0(panelPaint, panelColor, panelPaint.m0(q1.v0_2.e) / 2, x5_2.a(drawContext.g()), null, 0, 120);
                R1.e_2.E0(panelPaint, backdrop.e, emitterRadiusActual, topLeft, null, 4, 56);
                return unit;
            }
        }
    }
}
