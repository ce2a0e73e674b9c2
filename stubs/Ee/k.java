// Stands in for kotlinx.coroutines' flow terminal operators: o() is first().
package Ee;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class k {
    public static Object o(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
