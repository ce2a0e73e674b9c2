// Stands in for Expo UI's modal bottom sheet composable: draws by emitting its inputs as one node.
package modal;

import composer.ComposerRef;
import expo.modules.ui.ModalBottomSheetViewProps;
import host.ModalBottomSheetScope;
import kotlin.jvm.functions.Function0;
import state.StateHolder;

public final class ModalSheetContent {
    public static void render(ModalBottomSheetScope scope, ModalBottomSheetViewProps props, StateHolder visible, StateHolder drag,
            StateHolder content, Function0 onDismiss, ComposerRef composer, int flags) {
        composer.emit(scope, props, visible, drag, content, onDismiss, flags);
    }
}
