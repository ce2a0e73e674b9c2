package H0

/** Gesture helpers of a pointer-input scope. */
object g_2 {
  /** Runs [block] for each gesture until the scope's pointer input ends. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic fun g(scope: d2.x_2, block: Any?, c: Vc.c_2<*>): Any? = Be.s(c) {
    while (!scope.a.isClosedForReceive) (block as suspend (Any?) -> Any?)(scope)
    Qc.t_2.a
  }
}
