// Stands in for Expo UI's date range picker dialog composable: draws by emitting its inputs as one node.
package w8;

import expo.modules.ui.DateRangePickerDialogProps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class H_2 {
    public static void b(DateRangePickerDialogProps props, Function1 onResult, Function0 onDismiss, r1.l composer, int flags) {
        composer.emit(props, onResult, onDismiss, flags);
    }
}
