/*
 * Adapts two static RNHostView measurement handlers to a one-argument function. The density and
 * view are captured at construction, and classId picks the handler: 0 casts the argument to
 * MeasureContext for handleMeasureContext, and any other value casts it to MeasureRequest for
 * handleMeasureRequest.
 */
package app.ui.compose;

import expo.modules.ui.RNHostView;

import geometry.Density;
import geometry.MeasureRequest;
import layout.MeasureContext;

import kotlin.jvm.functions.Function1;

public final class HostMeasureCallback implements Function1 {
    public final int classId;
    public final Density density;
    public final RNHostView view;

    public HostMeasureCallback(Density density, RNHostView rNHostView, int i) {
        this.classId = i;
        this.density = density;
        this.view = rNHostView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the argument's type does not match the handler chosen by the id, the cast fails with
        // ClassCastException before any handler runs.
        switch (this.classId) {
            case 0:
                MeasureContext measureContext = (MeasureContext) obj;
                return RNHostView.handleMeasureContext(this.density, this.view, measureContext);
            default:
                MeasureRequest measureRequest = (MeasureRequest) obj;
                return RNHostView.handleMeasureRequest(this.density, this.view, measureRequest);
        }
    }
}
