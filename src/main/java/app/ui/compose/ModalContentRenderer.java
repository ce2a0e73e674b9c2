/*
 * Renders the body of a modal bottom sheet as a four-argument composable lambda. It receives the
 * sheet scope, props, composer and a change-flags int. It remembers a PropertyCallback with id 0,
 * built from the scope and the captured sheet state. It then hands that callback and the three
 * captured state holders to ModalSheetContent.render. The PropertyTable lookups at the top only
 * null-check entries 0 to 2 and are not used further.
 */
package app.ui.compose;

import expo.modules.ui.ModalBottomSheetViewProps;

import kotlin.jvm.functions.Function4;
import sheet.SheetState;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import host.ModalBottomSheetScope;
import composer.Composer;
import composer.ComposerRef;
import composer.EmptyComposerKey;
import modal.ModalSheetContent;
import state.StateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ModalContentRenderer implements Function4 {
    public final StateHolder contentState;
    public final StateHolder dragState;
    public final SheetState sheetState;
    public final StateHolder visibleState;

    public ModalContentRenderer(SheetState sheetState, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.sheetState = sheetState;
        this.visibleState = stateHolder;
        this.dragState = stateHolder2;
        this.contentState = stateHolder3;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ModalBottomSheetScope modalBottomSheetScope = (ModalBottomSheetScope) obj;
        ModalBottomSheetViewProps props = (ModalBottomSheetViewProps) obj2;
        ComposerRef composerRef = (ComposerRef) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(modalBottomSheetScope, "$this$Content");
        Intrinsics.checkNotNullParameter(props, "props");
        KProperty propertyRef = PropertyTable.properties[0];
        StateHolder stateHolder = this.visibleState;
        stateHolder.getClass();
        Intrinsics.checkNotNullParameter(propertyRef, "property");
        KProperty propertyRef2 = PropertyTable.properties[1];
        StateHolder stateHolder2 = this.dragState;
        stateHolder2.getClass();
        Intrinsics.checkNotNullParameter(propertyRef2, "property");
        KProperty propertyRef3 = PropertyTable.properties[2];
        StateHolder stateHolder3 = this.contentState;
        stateHolder3.getClass();
        Intrinsics.checkNotNullParameter(propertyRef3, "property");
        Composer composer = (Composer) composerRef;
        // Paired with endReplaceableGroup below, so the remembered callback sits in its own group
        // with a fixed key.
        composer.startReplaceableGroup(-1633490746);
        int i = intValue & 14;
        // The low flag bits say whether the scope's change state is already known. For example,
        // flags 4 give i = 4; 4^6 = 2 is not above 4, and 4&6 = 4 counts as changed without asking
        // the composer. The non-short-circuit | makes composer.changed(sheetState) run every time.
        boolean changed = ((i ^ 6) > 4 && composer.changed(modalBottomSheetScope) || (intValue & 6) == 4)
                | composer.changed(this.sheetState);
        Object rememberedValue = composer.rememberedValue();
        Object obj5 = EmptyComposerKey.INSTANCE;
        // A new callback is built only when an input changed or the slot still holds the empty
        // marker, so repeated compositions with the same scope and state reuse one instance.
        if (changed || rememberedValue == obj5) {
            rememberedValue = new PropertyCallback(modalBottomSheetScope, this.sheetState, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 action0 = (Function0) rememberedValue;
        composer.endReplaceableGroup(false);
        // The flags forwarded to render keep bits 112 from the caller and the scope bits i, with
        // bit 8 always set.
        ModalSheetContent.render(modalBottomSheetScope, props, stateHolder, stateHolder2, stateHolder3, action0, composerRef, (intValue & 112) | 8 | i);
        return Unit.INSTANCE;
    }
}
