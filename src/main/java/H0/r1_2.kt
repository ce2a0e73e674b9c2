/*
 * Runs one of ten suspend bodies, chosen by the kind fixed at construction. The bodies are a
 * pointer gesture, a drag-scroll loop, flow collection with cleanup, bringing a text rectangle
 * into view, running a block under a lock, a picture task on the IO dispatcher, an input session,
 * a rotate-and-advance animation step, a recomposer run, and re-emitting a recomputed value when
 * it changes. In each case create copies the captured fields into a fresh instance and invoke
 * starts it. invokeSuspend then switches on the kind and on the resume label, and values needed
 * after a suspension are kept in the shared fields.
 */
package H0

import android.view.View
import app.coroutine.Builders
import app.suspension.SuspendBlock
import app.util.ResultChecks
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job

/**
 * Several suspend lambdas merged into one class: [x] picks the body that runs, [y] is the
 * resume label, and [X], [Y], [Z], [i0] and [j0] hold the captured values and the state
 * saved across suspension points.
 */
@Suppress("UNCHECKED_CAST")
class r1_2 : SuspendBlock, Function2<Any?, Any?, Any?> {
  /**
   * Resume label: 0 on first entry and set just before each suspending call; a label a branch does
   * not handle throws IllegalStateException.
   */
  @JvmField var y: Int = 0
  /**
   * Set only by the constructors, to a value from 0 through 9, and never changed, so create always
   * rebuilds an instance of the same kind.
   */
  @JvmField val x: Int
  /**
   * Unlike j0 this is reassigned: create stores the kind 9 argument here, and kind 9 stores the
   * collector here again before each suspension.
   */
  @JvmField var i0: Any? = null
  @JvmField val j0: Any?
  @JvmField var Y: Any? = null
  @JvmField var Z: Any? = null
  /**
   * For kinds 0, 1, 4, 6 and 8, create stores its argument here; kind 1 reads it as the scroll
   * scope and the others read it as a CoroutineScope.
   */
  @JvmField var X: Any? = null

  /**
   * Kind 4 constructor: keeps the object whose n field supplies the lock, and the block to run
   * while holding it.
   */
  constructor(k1: Xa.k, function: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
    x = 4
    i0 = k1
    j0 = function
  }

