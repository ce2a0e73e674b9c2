// Stands in for Kotlin's Function4 under its renamed name: a composable content lambda.
package functions;

import kotlin.jvm.functions.Function4;

public interface ComposableContent extends Function4<Object, Object, Object, Object, Object> {
}
