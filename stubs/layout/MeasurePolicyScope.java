// Stands in for Compose's MeasureScope: layout() makes the result that holds the size and the placement block.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class MeasurePolicyScope {
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
