/*
 * Picks one of six Expo UI prop types by the constructor's index and forwards a scope, the props,
 * a composer reference and an int flag word to a matching w8 function. Cases 0 to 4 first build
 * two callbacks, one wrapping holder and one wrapping state, as PropertyCallback, EventCallback or
 * ContentAction objects, and reuse earlier ones unless the flag bits or a comparison call ask for
 * fresh ones. The default case builds no callbacks and passes holder and state straight through.
 * Cases 1, 2 and 3 use EventCallback indexes 14, 15 and 16 and case 0 uses index 0, so those
 * indexes must keep their event types.
 */
package app.ui.compose;

import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.DateRangePickerDialogProps;
import expo.modules.ui.SegmentedButtonProps;
import expo.modules.ui.SurfaceProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TooltipBoxViewProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * A four-argument Kotlin function whose arguments arrive in a fixed order: scope, props, composer
 * reference, then a Number holding the flag bits. Every branch returns Unit.INSTANCE.
 */
public final class ContentRenderer implements Function4 {
    /**
     * Chooses the branch in invoke: 0 to 4 select fixed components, and any other value, not only
     * 5, falls into the default TooltipBoxViewProps branch.
     */
    public final int index;
    /**
     * Cast to h8.w_2 in cases 0 to 4 and to Z9.d_2 in the default case, so the object stored here
     * must match the type its index expects, or the cast throws ClassCastException.
     */
    public final Object holder;
    /**
     * Same typing rule as holder: h8.w_2 for indexes 0 to 4, Z9.d_2 otherwise.
     */
    public final Object state;

