/*
 * Robolectric tests that run r1_2, built from captures that differ per test, and check what it
 * leaves on the objects it was given. The run helper invokes it inside
 * suspendCoroutineUninterceptedOrReturn, so a value returned at once and COROUTINE_SUSPENDED are
 * both handled as a real suspension would be. Several tests launch the call, yield so it reaches a
 * suspension, change state, yield again and assert, then cancel the job to check what it tears
 * down.
 */
package H0

import android.net.Uri
import android.os.Bundle
import android.view.View
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import expo.modules.kotlin.AppContext
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class r1_2Test {
  /**
   * Unless a scope is given, the receiver is a CoroutineScope over the caller's own context;
   * whatever invoke returns, a value or COROUTINE_SUSPENDED, becomes the result of this
   * suspension.
   */
  private suspend fun run(r: r1_2, scope: Any? = null): Any? =
    suspendCoroutineUninterceptedOrReturn { r.invoke(scope ?: kotlinx.coroutines.CoroutineScope(it.context), it) }

  /**
   * Runs r to completion on a blocking coroutine and returns what it threw; the test fails if
   * nothing is thrown.
   */
  private fun fails(r: r1_2): Throwable = assertThrows(Exception::class.java) { runBlocking { run(r) } }

  /**
   * High 32 bits are zero and v's raw bits sit in the low 32, the same Long that Velocities.of(0f,
   * v) builds, so only the y component is set.
   */
  private fun y(v: Float) = v.toRawBits().toLong() and 0xffffffffL

  private fun field() = V0.e0_2(V0.e0_2.Delegate(14f, 2f, null)).apply { d = true }

  /**
   * Start goes into the high 32 bits and end into the low 32, so (2, 1) packs as 2 shl 32 or 1;
   * for non-empty text the expected rectangles below are 10 wide and 20 tall.
   */
  private fun bring(r: R0.c_2, text: String, start: Int, end: Int) =
    r1_2(r, z2.x_2(text, (start.toLong() shl 32) or end.toLong()), field(), V0.D0_2(u2.L_2(u2.g_2(text, emptyList()), u2.o_2(100, 10f, 20f))), z2.q_2(), null, 3)

  private fun recompose(r: r1.y0_2) = r1_2(r, r1.x0_2(r), k2.M_2(), null, 8)

  private fun animate(anim: A0.c_2, items: List<Any>, index: r1.g0_2, rotation: r1.f0_2) =
    r1_2(anim, A0.b0_2(32), items, index, rotation, null, 7)

  @Test
  fun tapRunsPressHandlerAndReportsThePress() = runBlocking {
    val pointer = d2.x_2()
    val owner = M0_2()
    val taps = ArrayList<Any?>()
    val presses = ArrayList<Any?>()
    val press: suspend (Any?, Any?) -> Unit = { scope, at -> presses.addAll(listOf(scope, at)) }
    // The channel is closed after a single event, so run is expected to return Unit instead of
    // waiting for more.
    pointer.a.trySend(42L)
    pointer.a.close()
    assertSame(Unit, run(r1_2(pointer, press as Function3<Any?, Any?, Any?, Any?>, { at: Any? -> taps.add(at) }, owner, null)))
    yield()
    assertEquals(listOf<Any?>(42L), taps)
    assertEquals(listOf(owner, 42L), presses)
  }

  @Test
  fun wheelScrollMergesQueuedScrollsUntilOneAppliesAtOnce() = runBlocking {
    val drag = B1_2(l1_2(true, false))
    val scroll = j1_2()
    // Starts at y 10; the two queued scrolls add 5 and 3, the second flagged true, giving the
    // expected total of 18, while x stays 0 because y() leaves the high bits zero.
    val latest = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = z1_2(y(10f), 1, false) }
    drag.f.trySend(z1_2(y(5f), 2, false))
    drag.f.trySend(z1_2(y(3f), 3, true))
    assertSame(Unit, run(r1_2(drag, l1_2(true, false), latest, null, 1), scroll))
    assertEquals(18f, scroll.y)
    assertEquals(0f, scroll.x)
    assertEquals(listOf(2L to 5f, 3L to 3f), drag.e.y.a)
  }

  @Test
  fun writableFocusedFieldKeepsInputOpenUntilCollectionEnds() = runBlocking {
    val field = field()
    val writable = r1.a0_2(true)
    val service = z2.y_2()
    val options = j1.W_2()
    val job = launch { run(r1_2(field, writable, service, options, z2.j_2(), null, 2)) }
    yield()
    assertSame(options, service.a)
    writable.setValue(false)
    yield()
    assertNull(service.a)
    writable.setValue(true)
    yield()
    assertSame(service, field.j)
    job.cancelAndJoin()
    assertNull(field.j)
    assertNull(service.a)
    assertTrue(G1.o_2.h.none { it is r1.G0_2 })
  }

  @Test
  fun snapshotFlowEmitsFirstValueAndReportsSuspension() {
    val field = field()
    val service = z2.y_2()
    val job = Job()
    val collector = C0.I_2(field, service, j1.W_2(), z2.j_2(), 3)
    // Invoked directly with a bare continuation on job, so the first return value can be checked
    // as COROUTINE_SUSPENDED; nothing resumes it, and cancelling job is the only teardown.
    assertSame(COROUTINE_SUSPENDED, r1_2(N0.k(r1.a0_2(true), 4), null).invoke(collector, Continuation<Any?>(job) {}))
    assertSame(service, field.j)
    job.cancel()
    assertTrue(G1.o_2.h.none { it is r1.G0_2 })
  }

  @Test
  fun bringsSelectionEndIntoView() = runBlocking {
    val requester = R0.c_2()
    // For (2, 1) on "abc", the expected rectangle spans x 20 to 30, which is the third character.
    assertSame(Unit, run(bring(requester, "abc", 2, 1)))
    assertEquals(O1.c_2(20f, 0f, 30f, 20f), requester.b)
  }

  @Test
  fun selectionAtTextEndShowsLastCharacterAndEmptyTextADefaultLine() = runBlocking {
    val requester = R0.c_2()
    run(bring(requester, "abc", 3, 3))
    assertEquals(O1.c_2(20f, 0f, 30f, 20f), requester.b)
    run(bring(requester, "", 0, 0))
    // Empty text expects a rectangle at the origin that is 1 wide and 28 tall.
    assertEquals(O1.c_2(0f, 0f, 1f, 28f), requester.b)
  }

  @Test
  fun runsBlockOnceTheLockIsFreeAndReleasesItOnEveryExit() = runBlocking {
    val host = Xa.k()
    val requester = R0.c_2()
    // The test holds the lock, so the launched call has to wait and leave requester.b unset until
    // the unlock.
    host.n.a.lock()
    val job = launch { run(r1_2(host, bring(requester, "ab", 0, 1) as Function2<Any?, Any?, Any?>, null)) }
    yield()
    assertNull(requester.b)
    host.n.a.unlock()
    job.join()
    assertEquals(O1.c_2(10f, 0f, 20f, 20f), requester.b)
    // An empty item list makes the animation throw ArithmeticException; the lock must be released
    // afterwards all the same.
    val failing = animate(A0.c_2(0f, null, null, 0), emptyList(), r1.g0_2(0), r1.f0_2(0f)) as Function2<Any?, Any?, Any?>
    assertTrue(fails(r1_2(host, failing, null)) is ArithmeticException)
    assertFalse(host.n.a.isLocked)
  }

  @Test
  fun savesTakenPictureResolvesPromiseAndTellsTheView() = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    val promise = Lb.m_2()
    val view = ExpoCameraView(context)
    val bytes = byteArrayOf(1, 2, 3)
    val module = db.i_2(AppContext(lazyOf(null)).apply { contextHolder.set(context) })
    run(r1_2(bytes, promise, PictureOptions(base64 = true), module, view, null, 5))
    val response = promise.a as Bundle
    // The uri in the resolved Bundle must name a file that holds exactly the three bytes, and
    // base64 = true must add a base64 entry.
    assertEquals(bytes.toList(), File(Uri.parse(response.getString("uri")).path!!).readBytes().toList())
    assertEquals("AQID", response.getString("base64"))
    assertEquals(listOf(response), view.pictureSaved)
  }

  @Test
  fun inputSessionServesItsRequestUntilCancelled() = runBlocking {
    val owner = k2.I0_2(View(RuntimeEnvironment.getApplication()))
    val adapter = f1.b_2()
    val started = ArrayList<Any?>()
    var first: Any? = null
    val job = launch {
      val r = r1_2(owner, { request: Any? -> started.add(request) }, adapter, f1.E_2(), null)
      // Invoked by hand to keep its first return value, which must be COROUTINE_SUSPENDED while
      // the session stays open.
      suspendCoroutineUninterceptedOrReturn<Any?> { c -> r.invoke(kotlinx.coroutines.CoroutineScope(coroutineContext), c).also { first = it } }
    }
    yield()
    assertSame(COROUTINE_SUSPENDED, first)
    val request = adapter.c as f1.J_2
    assertSame(request, owner.b)
    assertEquals(listOf<Any?>(request), started)
    job.cancelAndJoin()
    assertNull(adapter.c)
    assertNull(owner.b)
  }

  @Test
  fun finishedAnimationAdvancesIndexSnapsBackAndRotates() = runBlocking {
    val anim = A0.c_2(0f, null, null, 0)
    val index = r1.g0_2(2)
    val rotation = r1.f0_2(270f)
    // With three items, index 2 is expected to wrap to 0; rotation goes from 270 to 0 and anim.a
    // goes back to 0.
    assertSame(Unit, run(animate(anim, listOf("a", "b", "c"), index, rotation)))
    assertEquals(0, index.e())
    assertEquals(0f, anim.a)
    assertEquals(0f, rotation.e())
  }

  @Test
  fun animationStoppedAtBoundChangesNothing() = runBlocking {
    val anim = A0.c_2(0f, null, null, 0).apply { g(0f, 0.5f) }
    val index = r1.g0_2(1)
    val rotation = r1.f0_2(90f)
    run(animate(anim, listOf("a", "b"), index, rotation))
    assertEquals(1, index.e())
    assertEquals(0.5f, anim.a)
    assertEquals(90f, rotation.e())
  }

  @Test
  fun recomposerRegistersRecomposesInvalidScopesAndUnregisters() = runBlocking {
    val recomposer = r1.y0_2()
    val scope = r1.r0_2()
    recomposer.a.add(r1.r_2().apply { i0.X.addAll(listOf(scope, "slot")) })
    val job = launch { run(recompose(recomposer)) }
    yield()
    // While it runs, the recomposer holds the job in d, its y is in the shared r1.y0_2.z set and
    // G1.o_2.h holds an r1.m_2; join must undo all three.
    assertSame(job, recomposer.d)
    assertTrue(recomposer.y in r1.y0_2.z.value as Set<*>)
    assertTrue(G1.o_2.h.any { it is r1.m_2 })
    job.join()
    assertEquals(1, scope.b)
    assertNull(recomposer.d)
    assertFalse(recomposer.y in r1.y0_2.z.value as Set<*>)
    assertTrue(G1.o_2.h.none { it is r1.m_2 })
  }

  @Test
  fun recomposerRefusesToRunWhenClosedShutDownOrAlreadyRunning() {
    // Each case uses a new r1.y0_2: a stored error is rethrown with its own message, and both
    // ShuttingDown and an existing job give their fixed messages.
    assertEquals("closed", fails(recompose(r1.y0_2().apply { e = IOException("closed") })).message)
    assertEquals("Recomposer shut down", fails(recompose(r1.y0_2().apply { u.value = r1.v0_2.ShuttingDown })).message)
    assertEquals("Recomposer already running", fails(recompose(r1.y0_2().apply { d = Job() })).message)
  }

  @Test
  fun wrongCapturesOrCompletionThrowClassCastException() {
    val cont = Continuation<Any?>(Job()) {}
    // Captures of the wrong types fail with ClassCastException when invoked, not when built; a
    // completion that is not a Continuation fails the same way.
    assertThrows(ClassCastException::class.java) { r1_2("a", "b", listOf(1), 2, 3, null, 7).invoke(null, cont) }
    assertThrows(ClassCastException::class.java) { bring(R0.c_2(), "a", 0, 0).invoke(null, "not a continuation") }
  }
}
