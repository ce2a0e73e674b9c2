// Stands in for kotlinx.coroutines' receive channel: b() receives the next element.
package De;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class g_2 {
    public final ReceiveChannel a;

    public g_2(ReceiveChannel a) {
        this.a = a;
    }

    public Object b(Continuation<?> continuation) {
        return a.receive((Continuation) continuation);
    }
}
