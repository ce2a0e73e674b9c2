// Stands in for Compose's MeasurePolicy.
package layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasurePolicyScope scope, List measurables, long constraints);
}
