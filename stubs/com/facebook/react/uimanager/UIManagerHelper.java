// Stands in for React Native's UIManagerHelper: the surface a context belongs to.
package com.facebook.react.uimanager;

import android.content.Context;

public final class UIManagerHelper {
    /** A plain React context belongs to no surface: -1, as in React Native. */
    public static int getSurfaceId(Context context) {
        return -1;
    }
}