    /**
     * Parameter order is holder, index, state, which differs from the field order, so callers must
     * pass the int second.
     */
    public ContentRenderer(Object holder, int index, Object state) {
        this.index = index;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (index) {
            case 0:
                rc.q_2 scope = (rc.q_2) obj;
                SegmentedButtonProps props = (SegmentedButtonProps) obj2;
                r1.l composerRef = (r1.l) obj3;
                int intValue = ((Number) obj4).intValue();
                h8.w_2 state = (h8.w_2) this.state;
                h8.w_2 holder = (h8.w_2) this.holder;
                Intrinsics.checkNotNullParameter(scope, "$this$Content");
                Intrinsics.checkNotNullParameter(props, "props");
                r1.I_2 composer = (r1.I_2) composerRef;
                // Each remembered callback is built between an X(-1633490746) call and a matching
                // p(false) call. Both blocks in a case repeat this pair, so adding a block means
                // keeping the pair around it.
                composer.X(-1633490746);
                // Remembered callbacks are rebuilt when the scope's changed flags or the captured value differ.
                int scopeCheck = (intValue & 14) ^ 6;
                // The single | is not short-circuiting, so composer.h(holder) is called on every
                // pass, even when the scope part is already true.
                boolean shouldExecute2 = ((scopeCheck > 4 && composer.h(scope)) || (intValue & 6) == 4) | composer.h(holder);
                Object cached = composer.L();
                r1.c_2 empty = r1.k.a;
                // A stored value identical to r1.k.a also forces a new callback, so the first pass
                // through this block always constructs one, even when shouldExecute2 is false.
                if (shouldExecute2 || cached == empty) {
                    cached = new PropertyCallback(scope, holder, 1);
                    composer.h0(cached);
                }
                // The stored value is cast back to the interface that the w8 call expects. A
                // different object kept in this slot would throw here.
                Function0 action0 = (Function0) cached;
                composer.p(false);
                composer.X(-1633490746);
                // The second block reuses scopeCheck but compares state instead of holder. A
                // change in state alone rebuilds only this callback and leaves action0 as stored.
                boolean shouldExecute3 = ((scopeCheck > 4 && composer.h(scope)) || (intValue & 6) == 4) | composer.h(state);
                Object cached2 = composer.L();
                if (shouldExecute3 || cached2 == empty) {
                    cached2 = new EventCallback(scope, state, 0);
                    composer.h0(cached2);
                }
                Function1 function1 = (Function1) cached2;
                composer.p(false);
                // The outgoing flags keep the incoming bits in the 14 and 112 groups and always
                // set 8. For example, incoming 54 gives 6 | 48 | 8 = 62.
                w8.g3_2.a(scope, props, action0, function1, composerRef, 8 | (intValue & 14) | (intValue & 112));
                return Unit.INSTANCE;
            // The callback roles swap compared with case 0: holder becomes a one-argument
            // EventCallback with index 14, which casts its argument to DatePickerResult, and state
            // becomes a no-argument PropertyCallback with index 3.
            case 1:
                rc.q_2 scope2 = (rc.q_2) obj;
                DatePickerDialogProps props2 = (DatePickerDialogProps) obj2;
                r1.l composerRef2 = (r1.l) obj3;
                int intValue2 = ((Number) obj4).intValue();
                h8.w_2 state2 = (h8.w_2) this.state;
                h8.w_2 holder2 = (h8.w_2) this.holder;
                Intrinsics.checkNotNullParameter(scope2, "$this$Content");
                Intrinsics.checkNotNullParameter(props2, "props");
                r1.I_2 composer2 = (r1.I_2) composerRef2;
                composer2.X(-1633490746);
                int scopeCheck2 = (intValue2 & 14) ^ 6;
                boolean shouldExecute5 = ((scopeCheck2 > 4 && composer2.h(scope2)) || (intValue2 & 6) == 4) | composer2.h(holder2);
                Object cached3 = composer2.L();
                r1.c_2 empty2 = r1.k.a;
                if (shouldExecute5 || cached3 == empty2) {
                    cached3 = new EventCallback(scope2, holder2, 14);
                    composer2.h0(cached3);
                }
                Function1 function12 = (Function1) cached3;
                composer2.p(false);
                composer2.X(-1633490746);
                boolean shouldExecute6 = ((scopeCheck2 > 4 && composer2.h(scope2)) || (intValue2 & 6) == 4) | composer2.h(state2);
                Object cached4 = composer2.L();
                if (shouldExecute6 || cached4 == empty2) {
                    cached4 = new PropertyCallback(scope2, state2, 3);
                    composer2.h0(cached4);
                }
                Function0 action02 = (Function0) cached4;
                composer2.p(false);
                // Scope is not passed, and props comes first, so shifting right by 3 moves the
                // props bits from the 16 to 64 group into the 2 to 14 group. For example, incoming
                // 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
                w8.G_2.d(props2, function12, action02, composerRef2, (intValue2 >> 3) & 14);
                return Unit.INSTANCE;
            // Same shape as case 1, with EventCallback index 15, which casts its argument to
            // DateRangePickerResult, and PropertyCallback index 4.
            case 2:
                rc.q_2 scope3 = (rc.q_2) obj;
                DateRangePickerDialogProps props3 = (DateRangePickerDialogProps) obj2;
                r1.l composerRef3 = (r1.l) obj3;
                int intValue3 = ((Number) obj4).intValue();
                h8.w_2 state3 = (h8.w_2) this.state;
                h8.w_2 holder3 = (h8.w_2) this.holder;
                Intrinsics.checkNotNullParameter(scope3, "$this$Content");
                Intrinsics.checkNotNullParameter(props3, "props");
                r1.I_2 composer3 = (r1.I_2) composerRef3;
                composer3.X(-1633490746);
                int scopeCheck3 = (intValue3 & 14) ^ 6;
                boolean shouldExecute8 = ((scopeCheck3 > 4 && composer3.h(scope3)) || (intValue3 & 6) == 4) | composer3.h(holder3);
                Object cached5 = composer3.L();
                r1.c_2 empty3 = r1.k.a;
                if (shouldExecute8 || cached5 == empty3) {
                    cached5 = new EventCallback(scope3, holder3, 15);
                    composer3.h0(cached5);
                }
                Function1 function13 = (Function1) cached5;
                composer3.p(false);
                composer3.X(-1633490746);
                boolean shouldExecute9 = ((scopeCheck3 > 4 && composer3.h(scope3)) || (intValue3 & 6) == 4) | composer3.h(state3);
                Object cached6 = composer3.L();
                if (shouldExecute9 || cached6 == empty3) {
                    cached6 = new PropertyCallback(scope3, state3, 4);
                    composer3.h0(cached6);
                }
                Function0 action03 = (Function0) cached6;
                composer3.p(false);
                w8.H_2.b(props3, function13, action03, composerRef3, (intValue3 >> 3) & 14);
                return Unit.INSTANCE;
            // EventCallback index 16 casts its argument to DatePickerResult, so w8.G_2.f must
            // deliver that type to function14. State gets PropertyCallback index 5.
            case 3:
                rc.q_2 scope4 = (rc.q_2) obj;
                TimePickerDialogProps props4 = (TimePickerDialogProps) obj2;
                r1.l composerRef4 = (r1.l) obj3;
                int intValue4 = ((Number) obj4).intValue();
                h8.w_2 state4 = (h8.w_2) this.state;
                h8.w_2 holder4 = (h8.w_2) this.holder;
                Intrinsics.checkNotNullParameter(scope4, "$this$Content");
                Intrinsics.checkNotNullParameter(props4, "props");
                r1.I_2 composer4 = (r1.I_2) composerRef4;
                composer4.X(-1633490746);
                int scopeCheck4 = (intValue4 & 14) ^ 6;
                boolean shouldExecute11 = ((scopeCheck4 > 4 && composer4.h(scope4)) || (intValue4 & 6) == 4) | composer4.h(holder4);
                Object cached7 = composer4.L();
                r1.c_2 empty4 = r1.k.a;
                if (shouldExecute11 || cached7 == empty4) {
                    cached7 = new EventCallback(scope4, holder4, 16);
                    composer4.h0(cached7);
                }
                Function1 function14 = (Function1) cached7;
                composer4.p(false);
                composer4.X(-1633490746);
                boolean shouldExecute12 = ((scopeCheck4 > 4 && composer4.h(scope4)) || (intValue4 & 6) == 4) | composer4.h(state4);
                Object cached8 = composer4.L();
                if (shouldExecute12 || cached8 == empty4) {
                    cached8 = new PropertyCallback(scope4, state4, 5);
                    composer4.h0(cached8);
                }
                Function0 action04 = (Function0) cached8;
                composer4.p(false);
                w8.G_2.f(props4, function14, action04, composerRef4, (intValue4 >> 3) & 14);
                return Unit.INSTANCE;
            // Uses the case 0 argument layout and flag mask, but state is wrapped in a
            // ContentAction with index 2 instead of an EventCallback.
            case 4:
                rc.q_2 scope5 = (rc.q_2) obj;
                SurfaceProps props5 = (SurfaceProps) obj2;
                r1.l composerRef5 = (r1.l) obj3;
                int intValue5 = ((Number) obj4).intValue();
                h8.w_2 state5 = (h8.w_2) this.state;
                h8.w_2 holder5 = (h8.w_2) this.holder;
                Intrinsics.checkNotNullParameter(scope5, "$this$Content");
                Intrinsics.checkNotNullParameter(props5, "props");
                r1.I_2 composer5 = (r1.I_2) composerRef5;
                composer5.X(-1633490746);
                int scopeCheck5 = (intValue5 & 14) ^ 6;
                boolean shouldExecute14 = ((scopeCheck5 > 4 && composer5.h(scope5)) || (intValue5 & 6) == 4) | composer5.h(holder5);
                Object cached9 = composer5.L();
                r1.c_2 empty5 = r1.k.a;
                if (shouldExecute14 || cached9 == empty5) {
                    cached9 = new PropertyCallback(scope5, holder5, 12);
                    composer5.h0(cached9);
                }
                Function0 action05 = (Function0) cached9;
                composer5.p(false);
                composer5.X(-1633490746);
                boolean shouldExecute15 = ((scopeCheck5 > 4 && composer5.h(scope5)) || (intValue5 & 6) == 4) | composer5.h(state5);
                Object cached10 = composer5.L();
                if (shouldExecute15 || cached10 == empty5) {
                    cached10 = new ContentAction(scope5, state5, 2);
                    composer5.h0(cached10);
                }
                Function1 function15 = (Function1) cached10;
                composer5.p(false);
                // Same flag rule as case 0: for incoming 18 the result is 2 | 16 | 8 = 26.
                w8.m3_2.a(scope5, props5, action05, function15, composerRef5, 8 | (intValue5 & 14) | (intValue5 & 112));
                return Unit.INSTANCE;
            // No memoized callbacks are built here. Holder and state go to w8.s3.a as they are,
            // after the property lookups below.
            default:
                rc.q_2 scope6 = (rc.q_2) obj;
                TooltipBoxViewProps props6 = (TooltipBoxViewProps) obj2;
                r1.l composerRef6 = (r1.l) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope6, "$this$Content");
                Intrinsics.checkNotNullParameter(props6, "props");
                Z9.d_2 holder6 = (Z9.d_2) this.holder;
                // Slots 52 and 53 of the shared property table belong to holder and state in this
                // branch, next to the slots EventCallback reads.
                KProperty property = PropertyTable.properties[52];
                // getClass() on a null holder throws NullPointerException before the w8 call, so a
                // null holder or state never reaches it.
                holder6.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                Z9.d_2 state6 = (Z9.d_2) this.state;
                KProperty property2 = PropertyTable.properties[53];
                state6.getClass();
                Intrinsics.checkNotNullParameter(property2, "property");
                // Flag word built as in cases 0 and 4, for example 54 gives 6 | 8 | 48 = 62.
                w8.s3.a(scope6, props6, holder6, state6, composerRef6, (intValue6 & 14) | 8 | (intValue6 & 112));
                return Unit.INSTANCE;
        }
    }
}
