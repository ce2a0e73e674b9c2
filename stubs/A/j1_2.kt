// Stands in for CameraX's completion hand-on: when a job ends, the captured job (5) or the captured
// request's job (6) ends the same way.
package A

class j1_2(private val kind: Int, private val value: Any?) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        val job = if (kind == 6) (value as E.g1_2).b else value as Be.t0_2
        if (cause == null) job.complete() else job.completeExceptionally(cause)
    }
}
