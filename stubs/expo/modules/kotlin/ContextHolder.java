// Stands in for Expo's holder of the app's Android context: kept weakly, read as the current context.
package expo.modules.kotlin;

import android.content.Context;
import java.lang.ref.WeakReference;

public final class ContextHolder {
    private WeakReference<Context> ref = new WeakReference<>(null);

    public void set(Context context) {
        ref = new WeakReference<>(context);
    }

    public Context currentContext() {
        return ref.get();
    }
}
