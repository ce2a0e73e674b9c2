// Stands in for Kotlin's Function4 under its renamed name, whose invoke is named h.
package fd;

import kotlin.jvm.functions.Function4;

public interface n_2 extends Function4<Object, Object, Object, Object, Object> {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, fourth);
    }
}
