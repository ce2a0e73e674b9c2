/*
 * Adapts a component callback into a call to scope.d(state, event): the index picks how the single
 * argument is cast or wrapped, and which PropertyTable slot is looked up and checked before the
 * call. ContentRenderer builds these with indexes 0, 14, 15 and 16 inside its remembered blocks
 * and passes them on as Function1 values. Indexes 1 and 2 turn a Boolean into a new
 * CheckedChangeEvent, and every other index forwards the cast argument unchanged. Scope and state
 * are fixed at construction, so one instance always sends to the same pair. Every branch returns
 * Unit.INSTANCE and keeps no state between calls.
 */
package app.ui.compose;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Cast to Function1 by ContentRenderer, so invoke must accept exactly one argument of the type the
 * index expects.
 */
public final class EventCallback implements Function1 {
    /**
     * Values 0 to 28 select a specific event type, and any other value, including negatives, takes
     * the default ToggleButtonValueChangeEvent branch.
     */
    public final int index;
    /**
     * The receiver of every d call, whatever the index.
     */
    public final rc.q_2 scope;
    /**
     * Passed as the first argument of scope.d in every branch, and dereferenced by getClass()
     * first, so it must not be null.
     */
    public final h8.w_2 state;

    /**
     * Argument order is scope, state, index, matching calls such as new EventCallback(scope,
     * state, 0) in ContentRenderer.
     */
    public EventCallback(rc.q_2 scope, h8.w_2 state, int index) {
        this.index = index;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The PropertyTable slot is index + 5 for 0 to 2 and index + 6 for 3 to 14. Larger indexes
        // use bigger offsets, for example 15 gives 22, 16 gives 24, 19 gives 33 and 24 gives 39.
        switch (index) {
            case 0:
                GenericEventPayload1 event = (GenericEventPayload1) obj;
                // A null event fails here, so d is never reached with null in the branches that
                // carry this check.
                Intrinsics.checkNotNullParameter(event, "it");
                KProperty property = PropertyTable.properties[5];
                h8.w_2 receiver = state;
                // getClass() throws NullPointerException if state is null, which stops the branch
                // before d.
                receiver.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                // The event object is forwarded as received. Only indexes 1 and 2 build a new
                // object.
                scope.d(receiver, event);
                return Unit.INSTANCE;
            case 1:
                // No explicit null check: a null Boolean throws NullPointerException when unboxed
                // here.
                boolean checked = ((Boolean) obj).booleanValue();
                KProperty property2 = PropertyTable.properties[6];
                h8.w_2 receiver2 = state;
                receiver2.getClass();
                Intrinsics.checkNotNullParameter(property2, "property");
                // A fresh CheckedChangeEvent is created on each call, so two calls with the same
                // value still hand d two distinct objects.
                CheckedChangeEvent event2 = new CheckedChangeEvent(checked);
                scope.d(receiver2, event2);
                return Unit.INSTANCE;
            // Identical to case 1 except that it reads properties[7].
            case 2:
                boolean checked2 = ((Boolean) obj).booleanValue();
                KProperty property3 = PropertyTable.properties[7];
                h8.w_2 receiver3 = state;
                receiver3.getClass();
                Intrinsics.checkNotNullParameter(property3, "property");
                CheckedChangeEvent event3 = new CheckedChangeEvent(checked2);
                scope.d(receiver3, event3);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 11 all take a ButtonPressedEvent and differ only in the table slot,
                // which is 9 for this case.
                ButtonPressedEvent event4 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(event4, "it");
                KProperty property4 = PropertyTable.properties[9];
                h8.w_2 receiver4 = state;
                receiver4.getClass();
                Intrinsics.checkNotNullParameter(property4, "property");
                scope.d(receiver4, event4);
                return Unit.INSTANCE;
            case 4:
                // Index 4 reads slot 10, which fits the index + 6 rule.
                ButtonPressedEvent it = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                KProperty property5 = PropertyTable.properties[10];
                h8.w_2 state1 = state;
                state1.getClass();
                Intrinsics.checkNotNullParameter(property5, "property");
                scope.d(state1, it);
                return Unit.INSTANCE;
            case 5:
                ButtonPressedEvent it2 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                KProperty property6 = PropertyTable.properties[11];
                h8.w_2 state2 = state;
                state2.getClass();
                Intrinsics.checkNotNullParameter(property6, "property");
                scope.d(state2, it2);
                return Unit.INSTANCE;
            case 6:
                ButtonPressedEvent it3 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                KProperty property7 = PropertyTable.properties[12];
                h8.w_2 state3 = state;
                state3.getClass();
                Intrinsics.checkNotNullParameter(property7, "property");
                scope.d(state3, it3);
                return Unit.INSTANCE;
            case 7:
                ButtonPressedEvent it4 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                KProperty property8 = PropertyTable.properties[13];
                h8.w_2 state4 = state;
                state4.getClass();
                Intrinsics.checkNotNullParameter(property8, "property");
                scope.d(state4, it4);
                return Unit.INSTANCE;
            case 8:
                ButtonPressedEvent it5 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                KProperty property9 = PropertyTable.properties[14];
                h8.w_2 state5 = state;
                state5.getClass();
                Intrinsics.checkNotNullParameter(property9, "property");
                scope.d(state5, it5);
                return Unit.INSTANCE;
            case 9:
                ButtonPressedEvent it6 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                KProperty property10 = PropertyTable.properties[15];
                h8.w_2 state6 = state;
                state6.getClass();
                Intrinsics.checkNotNullParameter(property10, "property");
                scope.d(state6, it6);
                return Unit.INSTANCE;
            case 10:
                ButtonPressedEvent it7 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                KProperty property11 = PropertyTable.properties[16];
                h8.w_2 state7 = state;
                state7.getClass();
                Intrinsics.checkNotNullParameter(property11, "property");
                scope.d(state7, it7);
                return Unit.INSTANCE;
            case 11:
                ButtonPressedEvent it8 = (ButtonPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                KProperty property12 = PropertyTable.properties[17];
                h8.w_2 state8 = state;
                state8.getClass();
                Intrinsics.checkNotNullParameter(property12, "property");
                scope.d(state8, it8);
                return Unit.INSTANCE;
            case 12:
                // Indexes 12 and 13 handle date and date-range picker results, reading slots 18
                // and 19.
                DatePickerResult it9 = (DatePickerResult) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                KProperty property13 = PropertyTable.properties[18];
                h8.w_2 state9 = state;
                state9.getClass();
                Intrinsics.checkNotNullParameter(property13, "property");
                scope.d(state9, it9);
                return Unit.INSTANCE;
            case 13:
                DateRangePickerResult it10 = (DateRangePickerResult) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                KProperty property14 = PropertyTable.properties[19];
                h8.w_2 state10 = state;
                state10.getClass();
                Intrinsics.checkNotNullParameter(property14, "property");
                scope.d(state10, it10);
                return Unit.INSTANCE;
            case 14:
                // Used by ContentRenderer's DatePickerDialogProps branch to wrap its holder. It
                // reads slot 20.
                DatePickerResult it11 = (DatePickerResult) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                KProperty property15 = PropertyTable.properties[20];
                h8.w_2 state11 = state;
                state11.getClass();
                Intrinsics.checkNotNullParameter(property15, "property");
                scope.d(state11, it11);
                return Unit.INSTANCE;
            case 15:
                // Used by ContentRenderer's DateRangePickerDialogProps branch. The slot jumps to
                // 22 here, so the index + 6 rule no longer holds.
                DateRangePickerResult it12 = (DateRangePickerResult) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                KProperty property16 = PropertyTable.properties[22];
                h8.w_2 state12 = state;
                state12.getClass();
                Intrinsics.checkNotNullParameter(property16, "property");
                scope.d(state12, it12);
                return Unit.INSTANCE;
            case 16:
                // Used by ContentRenderer's TimePickerDialogProps branch, yet it casts to
                // DatePickerResult, so a different payload type there would throw
                // ClassCastException.
                DatePickerResult it13 = (DatePickerResult) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                KProperty property17 = PropertyTable.properties[24];
                h8.w_2 state13 = state;
                state13.getClass();
                Intrinsics.checkNotNullParameter(property17, "property");
                scope.d(state13, it13);
                return Unit.INSTANCE;
            case 17:
                // Indexes 17 and 18 take the generic payload, the same type as index 0, but read
                // slots 28 and 29.
                GenericEventPayload1 it14 = (GenericEventPayload1) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                KProperty property18 = PropertyTable.properties[28];
                h8.w_2 state14 = state;
                state14.getClass();
                Intrinsics.checkNotNullParameter(property18, "property");
                scope.d(state14, it14);
                return Unit.INSTANCE;
            case 18:
                GenericEventPayload1 it15 = (GenericEventPayload1) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                KProperty property19 = PropertyTable.properties[29];
                h8.w_2 state15 = state;
                state15.getClass();
                Intrinsics.checkNotNullParameter(property19, "property");
                scope.d(state15, it15);
                return Unit.INSTANCE;
            case 19:
                // Indexes 19 to 23 cover the five horizontal pager events and read slots 33 to 37,
                // that is index + 14.
                HorizontalPagerCurrentPageChangeEvent it16 = (HorizontalPagerCurrentPageChangeEvent) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                KProperty property20 = PropertyTable.properties[33];
                h8.w_2 state16 = state;
                state16.getClass();
                Intrinsics.checkNotNullParameter(property20, "property");
                scope.d(state16, it16);
                return Unit.INSTANCE;
            case 20:
                HorizontalPagerSettledPageChangeEvent it17 = (HorizontalPagerSettledPageChangeEvent) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                KProperty property21 = PropertyTable.properties[34];
                h8.w_2 state17 = state;
                state17.getClass();
                Intrinsics.checkNotNullParameter(property21, "property");
                scope.d(state17, it17);
                return Unit.INSTANCE;
            case 21:
                HorizontalPagerPageScrollEvent it18 = (HorizontalPagerPageScrollEvent) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                KProperty property22 = PropertyTable.properties[35];
                h8.w_2 state18 = state;
                state18.getClass();
                Intrinsics.checkNotNullParameter(property22, "property");
                scope.d(state18, it18);
                return Unit.INSTANCE;
            case 22:
                HorizontalPagerScrollInProgressChangeEvent it19 = (HorizontalPagerScrollInProgressChangeEvent) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                KProperty property23 = PropertyTable.properties[36];
                h8.w_2 state19 = state;
                state19.getClass();
                Intrinsics.checkNotNullParameter(property23, "property");
                scope.d(state19, it19);
                return Unit.INSTANCE;
            case 23:
                HorizontalPagerDragInteractionEvent it20 = (HorizontalPagerDragInteractionEvent) obj;
                Intrinsics.checkNotNullParameter(it20, "it");
                KProperty property24 = PropertyTable.properties[37];
                h8.w_2 state20 = state;
                state20.getClass();
                Intrinsics.checkNotNullParameter(property24, "property");
                scope.d(state20, it20);
                return Unit.INSTANCE;
            case 24:
                // Indexes 24 to 27 all take ChipPressedEvent and read slots 39 to 42, that is
                // index + 15.
                ChipPressedEvent it21 = (ChipPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it21, "it");
                KProperty property25 = PropertyTable.properties[39];
                h8.w_2 state21 = state;
                state21.getClass();
                Intrinsics.checkNotNullParameter(property25, "property");
                scope.d(state21, it21);
                return Unit.INSTANCE;
            case 25:
                ChipPressedEvent it22 = (ChipPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it22, "it");
                KProperty property26 = PropertyTable.properties[40];
                h8.w_2 state22 = state;
                state22.getClass();
                Intrinsics.checkNotNullParameter(property26, "property");
                scope.d(state22, it22);
                return Unit.INSTANCE;
            case 26:
                ChipPressedEvent it23 = (ChipPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it23, "it");
                KProperty property27 = PropertyTable.properties[41];
                h8.w_2 state23 = state;
                state23.getClass();
                Intrinsics.checkNotNullParameter(property27, "property");
                scope.d(state23, it23);
                return Unit.INSTANCE;
            case 27:
                ChipPressedEvent it24 = (ChipPressedEvent) obj;
                Intrinsics.checkNotNullParameter(it24, "it");
                KProperty property28 = PropertyTable.properties[42];
                h8.w_2 state24 = state;
                state24.getClass();
                Intrinsics.checkNotNullParameter(property28, "property");
                scope.d(state24, it24);
                return Unit.INSTANCE;
            case 28:
                // Index 28 reads slot 43, and the default branch reads slot 44, both for toggle
                // value changes.
                ToggleButtonValueChangeEvent it25 = (ToggleButtonValueChangeEvent) obj;
                Intrinsics.checkNotNullParameter(it25, "it");
                KProperty property29 = PropertyTable.properties[43];
                h8.w_2 state25 = state;
                state25.getClass();
                Intrinsics.checkNotNullParameter(property29, "property");
                scope.d(state25, it25);
                return Unit.INSTANCE;
            default:
                // Reached by index 29 and by every value outside 0 to 28, so an out-of-range index
                // is not rejected but treated as a toggle event.
                ToggleButtonValueChangeEvent it26 = (ToggleButtonValueChangeEvent) obj;
                Intrinsics.checkNotNullParameter(it26, "it");
                KProperty property30 = PropertyTable.properties[44];
                h8.w_2 state26 = state;
                state26.getClass();
                Intrinsics.checkNotNullParameter(property30, "property");
                scope.d(state26, it26);
                return Unit.INSTANCE;
        }
    }
}
