// Stands in for Expo UI's date and time picker dialog composables: each draws by emitting its inputs as one node.
package w8;

import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.TimePickerDialogProps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class G_2 {
    public static void d(DatePickerDialogProps props, Function1 onResult, Function0 onDismiss, r1.l composer, int flags) {
        composer.emit(props, onResult, onDismiss, flags);
    }

    public static void f(TimePickerDialogProps props, Function1 onResult, Function0 onDismiss, r1.l composer, int flags) {
        composer.emit(props, onResult, onDismiss, flags);
    }
}
