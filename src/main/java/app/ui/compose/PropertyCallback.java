/*
 * A no-argument callback that makes the captured modal sheet scope dispatch with the captured
 * sheet state and Unit, then returns Unit. ModalContentRenderer creates it with id 0. Before
 * dispatching, each branch reads one fixed PropertyTable entry and null-checks it. A table that is
 * too short, or that holds null at that index, therefore throws before the scope is reached.
 */
package app.ui.compose;

import sheet.SheetState;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import host.ModalBottomSheetScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Runs one dispatch on the scope, chosen by classId. Every branch passes the same scope and state
 * and differs only in which PropertyTable entry it checks.
 */
public final class PropertyCallback implements Function0 {
    /**
     * Fixed for the life of the object. Ids 0 to 14 each have their own case, and anything else,
     * negative ids included, takes the default.
     */
    public final int classId;
    /**
     * Receiver of every dispatch call; the same instance is used whatever the id.
     */
    public final ModalBottomSheetScope scope;
    /**
     * Passed as the first dispatch argument; the getClass() call in each branch makes a null state
     * fail with NullPointerException before the property check and dispatch.
     */
    public final SheetState state;

    /**
     * The parameter order is scope, state, id, unlike the field order; ModalContentRenderer passes
     * 0 as the id.
     */
    public PropertyCallback(ModalBottomSheetScope modalBottomSheetScope, SheetState sheetState, int i) {
        this.classId = i;
        this.scope = modalBottomSheetScope;
        this.state = sheetState;
    }