  /**
   * The argument o goes into X for kinds 0, 1, 4, 6 and 8 and into i0 for kind 9, and is dropped
   * for kinds 2, 3, 5 and 7.
   */
  override fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    return when (x) {
      0 -> r1_2(Y as d2.x_2, Z as Function3<Any?, Any?, Any?, Any?>, i0 as Function1<Any?, Any?>, j0 as M0_2, completion).also { it.X = o }
      1 -> r1_2(Z as B1_2, i0 as l1_2, j0 as Ref.ObjectRef<Any?>, completion, 1).also { it.X = o }
      2 -> r1_2(X as V0.e0_2, Y as r1.a0_2, Z as z2.y_2, i0 as j1.W_2, j0 as z2.j_2, completion, 2)
      3 -> r1_2(X as R0.c_2, Y as z2.x_2, Z as V0.e0_2, i0 as V0.D0_2, j0 as z2.q_2, completion, 3)
      4 -> r1_2(i0 as Xa.k, j0 as Function2<Any?, Any?, Any?>, completion).also { it.X = o }
      5 -> r1_2(X as ByteArray, Y as Lb.m_2, Z as PictureOptions, i0 as db.i_2, j0 as ExpoCameraView, completion, 5)
      6 -> r1_2(Y as k2.I0_2, i0 as Function1<Any?, Any?>?, Z as f1.b_2, j0 as f1.E_2, completion).also { it.X = o }
      7 -> r1_2(X as A0.c_2, Y as A0.b0_2, Z as List<*>, i0 as r1.Z_2, j0 as r1.f0_2, completion, 7)
      8 -> r1_2(Z as r1.y0_2, i0 as r1.x0_2, j0 as k2.M_2, completion, 8).also { it.X = o }
      else -> r1_2(j0 as Function0<Any?>, completion).also { it.i0 = o }
    }
  }

  override fun invoke(o: Any?, o1: Any?): Any? {
    val completion = o1 as Continuation<Any?>
    return when (x) {
      // Kinds 6 and 9 report the suspension marker to the caller whatever invokeSuspend returned.
      6 -> {
        (create(o, completion) as r1_2).invokeSuspend(Unit)
        COROUTINE_SUSPENDED
      }
      // These cases return invokeSuspend's result directly: either Unit or the suspension
      // marker.
      0, 1, 2, 3, 4, 5, 7, 8 -> (create(o, completion) as r1_2).invokeSuspend(Unit)
      else -> {
        (create(o, completion) as r1_2).invokeSuspend(Unit)
        COROUTINE_SUSPENDED
      }
    }
  }

  /**
   * Every branch passes the incoming result through throwOnFailure before using it, so a failed
   * resumption rethrows inside that branch and runs its cleanup.
   */
  override fun invokeSuspend(o: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (x) {
      0 -> {
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            val scope = X as CoroutineScope
            val pointerScope = Y as d2.x_2
            // The gesture object captures the scope from invoke together with the three captured
            // values; g_2.g then runs it against the pointer scope.
            val gesture = V_2(scope, Z as Function3<Any?, Any?, Any?, Any?>, i0 as Function1<Any?, Any?>, j0 as M0_2, null)
            y = 1
            if (g_2.g(pointerScope, gesture, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(o)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      // Kind 1 scrolls by the latest drag position and then waits for the next event, repeating
      // until an event's c flag is set.
      1 -> {
        val logic = i0 as l1_2
        val latest = j0 as Ref.ObjectRef<Any?>
        val drag = Z as B1_2
        var received: Any?
        var target: Ref.ObjectRef<Any?>
        val scrollScope: j1_2
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            scrollScope = X as j1_2
            // The event offset passes through logic.e and logic.i, then through scrollLogic.d and
            // h, and goes to the scroll scope with 1 as its first argument.
            val delta = logic.i(logic.e((latest.element as z1_2).a))
            val scrollLogic = drag.a
            scrollLogic.g(scrollLogic.e(scrollScope.a(1, scrollLogic.h(scrollLogic.d(delta)))))
            // If the first event already has c set, the loop is skipped and the body ends.
            if ((latest.element as z1_2).c) {
              return Unit
            }
            val events = drag.f
            X = scrollScope
            Y = latest
            y = 1
            // Waits in a child scope for the next event from drag.f; at the start of the loop the
            // returned value is written into the holder.
            received = Builders.coroutineScope(A.g0_2(events, null, 25), this)
            if (received === suspended) {
              return suspended
            }
            target = latest
          }
          1 -> {
            target = Y as Ref.ObjectRef<Any?>
            scrollScope = X as j1_2
            ResultChecks.throwOnFailure(o)
            received = o
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each pass feeds the current event to the tracker, merges one queued event if there is
        // one, scrolls by the resulting delta and stops once the merged event has c set.
        while (true) {
          target.element = received
          val event = latest.element as z1_2
          val tracker = drag.e
          val time = event.b
          // The offset packs two Float bit patterns into a Long: the high 32 bits go to tracker.x
          // and the low 32 bits to tracker.y, both at the event's time b.
          val offset = event.a
          (tracker.x as e2.c_2).a(time, Float.fromBits((offset shr 32).toInt()))
          (tracker.y as e2.c_2).a(time, Float.fromBits((offset and 0xffffffffL).toInt()))
          // When B1_2.e returns null, only the received event is tracked and scrolled.
          val pending = B1_2.e(drag.f)
          if (pending != null) {
            val pendingTracker = drag.e
            val pendingTime = pending.b
            val pendingOffset = pending.a
            (pendingTracker.x as e2.c_2).a(pendingTime, Float.fromBits((pendingOffset shr 32).toInt()))
            (pendingTracker.y as e2.c_2).a(pendingTime, Float.fromBits((pendingOffset and 0xffffffffL).toInt()))
            // The latest event is replaced by its combination with the pending one, so the scroll
            // below uses the merged offset.
            latest.element = (latest.element as z1_2).a(pending)
          }
          val delta = logic.i(logic.e((latest.element as z1_2).a))
          val scrollLogic = drag.a
          scrollLogic.g(scrollLogic.e(scrollScope.a(1, scrollLogic.h(scrollLogic.d(delta)))))
          if ((latest.element as z1_2).c) {
            break
          }
          val events = drag.f
          X = scrollScope
          Y = latest
          y = 1
          received = Builders.coroutineScope(A.g0_2(events, null, 25), this)
          if (received === suspended) {
            return suspended
          }
          target = latest
        }
        return Unit
      }
      // Kind 2 collects a flow built from the source with argument 4, and calls V0.a0_2.p on the
      // field state on every exit: normal completion, a failure before suspending, or a failed
      // resumption.
      2 -> {
        val fieldState = X as V0.e0_2
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            try {
              val source = Y as r1.a0_2
              val flow = r1.f_2.C(N0.k(source, 4))
              val collector = C0.I_2(fieldState, Z as z2.y_2, i0 as j1.W_2, j0 as z2.j_2, 3)
              y = 1
              if (flow.b(collector, this) === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              V0.a0_2.p(fieldState)
              throw e
            }
          }
          1 -> {
            try {
              ResultChecks.throwOnFailure(o)
            } catch (e: Throwable) {
              V0.a0_2.p(fieldState)
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        V0.a0_2.p(fieldState)
        return Unit
      }
      // Kind 3 picks the layout rectangle for the offset mapped from value.b and passes it to the
      // requester.
      3 -> {
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            val requester = X as R0.c_2
            val value = Y as z2.x_2
            val fieldState = (Z as V0.e0_2).a
            val layoutResult = (i0 as V0.D0_2).a
            val offsetMapping = j0 as z2.q_2
            y = 1
            val offset = offsetMapping.u(u2.N_2.f(value.b))
            val rect: O1.c_2
            // Offsets inside the text use their own rectangle, and an offset at or past the end
            // uses the previous one; for example, length 5 with offset 5 gives the rectangle for
            // 4.
            if (offset < layoutResult.a.a.y.length) {
              rect = layoutResult.b(offset)
            } else if (offset != 0) {
              rect = layoutResult.b(offset - 1)
            } else {
              val size = V0.o0_2.b(fieldState.b, fieldState.g, fieldState.h)
              rect = O1.c_2(0.0f, 0.0f, 1.0f, (0xffffffffL and size).toInt().toFloat())
            }
            if (requester.a(rect, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(o)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      // Kind 4 acquires the lock, runs the block with the scope, and releases the lock with
      // f(null) whether the block returns, resumes later or throws.
      4 -> {
        val scope: CoroutineScope
        val mutex: Ke.c_2
        val block: Function2<Any?, Any?, Any?>
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            scope = X as CoroutineScope
            mutex = (i0 as Xa.k).n
            block = j0 as Function2<Any?, Any?, Any?>
            // Saved so that label 1 continues with the same scope, lock and block once the lock is
            // acquired.
            X = scope
            Y = mutex
            Z = block
            y = 1
            if (mutex.d(this) === suspended) {
              return suspended
            }
          }
          1 -> {
            block = Z as Function2<Any?, Any?, Any?>
            mutex = Y as Ke.c_2
            scope = X as CoroutineScope
            ResultChecks.throwOnFailure(o)
          }
          2 -> {
            // Label 2 resumes after the block has suspended; X then holds only the lock, which is
            // released here even if the block failed.
            val lock = X as Ke.a_2
            try {
              ResultChecks.throwOnFailure(o)
            } catch (e: Throwable) {
              (lock as Ke.c_2).f(null)
              throw e
            }
            (lock as Ke.c_2).f(null)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
          // Y and Z are cleared before the block runs, leaving X as the only reference that label
          // 2 needs.
          X = mutex
          Y = null
          Z = null
          y = 2
          if (block.invoke(scope, this) === suspended) {
            return suspended
          }
        } catch (e: Throwable) {
          mutex.f(null)
          throw e
        }
        mutex.f(null)
        return Unit
      }
      5 -> {
        // The module supplies the runtime context and the result of appContext.c(); the camera
        // view is wrapped by V.d_2 with argument 10.
        val module = i0 as db.i_2
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            val task = hb.b_2(
              X as ByteArray, Y as Lb.m_2, Z as PictureOptions, false,
              module.runtimeContext, module.appContext.c(),
              V.d_2(10, j0 as ExpoCameraView)
            )
            y = 1
            // The picture task gets the bytes, the options and false, and this branch waits until
            // Builders.withContext returns.
            if (Builders.withContext(Dispatchers.IO, A.q0_2(task, null, 7), this) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(o)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      // Kind 6 creates an input session on the owner's view, hands it to the optional callback,
      // stores it in session.c, then suspends in viewOwner.h.
      6 -> {
        val session = Z as f1.b_2
        val viewOwner = Y as k2.I0_2
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            val scope = X as CoroutineScope
            val view: View = viewOwner.l()
            val connection = f1.C_2(view)
            val inputSession = f1.J_2(viewOwner.l(), f1.a_2(j0 as f1.E_2), connection)
            // Only when d1.d_2.a is set is a child coroutine launched in the scope with the
            // session and the connection.
            if (d1.d_2.a) {
              Builders.launch(scope, null, null, K2.i_2(session, connection, null, 10), 3)
            }
            val callback = i0 as Function1<Any?, Any?>?
            callback?.invoke(inputSession)
            // session.c stays set while suspended and is reset to null on any failure, including a
            // failed resumption.
            session.c = inputSession
            try {
              y = 1
              viewOwner.h(inputSession, this)
              // The result of viewOwner.h is not checked; this branch always returns the
              // suspension marker.
              return suspended
            } catch (e: Throwable) {
              session.c = null
              throw e
            }
          }
          1 -> {
            try {
              ResultChecks.throwOnFailure(o)
              // A normal resumption at label 1 does not return either: it throws
              // NoWhenBranchMatchedException, which also clears session.c.
              throw NoWhenBranchMatchedException()
            } catch (e: Throwable) {
              session.c = null
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      // Kind 7 animates toward 1. Only if the animation finishes does it advance the index, call
      // animatable.f with 0 and turn the rotation by 90.
      7 -> {
        val result: Any?
        when (y) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            val animatable = X as A0.c_2
            val spec = Y as A0.b0_2
            y = 1
            result = A0.c_2.b(animatable, 1.0f, spec, null, this, 12)
            if (result === suspended) {
              return suspended
            }
          }
          1 -> {
            ResultChecks.throwOnFailure(o)
            result = o
          }
          // Label 2 resumes after animatable.f, so only the rotation step remains.
          2 -> {
            ResultChecks.throwOnFailure(o)
            val rotation = j0 as r1.f0_2
            rotation.h((rotation.e() + 90.0f) % 360.0f)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // An animation that does not finish ends with Unit and leaves the index and rotation
        // unchanged.
        if ((result as A0.i_2).b == A0.h_2.Finished) {
          val index = i0 as r1.g0_2
          // The index wraps at the list size; for example, index 2 in a list of 3 becomes 0.
          index.h((index.e() + 1) % (Z as List<*>).size)
          val animatable = X as A0.c_2
          y = 2
          if (animatable.f(this, 0.0f) === suspended) {
            return suspended
          }
          val rotation = j0 as r1.f0_2
          // The rotation stays below 360: 270 becomes 0 and 90 becomes 180.
          rotation.h((rotation.e() + 90.0f) % 360.0f)
        }
        return Unit
      }
      // Kind 8 records the job on the recomposer, registers an observer, adds the recomposer's
      // info to the running set, then runs the body in a child scope. On every exit it unregisters
      // the observer, clears the job if it is still the recorded one, and calls r1.c_2.b with the
      // info.
      8 -> {
        val state = y
        val job: Job
        val unregister: A.A0_2
        when (state) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            job = (X as CoroutineScope).coroutineContext.job
            val recomposer = Z as r1.y0_2
            // Under the recomposer's lock, a stored close cause is rethrown, a state ordered at or
            // before ShuttingDown throws, and an already recorded job throws before this one is
            // stored.
            synchronized(recomposer.c) {
              val closeCause = recomposer.e
              if (closeCause != null) {
                throw closeCause
              }
              if ((recomposer.u.value as r1.v0_2).compareTo(r1.v0_2.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
              }
              if (recomposer.d != null) {
                throw IllegalStateException("Recomposer already running")
              }
              recomposer.d = job
              if (recomposer.y() != null) {
                r1.n_2.a("called outside of runRecomposeAndApplyChanges")
              }
            }
            val observer = r1.m_2(3, Z as r1.y0_2)
            G1.o_2.e(G1.o_2.a)
            synchronized(G1.o_2.c) {
              // The observer list is replaced by a new collection with the observer appended,
              // while holding G1.o_2.c.
              G1.o_2.h = (G1.o_2.h as Collection<Any?>).plus(observer)
            }
            unregister = A.A0_2(2, observer)
            val info = (Z as r1.y0_2).y
            // Adds this recomposer's info to the shared set of running recomposers.
            var running: MutableStateFlow<Any?>
            var current: Any?
            var updated: A1.b_2
            // Retries until compareAndSet succeeds. If info is already present the value is
            // unchanged and the loop breaks. An empty set gets info as first and last with none in
            // both links. Otherwise the last entry's second link points to info, and info's entry
            // holds the old last and none.
            do {
              running = r1.y0_2.z
              current = running.value as x1.e_2
              updated = current as A1.b_2
              val none = B1.b_2.a
              val links = updated.X
              if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                  updated = A1.b_2(info, info, links.b(info, A1.a_2(none, none)))
                } else {
                  val last = updated.y
                  val lastLinks = links.get(last)!! as A1.a_2
                  updated = A1.b_2(updated.x, info, links.b(last, A1.a_2(lastLinks.a, info)).b(info, A1.a_2(last, none)))
                }
              }
              if (current === updated) {
                break
              }
              // A null current is replaced by Fe.c_2.b before the compareAndSet.
              if (current == null) {
                current = Fe.c_2.b
              }
            } while (!running.compareAndSet(current, updated))
          }
          1 -> {
            unregister = Y as A.A0_2
            job = X as Job
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
          // On first entry, c() is called on every r1.r0_2 item in each known entry's i0.X before
          // the body runs.
          if (state == 0) {
            val owner = Z as r1.y0_2
            val known: List<*> = synchronized(owner.c) {
              owner.D()
            }
            val size = known.size
            for (i in 0 until size) {
              for (item in (known.get(i) as r1.r_2).i0.X) {
                val holder = item as? r1.r0_2
                if (holder != null) {
                  (holder as r1.s0_2).c()
                }
              }
            }
            val body = b1.j_2(i0 as r1.x0_2, j0 as k2.M_2, null, 15)
            // The job and the unregister handle are saved so that label 1 can do the same cleanup.
            X = job
            Y = unregister
            y = 1
            if (Builders.coroutineScope(body, this) === suspended) {
              return suspended
            }
          } else {
            ResultChecks.throwOnFailure(o)
          }
        } catch (e: Throwable) {
          unregister.g()
          val recomposer = Z as r1.y0_2
          synchronized(recomposer.c) {
            // The job is cleared only while it is still this coroutine's job, so a job recorded
            // later is left in place.
            if (recomposer.d === job) {
              recomposer.d = null
            }
            if (recomposer.y() != null) {
              r1.n_2.a("called outside of runRecomposeAndApplyChanges")
            }
          }
          r1.c_2.b((Z as r1.y0_2).y)
          throw e
        }
        unregister.g()
        val recomposer = Z as r1.y0_2
        synchronized(recomposer.c) {
          if (recomposer.d === job) {
            recomposer.d = null
          }
          if (recomposer.y() != null) {
            r1.n_2.a("called outside of runRecomposeAndApplyChanges")
          }
        }
        r1.c_2.b((Z as r1.y0_2).y)
        return Unit
      }
      else -> {
        // Kind 9 emits compute's value, then recomputes it after each channel signal and emits
        // only when it differs from the last value emitted; for example, values 1, 1, 2 emit 1 and
        // then 2.
        val compute = j0 as Function0<Any?>
        val state = y
        val collector: Ee.i_2
        val observer: p.j_2
        val channel: De.k
        var last: Any? = null
        when (state) {
          0 -> {
            ResultChecks.throwOnFailure(o)
            collector = i0 as Ee.i_2
            observer = p.j_2(2)
            observer.y = r1.G0_2()
            channel = w8.r_2.a(1, null, null, 6)
          }
          // The channel and the observer are created once at label 0 and restored from the fields
          // at labels 1 to 3.
          1, 2, 3 -> {
            last = X
            channel = Z as De.k
            observer = Y as p.j_2
            collector = i0 as Ee.i_2
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
          // Label 0 emits the first value; labels 1 and 3 resume after an emission and so go on to
          // wait.
          if (state == 0) {
            last = observer.c(channel, compute)
            i0 = collector
            Y = observer
            Z = channel
            X = last
            y = 1
            if (collector.j(last, this) === suspended) {
              return suspended
            }
          } else {
            ResultChecks.throwOnFailure(o)
          }
          // Label 2 resumes right after the wait for a change.
          if (state != 2) {
            i0 = collector
            Y = observer
            Z = channel
            X = last
            y = 2
            if (channel.b(this) === suspended) {
              return suspended
            }
          }
          // The loop has no normal exit: it ends only by returning the marker when the wait
          // suspends, or by an exception.
          do {
            val next = observer.c(channel, compute)
            // last moves only after an emission, so a repeated value is skipped and later
            // comparisons use the last emitted value.
            if (next != last) {
              i0 = collector
              Y = observer
              Z = channel
              X = next
              y = 3
              if (collector.j(next, this) === suspended) {
                return suspended
              }
              last = next
            }
            i0 = collector
            Y = observer
            Z = channel
            X = last
            y = 2
          } while (channel.b(this) !== suspended)
          return suspended
        } catch (e: Throwable) {
          // On failure an active manager gets Q0 with the channel and then R0. Y0 is then called
          // before observer.y is cleared and the error rethrown; a missing manager is first
          // reported through r1.o0_2.b.
          val active = observer.y as F3.l?
          if (active != null) {
            active.Q0(channel)
            active.R0()
          }
          val disposing = observer.y as F3.l?
          if (disposing == null) {
            r1.o0_2.b("Called dispose on a manager that has been disposed of")
          }
          disposing!!.Y0()
          observer.y = null
          throw e
        }
      }
    }
  }

  /**
   * Kind 0 constructor: the pointer scope, block, callback and owner are later passed to the
   * gesture object.
   */
  constructor(
    pointerScope: d2.x_2,
    block: Function3<Any?, Any?, Any?, Any?>,
    callback: Function1<Any?, Any?>,
    owner: M0_2,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    x = 0
    Y = pointerScope
    Z = block
    i0 = callback
    j0 = owner
  }

  /**
   * Kind 9 constructor: only compute is captured, and create then puts the collector in i0.
   */
  constructor(compute: Function0<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
    x = 9
    j0 = compute
  }

  /**
   * Three-value constructor for kinds 1 and 8, which leaves X free for create's argument.
   */
  constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
    x = kind
    Z = first
    i0 = second
    j0 = third
  }

  /**
   * Five-value constructor for kinds 2, 3, 5 and 7; create drops its argument for these kinds, so
   * all their inputs come from here.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    completion: Continuation<Any?>?,
    kind: Int,
  ) : super(2, completion) {
    x = kind
    X = first
    Y = second
    Z = third
    i0 = fourth
    j0 = fifth
  }

  /**
   * Kind 6 constructor; the callback may be null, and is then skipped.
   */
  constructor(
    viewOwner: k2.I0_2,
    callback: Function1<Any?, Any?>?,
    session: f1.b_2,
    factory: f1.E_2,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    x = 6
    Y = viewOwner
    i0 = callback
    Z = session
    j0 = factory
  }
}
