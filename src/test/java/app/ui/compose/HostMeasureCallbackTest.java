/*
 * Checks that HostMeasureCallback writes into RNHostView a size divided by density. Index 0 reads
 * a request wrapped in a MeasureContext, and index 1 reads the request itself.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import expo.modules.ui.RNHostView;
import geometry.Density;
import geometry.MeasureRequest;
import layout.MeasureContext;

public class HostMeasureCallbackTest {
    @Test
    public void reportsTheLaidOutOrMeasuredSizeInDp() {
        RNHostView view = new RNHostView();
        // At density 2, 100 by 50 becomes 50 by 25, and 10 by 8 below becomes 5 by 4.
        new HostMeasureCallback(new Density(2f), view, 0).invoke(new MeasureContext(new MeasureRequest(100, 50)));
        assertEquals(50f, view.width, 0f);
        assertEquals(25f, view.height, 0f);
        new HostMeasureCallback(new Density(2f), view, 1).invoke(new MeasureRequest(10, 8));
        assertEquals(5f, view.width, 0f);
        assertEquals(4f, view.height, 0f);
    }
}