    @Override // Function0
    public final Object invoke() {
        // Example: id 2 reads entry 8, id 14 reads entry 73, and id 20 or -1 falls to the default
        // and reads entry 75.
        switch (this.classId) {
            case 0:
                // The index is fixed per case: 0→3, 1→4, 2→8, 3→21, 4→23, 5→25, 6→26, 7→27, 8→30,
                // 9→38, 10→47, 11→48, 12→49, 13→72, 14→73. The default takes 75, so
                // PropertyTable.properties needs at least 76 entries.
                KProperty propertyRef = PropertyTable.properties[3];
                SheetState sheetState = this.state;
                sheetState.getClass();
                // Throws if the table entry is null; the entry itself is not passed on, so only
                // its presence matters.
                Intrinsics.checkNotNullParameter(propertyRef, "property");
                Unit unit = Unit.INSTANCE;
                // Unit is the payload, so the scope receives nothing beyond the sheet state.
                this.scope.dispatch(sheetState, unit);
                // The same Unit instance is returned, since Function0 needs an Object result.
                return unit;
            case 1:
                KProperty propertyRef2 = PropertyTable.properties[4];
                SheetState sheetState2 = this.state;
                sheetState2.getClass();
                Intrinsics.checkNotNullParameter(propertyRef2, "property");
                Unit unit2 = Unit.INSTANCE;
                this.scope.dispatch(sheetState2, unit2);
                return unit2;
            case 2:
                KProperty propertyRef3 = PropertyTable.properties[8];
                SheetState sheetState3 = this.state;
                sheetState3.getClass();
                Intrinsics.checkNotNullParameter(propertyRef3, "property");
                Unit unit3 = Unit.INSTANCE;
                this.scope.dispatch(sheetState3, unit3);
                return unit3;
            // The indexes jump here; no branch reads the entries between 8 and 21.
            case 3:
                KProperty propertyRef4 = PropertyTable.properties[21];
                SheetState sheetState4 = this.state;
                sheetState4.getClass();
                Intrinsics.checkNotNullParameter(propertyRef4, "property");
                Unit unit4 = Unit.INSTANCE;
                this.scope.dispatch(sheetState4, unit4);
                return unit4;
            case 4:
                KProperty propertyRef5 = PropertyTable.properties[23];
                SheetState sheetState5 = this.state;
                sheetState5.getClass();
                Intrinsics.checkNotNullParameter(propertyRef5, "property");
                Unit unit5 = Unit.INSTANCE;
                this.scope.dispatch(sheetState5, unit5);
                return unit5;
            case 5:
                KProperty propertyRef6 = PropertyTable.properties[25];
                SheetState sheetState6 = this.state;
                sheetState6.getClass();
                Intrinsics.checkNotNullParameter(propertyRef6, "property");
                Unit unit6 = Unit.INSTANCE;
                this.scope.dispatch(sheetState6, unit6);
                return unit6;
            case 6:
                KProperty propertyRef7 = PropertyTable.properties[26];
                SheetState sheetState7 = this.state;
                sheetState7.getClass();
                Intrinsics.checkNotNullParameter(propertyRef7, "property");
                Unit unit7 = Unit.INSTANCE;
                this.scope.dispatch(sheetState7, unit7);
                return unit7;
            case 7:
                KProperty propertyRef8 = PropertyTable.properties[27];
                SheetState sheetState8 = this.state;
                sheetState8.getClass();
                Intrinsics.checkNotNullParameter(propertyRef8, "property");
                Unit unit8 = Unit.INSTANCE;
                this.scope.dispatch(sheetState8, unit8);
                return unit8;
            case 8:
                KProperty propertyRef9 = PropertyTable.properties[30];
                SheetState sheetState9 = this.state;
                sheetState9.getClass();
                Intrinsics.checkNotNullParameter(propertyRef9, "property");
                Unit unit9 = Unit.INSTANCE;
                this.scope.dispatch(sheetState9, unit9);
                return unit9;
            case 9:
                KProperty propertyRef10 = PropertyTable.properties[38];
                SheetState sheetState10 = this.state;
                sheetState10.getClass();
                Intrinsics.checkNotNullParameter(propertyRef10, "property");
                Unit unit10 = Unit.INSTANCE;
                this.scope.dispatch(sheetState10, unit10);
                return unit10;
            case 10:
                KProperty propertyRef11 = PropertyTable.properties[47];
                SheetState sheetState11 = this.state;
                sheetState11.getClass();
                Intrinsics.checkNotNullParameter(propertyRef11, "property");
                Unit unit11 = Unit.INSTANCE;
                this.scope.dispatch(sheetState11, unit11);
                return unit11;
            case 11:
                KProperty propertyRef12 = PropertyTable.properties[48];
                SheetState sheetState12 = this.state;
                sheetState12.getClass();
                Intrinsics.checkNotNullParameter(propertyRef12, "property");
                Unit unit12 = Unit.INSTANCE;
                this.scope.dispatch(sheetState12, unit12);
                return unit12;
            // Entries 47 to 49 are read by consecutive ids 10 to 12, and the next branch jumps to
            // 72.
            case 12:
                KProperty propertyRef13 = PropertyTable.properties[49];
                SheetState sheetState13 = this.state;
                sheetState13.getClass();
                Intrinsics.checkNotNullParameter(propertyRef13, "property");
                Unit unit13 = Unit.INSTANCE;
                this.scope.dispatch(sheetState13, unit13);
                return unit13;
            case 13:
                KProperty propertyRef14 = PropertyTable.properties[72];
                SheetState sheetState14 = this.state;
                sheetState14.getClass();
                Intrinsics.checkNotNullParameter(propertyRef14, "property");
                Unit unit14 = Unit.INSTANCE;
                this.scope.dispatch(sheetState14, unit14);
                return unit14;
            case 14:
                KProperty propertyRef15 = PropertyTable.properties[73];
                SheetState sheetState15 = this.state;
                sheetState15.getClass();
                Intrinsics.checkNotNullParameter(propertyRef15, "property");
                Unit unit15 = Unit.INSTANCE;
                this.scope.dispatch(sheetState15, unit15);
                return unit15;
            // Catches every id not matched above, so an unexpected id still dispatches, using
            // entry 75, instead of failing on the switch.
            default:
                KProperty propertyRef16 = PropertyTable.properties[75];
                SheetState sheetState16 = this.state;
                sheetState16.getClass();
                Intrinsics.checkNotNullParameter(propertyRef16, "property");
                Unit unit16 = Unit.INSTANCE;
                this.scope.dispatch(sheetState16, unit16);
                // Each branch returns directly, so there is no fall-through between cases.
                return unit16;
        }
    }
}
