// Stands in for a flow wrapper: c() collects its upstream flow [a] into a collector.
package r3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class w_2 {
    public final Flow a;

    public w_2(Flow a) {
        this.a = a;
    }

    public static Object c(w_2 source, FlowCollector collector, Continuation continuation) {
        return source.a.collect(collector, continuation);
    }
}
