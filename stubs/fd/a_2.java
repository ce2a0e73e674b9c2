// Stands in for Kotlin's Function0 under its renamed name.
package fd;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
