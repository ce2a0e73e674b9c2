// Stands in for Expo UI's host of React Native children: keeps the size, in dp, that Compose last reported.
package expo.modules.ui;

import geometry.Density;
import geometry.MeasureRequest;
import layout.MeasureContext;

public class RNHostView {
    public float width;
    public float height;

    public static Object handleMeasureContext(Density density, RNHostView view, MeasureContext context) {
        return handleMeasureRequest(density, view, context.size);
    }

    public static Object handleMeasureRequest(Density density, RNHostView view, MeasureRequest size) {
        view.width = density.toDp(size.width);
        view.height = density.toDp(size.height);
        return kotlin.Unit.INSTANCE;
    }
}
