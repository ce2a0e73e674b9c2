// Stands in for Compose's CanvasDrawScope: records each draw call in order.
package R1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class c_2 extends geometry.Density implements e_2 {
    public final long size;
    public final ArrayList<List<Object>> ops = new ArrayList<>();

    public c_2(float density, long size) {
        super(density);
        this.size = size;
    }

    @Override
    public long g() {
        return size;
    }

    @Override
    public void a(Object... op) {
        ops.add(Arrays.asList(op));
    }
}
