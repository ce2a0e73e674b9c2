// Stands in for kotlinx.coroutines' CoroutineScope under its renamed name: c() is its context.
package Be;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class B_2 implements CoroutineScope {
    private final CoroutineContext context;

    public B_2(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext c() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
