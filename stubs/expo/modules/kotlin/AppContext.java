// Stands in for Expo's AppContext: the app's runtime context, made when first asked for.
package expo.modules.kotlin;

import kotlin.Lazy;

public class AppContext {
    public final Lazy runtimeContext;

    public AppContext(Lazy runtimeContext) {
        this.runtimeContext = runtimeContext;
    }
}
