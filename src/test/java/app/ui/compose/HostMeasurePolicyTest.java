/*
 * Checks how HostMeasurePolicy sizes a host view from its children and constraints, and what it
 * writes to the host's shadow node. Each measure builds a fresh policy with 120 and 300 as its
 * fill-in maxima and a density of 2. The tests then read the result size, a child's placement and
 * the shadow node's width and height.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import expo.modules.ui.HostView;
import geometry.ConstraintsUtils;
import geometry.Density;
import host.ShadowNodeProxy;
import layout.MeasurePolicyScope;
import layout.MeasureResult;
import layout.Measurable;
import layout.Placeable;
import state.StateHolder;

public class HostMeasurePolicyTest {
    /**
     * Children arrive as varargs and are turned into the list the policy measures, so calling with
     * no children measures an empty list.
     */
    private static MeasureResult measure(HostView host, long constraints, Measurable... children) {
        return new HostMeasurePolicy(host, 120, 300, new Density(2f)).measure(new MeasurePolicyScope(), List.of(children), constraints);
    }

    /**
     * The placement is expected to be a LayoutPlacer, and its i-th item is read back as the
     * Placeable that the policy measured.
     */
    private static Placeable child(MeasureResult result, int i) {
        return (Placeable) ((LayoutPlacer) result.placement).items.get(i);
    }

    @Test
    public void sizesToTheLargestChildWithinTheConstraints() {
        HostView host = new HostView(new HostView.Props(new StateHolder(false)), new ShadowNodeProxy());
        // Max width 100 and max height 0: the widest child (150) is capped to 100, and the height
        // is pinned to 0 even though the children are taller.
        MeasureResult result = measure(host, ConstraintsUtils.Constraints(0, 100, 0, 0), new Measurable(30, 40), new Measurable(150, 10));
        assertEquals(List.of(100, 0), List.of(result.width, result.height));
        // The second child, which asked for 150, is measured at the 100 maximum.
        assertEquals(100, child(result, 1).width);
        // With the props' state false, the shadow node's width stays 0.
        assertEquals(0.0, host.shadowNodeProxy.width, 0.0);
        // No children and the all-zero constraints 0L give a 0 by 0 result.
        assertEquals(List.of(0, 0), List.of(measure(host, 0L).width, measure(host, 0L).height));
    }

    @Test
    public void viewportMeasurementFillsMissingMaximaAndReportsZeroOnes() {
        HostView host = new HostView(new HostView.Props(new StateHolder(true)), new ShadowNodeProxy());
        // Max width 0 is filled with 120, while the tallest child (40) fits under the max height
        // of 500.
        MeasureResult result = measure(host, ConstraintsUtils.Constraints(0, 0, 0, 500), new Measurable(30, 40), new Measurable(150, 10));
        assertEquals(List.of(120, 40), List.of(result.width, result.height));
        // 60.0 is the 120 px width divided by density 2.
        assertEquals(60.0, host.shadowNodeProxy.width, 0.0);
        // JUnit's double assertEquals counts NaN as equal to NaN, so this asserts the height is
        // reported as NaN.
        assertEquals(Double.NaN, host.shadowNodeProxy.height, 0.0);
        // Unbounded maxima take 120 and 300, even though the only child asks for 200 by 400.
        result = measure(host, ConstraintsUtils.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE), new Measurable(200, 400));
        assertEquals(List.of(120, 300), List.of(result.width, result.height));
        assertEquals(60.0, host.shadowNodeProxy.width, 0.0);
    }
}
