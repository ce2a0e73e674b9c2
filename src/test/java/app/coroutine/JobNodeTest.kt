/*
 * Exercises JobNode, which it obtains by registering a handler on a t0_2 job. It checks how
 * calling a() changes the job's state and what the node's status, parent and string members
 * report.
 */
package app.coroutine

import A.j1_2
import Be.E_2
import Be.t0_2
import Be.w0
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JobNodeTest {
    private fun node(job: t0_2) = job.M(j1_2(5, t0_2())) as JobNode

    @Test
    fun soleNodeResetsItsJobToEmpty() {
        val job = t0_2()
        node(job).a()
        // When the node is the job's only node, a() puts the state back to E_2.j.
        assertSame(E_2.j, job.state)
    }

    @Test
    fun listedNodeUnlinksItselfOnce() {
        val job = t0_2()
        val first = node(job)
        val second = node(job)
        val list = job.state as w0
        first.a()
        first.a()
        // With two nodes the state becomes a w0 list. Calling a() twice on the first unlinks it
        // only once, leaving second linked to the list on both sides.
        assertSame(second, list.next)
        assertSame(list, second.prev)
        second.a()
        // Once second is gone, the list points to itself.
        assertSame(list, list.next)
    }

    @Test
    fun nodeLeavesAnotherNodesStateAlone() {
        val job = t0_2()
        val owner = node(job)
        node(t0_2()).apply { this.job = job }.a()
        // A node pointed at a job whose state holds a different node leaves that state unchanged.
        assertSame(owner, job.state)
    }

    @Test
    fun nodeIsActiveListlessAndNamesItsJob() {
        val job = t0_2()
        val n = node(job)
        assertTrue(n.e())
        assertNull(n.f())
        assertSame(job, n.getParent())
        // toString joins the node's E_2.p value and "job@" with the job's E_2.p value.
        assertEquals("@${E_2.p(n)}[job@${E_2.p(job)}]", n.toString())
    }
}
