/*
 * Measures every child with the incoming constraints and sizes itself to the widest and tallest
 * child. It then stacks all children at the origin through LayoutPlacer id 0. When the host's
 * viewport-size prop is on, an unbounded or zero max width or height is replaced by the fallback
 * passed to the constructor. If that prop is on and an incoming max was zero, the measured size in
 * dp is also pushed to the host's shadow node. NaN is sent for any axis whose max was not zero.
 */
package app.ui.compose;

import expo.modules.ui.HostView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import geometry.ConstraintsAccessors;
import geometry.ConstraintsUtils;
import geometry.Density;
import layout.MeasurePolicy;
import layout.MeasurePolicyScope;
import layout.MeasureResult;
import layout.Measurable;
import layout.Placeable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import host.ShadowNodeProxy;
import host.ShadowUpdate;

public final class HostMeasurePolicy implements MeasurePolicy {
    public final HostView host;
    public final int fallbackHeight;
    public final int fallbackWidth;
    public final Density density;

    public HostMeasurePolicy(HostView hostView, int i, int i2, Density density) {
        this.host = hostView;
        this.fallbackWidth = i;
        this.fallbackHeight = i2;
        this.density = density;
    }

    @Override // layout.MeasurePolicy
    public final MeasureResult measure(MeasurePolicyScope measurePolicyScope, List list, long j) {
        HostView hostView = this.host;
        // Read on every measure pass, so the current prop value decides both the constraint
        // substitution and the shadow-node update below.
        boolean booleanValue = (Boolean) hostView.getProps().getUseViewportSizeMeasurement().getValue();
        // Only the max bounds can be replaced; min width and height pass through unchanged. With
        // the prop on, a max of Integer.MAX_VALUE or 0 takes the fallback: maxWidth 0 with
        // fallbackWidth 360 gives 0..360, while maxWidth 300 stays 300.
        long Constraints = ConstraintsUtils.Constraints(ConstraintsAccessors.getMinWidth(j), booleanValue && (ConstraintsAccessors.getMaxWidth(j) == Integer.MAX_VALUE || ConstraintsAccessors.getMaxWidth(j) == 0) ? this.fallbackWidth : ConstraintsAccessors.getMaxWidth(j), ConstraintsAccessors.getMinHeight(j), booleanValue && (ConstraintsAccessors.getMaxHeight(j) == Integer.MAX_VALUE || ConstraintsAccessors.getMaxHeight(j) == 0) ? this.fallbackHeight : ConstraintsAccessors.getMaxHeight(j));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Measurable) it.next()).measure(Constraints));
        }
        // Widest child
        Integer num = null;
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            num = ((Placeable) it2.next()).width;
            while (it2.hasNext()) {
                Integer next = ((Placeable) it2.next()).width;
                if (num.compareTo(next) < 0) {
                    num = next;
                }
            }
        }
        // With no children both maxima stay null and the layout comes out 0 by 0.
        int width = num != null ? num : 0;
        // Tallest child
        Iterator it3 = arrayList.iterator();
        Integer num2 = null;
        if (it3.hasNext()) {
            num2 = ((Placeable) it3.next()).height;
            while (it3.hasNext()) {
                Integer next2 = ((Placeable) it3.next()).height;
                if (num2.compareTo(next2) < 0) {
                    num2 = next2;
                }
            }
        }
        int height = num2 != null ? num2 : 0;
        // Tested against the original constraints j rather than the substituted ones, so a zero
        // bound is still detected after the fallback replaced it for measuring.
        if (booleanValue && (ConstraintsAccessors.getMaxWidth(j) == 0 || ConstraintsAccessors.getMaxHeight(j) == 0)) {
            Density density = this.density;
            double density2 = density.toDp(width);
            double density3 = density.toDp(height);
            ShadowNodeProxy shadowNodeProxy = hostView.getShadowNodeProxy();
            // Only a zero axis is reported. For example, maxWidth 0 and maxHeight 500 sends the
            // measured width in dp and NaN for the height.
            double d = ConstraintsAccessors.getMaxWidth(j) != 0 ? Double.NaN : density2;
            if (ConstraintsAccessors.getMaxHeight(j) != 0) {
                density3 = Double.NaN;
            }
            shadowNodeProxy.getClass();
            shadowNodeProxy.update(new ShadowUpdate(shadowNodeProxy, d, density3));
        }
        // No alignment lines are exposed. Placement is deferred to LayoutPlacer id 0, which puts
        // every child at (0, 0) in measuring order.
        return measurePolicyScope.layout(width, height, MapsKt.emptyMap(), new LayoutPlacer(0, arrayList));
    }
}
