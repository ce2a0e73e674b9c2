// Stands in for React Native's UIManagerHelper: the surface a context belongs to.
package com.facebook.react.uimanager;

import android.content.Context;

public final class UIManagerHelper {
    /** The surface of a themed context; any other context belongs to none (-1). */
    public static int getSurfaceId(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
