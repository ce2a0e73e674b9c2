// Stands in for the lazy-layout event task (kind 16): completes the event's deferred.
package A

class f0_2(private val event: H.n_2, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        event.a.complete(Unit)
        return Unit
    }
}
