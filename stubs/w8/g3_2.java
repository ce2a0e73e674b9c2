// Stands in for Expo UI's segmented button composable: draws by emitting its inputs as one node.
package w8;

import expo.modules.ui.SegmentedButtonProps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g3_2 {
    public static void a(rc.q_2 scope, SegmentedButtonProps props, Function0 onClick, Function1 onEvent, r1.l composer, int flags) {
        composer.emit(scope, props, onClick, onEvent, flags);
    }
}
