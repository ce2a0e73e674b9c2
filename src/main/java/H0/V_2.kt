package H0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One tap gesture: waits for the next press, runs the press handler in [scope] and reports the tap. */
@Suppress("UNCHECKED_CAST")
class V_2(
  @JvmField val scope: CoroutineScope,
  @JvmField val press: Function3<Any?, Any?, Any?, Any?>,
  @JvmField val tap: Function1<Any?, Any?>,
  @JvmField val owner: M0_2,
  completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p: Any?, c: Any?): Any? = Be.s(c) {
    val at = (p as d2.x_2).a.receive()
    owner.a = at
    scope.launch { (press as suspend (Any?, Any?) -> Any?)(owner, at) }
    tap(at)
  }
}
