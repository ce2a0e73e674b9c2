// Stands in for Expo's AppContext: the app's runtime context, made when first asked for, its Android context and that context's cache folder.
package expo.modules.kotlin;

import java.io.File;
import kotlin.Lazy;

public class AppContext {
    public final Lazy runtimeContext;
    public final ContextHolder contextHolder = new ContextHolder();

    public AppContext(Lazy runtimeContext) {
        this.runtimeContext = runtimeContext;
    }

    public File c() {
        return contextHolder.currentContext().getCacheDir();
    }
}
