// Stands in for Expo UI's surface composable: draws by emitting its inputs as one node.
package w8;

import expo.modules.ui.SurfaceProps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class m3_2 {
    public static void a(rc.q_2 scope, SurfaceProps props, Function0 onClick, Function1 onEvent, r1.l composer, int flags) {
        composer.emit(scope, props, onClick, onEvent, flags);
    }
}
