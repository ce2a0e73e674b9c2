/*
 * Tests CallbackAdapter, whose last constructor argument selects a case that decides how the
 * adapter treats its bound receiver. The call helper fixes every other constructor argument and
 * invokes the adapter with one value. Each test builds a receiver suited to its case, calls
 * through the adapter, and then checks the receiver's state, so those assertions are the only
 * statement of what each case does.
 */
package app.coroutine

import A.j1_2
import Be.t0_2
import E.AttributeRequest
import E.e1_2
import E.f1_2
import E.g1_2
import E.h1_2
import android.net.Uri
import android.provider.MediaStore
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity
import expo.modules.kotlin.jni.JavaCallback
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    /**
     * Only the receiver and the case vary. The leading 1, the "invoke" name with its
     * Object-to-Object descriptor, and the two zeros are the same for every case.
     */
    private fun call(receiver: Any, case: Int, value: Any?) =
        CallbackAdapter(1, receiver, receiver.javaClass, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0, case).invoke(value)

    /**
     * Wraps a key-down KeyEvent of the given code for the input cases.
     */
    private fun key(code: Int) = b2.b_2(KeyEvent(KeyEvent.ACTION_DOWN, code))

    @Test
    fun failureCauseReachesTheJobNode() {
        val follower = t0_2()
        val cause = CancellationException()
        // Case 0 returns Unit and passes the cancellation cause on, which leaves the follower
        // cancelled.
        assertEquals(Unit, call(t0_2().M(j1_2(5, follower)), 0, cause))
        assertTrue(follower.isCancelled)
    }

    @Test
    fun focusChangeSetsUpOrCancelsThePresses() {
        val node = C0.g_2()
        call(node, 1, true)
        val presses = List(3) { J0.n_2() }
        node.H0_3.set(1, presses[0])
        node.H0_3.set(2, presses[1])
        node.J0 = presses[2]
        call(node, 1, false)
        // Passing false collects the three planted presses into t0 in order and leaves J0 and the
        // first slot of H0_3 null.
        assertEquals(presses, node.t0)
        assertNull(node.J0)
        assertNull(node.H0_3.c[0])
    }

    @Test
    fun requestQueueIsReorderedAndPruned() {
        val jobs = List(4) { t0_2() }
        val closeAll = f1_2(jobs[1])
        val older = g1_2(1, jobs[2])
        val newer = g1_2(1, jobs[3])
        val stale = h1_2(AttributeRequest(7), emptySet())
        val latest = h1_2(AttributeRequest(8), emptySet())
        val queue = mutableListOf(g1_2(1, jobs[0]), closeAll, e1_2(), older, newer, stale, latest)
        // The queue starts as [g(job0), closeAll, e, older, newer, stale, latest] and ends as
        // [closeAll, newer, latest]. The earlier g entries and the e entry are dropped, and
        // stale's result is completed.
        call(queue, 2, queue)
        assertEquals(listOf(closeAll, newer, latest), queue)
        assertTrue(stale.a.result.isCompleted)
        jobs[1].complete()
        jobs[3].complete()
        // job0 and job2, which belong to the dropped g entries, end up completed.
        assertTrue(jobs[0].isCompleted && jobs[2].isCompleted)
    }

    @Test
    fun eventsGoToTheHandlerOrStartTheirTask() {
        val handler = H.u_2()
        val task = H.n_2(CompletableDeferred())
        call(handler, 3, listOf(H.j_2("value"), task))
        assertEquals(listOf("value"), handler.c)
        // The j_2 value is appended to the handler's list, and the n_2 task's deferred is
        // completed.
        assertTrue(task.a.isCompleted)
    }

    @Test
    fun elementIsAdded() {
        val set = Jd.o_2()
        assertEquals(true, call(set, 4, Vd.e_2()))
        // Adding returns true and the set grows to one element.
        assertEquals(1, set.a.size)
    }

    @Test
    fun elementIsRemoved() {
        val set = Jd.o_2()
        val element = Vd.e_2().also { set.N(it) }
        // Removing an element that is present returns true and empties the set.
        assertEquals(true, call(set, 5, element))
        assertTrue(set.a.isEmpty())
    }

    @Test
    fun valueGoesToTheJavaCallback() {
        val callback = JavaCallback()
        call(callback, 6, "result")
        // The value is appended to the callback's list.
        assertEquals(listOf("result"), callback.a)
    }

    @Test
    fun valueResolvesThePromise() {
        val promise = Lb.m_2()
        call(promise, 7, 5)
        // The promise ends up holding 5.
        assertEquals(5, promise.a)
    }

    @Test
    fun cropSourceStartsCameraOrGallery() {
        val activity = Robolectric.buildActivity(CropImageActivity::class.java).create().get()
        call(activity, 8, N4.l.CAMERA)
        val camera = shadowOf(activity).nextStartedActivity
        // The camera source starts an intent whose EXTRA_OUTPUT is activity.G0, a file in the
        // activity's cache directory.
        assertEquals(activity.G0, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java))
        assertEquals(activity.cacheDir, File(activity.G0!!.path!!).parentFile)
        call(activity, 8, N4.l.GALLERY)
        assertEquals("image/*", shadowOf(activity).nextStartedActivity.type)
    }

    @Test
    fun hardwareKeyCommitsCharacterOrRunsCommand() {
        val values = ArrayList<z2.x_2>()
        val input = V0.q0_2(z2.x_2("ab", u2.N_2.a(1)), true, values::add)
        assertEquals(true, call(input, 9, key(KeyEvent.KEYCODE_X)))
        assertEquals(true, call(input, 9, key(KeyEvent.KEYCODE_DPAD_LEFT)))
        assertEquals(false, call(input, 9, key(KeyEvent.KEYCODE_ENTER)))
        // Starting from "ab" with a(1), pressing X returns true and records "axb" with a(2),
        // DPAD_LEFT returns true and records "ab" with a(0), and ENTER returns false without
        // recording anything.
        assertEquals(listOf("axb" to u2.N_2.a(2), "ab" to u2.N_2.a(0)), values.map { it.a to it.b })
        assertTrue(input.h!!.e)
        val readOnly = V0.q0_2(z2.x_2("ab", 0), false, values::add)
        assertEquals(false, call(readOnly, 9, key(KeyEvent.KEYCODE_X)))
        assertEquals(false, call(readOnly, 9, key(KeyEvent.KEYCODE_ENTER)))
        // With false as the second argument, both keys return false and nothing is recorded, so
        // the count stays at 2.
        assertEquals(2, values.size)
    }

    @Test
    fun offsetIsBroughtIntoViewByTheParent() {
        val parent = c1.f_2()
        call(b1.g_2(parent), 10, O1.b_2(42))
        call(b1.g_2(null), 10, O1.b_2(7))
        // Only the adapter that has a parent forwards its offset. The call without a parent
        // records nothing and does not throw.
        assertEquals(listOf(42L), parent.b.map { (it as O1.b_2).a })
    }

    @Test
    fun callbackIsHandedToTheNode() {
        val node = X0.a_2()
        val callback = j1_2(5, t0_2())
        call(node, 11, callback)
        assertSame(callback, node.b.value)
        call(node, 11, null)
        // The callback is stored as the node's value, and passing null clears it.
        assertNull(node.b.value)
    }

    @Test
    fun functionIsMadeForTheContainer() {
        val container = ke.i_2()
        val descriptor = ne.f_2("f")
        val function = call(container, 12, descriptor) as ke.h_2
        assertSame(container, function.a)
        // The returned function keeps the exact container and descriptor instances it was given.
        assertSame(descriptor, function.b)
    }

    @Test
    fun propertyIsReadThroughTheAccessor() {
        // Reads 5 from the rc.e_2("a") property through the accessor.
        assertEquals(5L, call(Pc.i_2(Pc.i_2.Accessor(), O1.b_2(5)), 13, rc.e_2("a")))
    }
}
