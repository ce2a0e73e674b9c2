// Stands in for CameraX camera-pipe's torch control: d() submits a flash mode, D() awaits it.
package A;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class l1_2 {
    /** Flash modes in the order they were applied. */
    public final List<Integer> modes = new ArrayList<>();

    public static l1_2 d(l1_2 torch, int mode, int defaults) {
        torch.modes.add(mode);
        return torch;
    }

    public Object D(Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
