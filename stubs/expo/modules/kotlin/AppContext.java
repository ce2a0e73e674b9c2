// Stands in for Expo's AppContext: the app's runtime context, made when first asked for, and the Android context with its cache folder.
package expo.modules.kotlin;

import android.content.Context;
import java.io.File;
import kotlin.Lazy;

public class AppContext {
    public final Lazy runtimeContext;
    public final Context context;

    public AppContext(Lazy runtimeContext) {
        this(runtimeContext, null);
    }

    public AppContext(Lazy runtimeContext, Context context) {
        this.runtimeContext = runtimeContext;
        this.context = context;
    }

    public File c() {
        return context.getCacheDir();
    }
}
