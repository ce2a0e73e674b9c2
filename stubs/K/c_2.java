// Stands in for kotlinx.coroutines' flow helper: emits every element of a list into a collector.
package K;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2 {
    public static Object a(List<?> list, FlowCollector collector, Continuation continuation) {
        return FlowKt.emitAll(collector, FlowKt.asFlow(list), continuation);
    }
}
