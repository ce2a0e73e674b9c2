// Stands in for Expo's AppContext: the app's runtime context, made when first asked for, and its Android context.
package expo.modules.kotlin;

import kotlin.Lazy;

public class AppContext {
    public final Lazy runtimeContext;
    public final ContextHolder contextHolder = new ContextHolder();

    public AppContext(Lazy runtimeContext) {
        this.runtimeContext = runtimeContext;
    }
}
