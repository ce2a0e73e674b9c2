// Stands in for Expo UI's tooltip box composable: draws by emitting its inputs as one node.
package w8;

import expo.modules.ui.TooltipBoxViewProps;

public final class s3 {
    public static void a(rc.q_2 scope, TooltipBoxViewProps props, Z9.d_2 tooltip, Z9.d_2 content, r1.l composer, int flags) {
        composer.emit(scope, props, tooltip, content, flags);
    }
}
