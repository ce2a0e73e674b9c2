/*
 * Wraps one of four deferred actions as a parameterless suspend function, picked by caseId when it
 * is invoked. Cases 0 and 1 update a CameraSessionController, case 2 updates a state object, and
 * any other id runs a suspend action under a mutate priority. The three fields are untyped and are
 * cast back inside invoke, so each must match what its case expects, or a ClassCastException is
 * thrown.
 */
package app.bridge

import D5.b_2
import H0.g_2
import H0.l
import H0.n_2
import Q.U_2
import android.util.Log
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.withTimeout
import app.prompt.x8_2
import r1.f0_2
import r1.j0_2
import w8.M4_2

/**
 * The private constructor stores raw values, and the public constructors fix which caseId goes
 * with which argument types.
 */
class CameraSessionTask private constructor(
    val session: Any?,
    val options: Any?,
    val request: Any?,
    val caseId: Int,
) : suspend () -> Any? {

    /**
     * Builds case 1: cameraOptions is stored as request and the map as options, so the parameter
     * order differs from the field order.
     */
    constructor(
        controller: CameraSessionController,
        cameraOptions: CameraOptions,
        options: Map<*, *>,
    ) : this(controller, options, cameraOptions, 1)

    /**
     * Builds case 0, with sessionConfig stored as request.
     */
    constructor(
        controller: CameraSessionController,
        options: Map<*, *>,
        sessionConfig: U_2,
    ) : this(controller, options, sessionConfig, 0)

    /**
     * Lets a function be passed as request with any caseId; the id is not checked against the
     * arguments here.
     */
    constructor(
        session: Any?,
        options: Any?,
        request: Function<*>,
        caseId: Int,
    ) : this(session, options, request as Any, caseId)

    override suspend fun invoke(): Any? = when (caseId) {
        0 -> CameraSessionController.setConfig(
            session as CameraSessionController,
            ConfigKey.DEFAULT,
            options as Map<*, *>,
            request as U_2,
        )
        1 -> {
            val cameraSessionController = session as CameraSessionController
            if (M4_2.e("CXCP")) Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
            // Replaces any earlier entry under CAMERA2_CAMERA_CONTROL, and the options map is
            // copied into a new mutable map.
            cameraSessionController.requests[ConfigKey.CAMERA2_CAMERA_CONTROL] = SessionRequest(
                OptionsBuilder(0).also {
                    it.addOptions(request as CameraOptions)
                },
                (options as Map<*, *>).toMutableMap(),
            )
            // Every stored request is merged and submitted at once, so the new entry takes effect
            // together with the existing ones.
            cameraSessionController.submitRequest(
                CameraSessionController.mergeRequests(cameraSessionController.requests),
                null,
            )
        }
        2 -> {
            val state = session as b_2
            (state.l0 as j0_2).value = options
            g_2.d(l(state, 3), CoroutineBlock(request as Function4<Any?, Any?, Any?, Any?, Any?>, state, null, 18))
            // Settle on the new value only if the state accepts it
            if ((state.y as Function1<Any?, Boolean>).invoke(options)) {
                val offset = state.q().f(options)
                (state.n0 as n_2).a(offset, (state.k0 as f0_2).e())
                (state.Z as j0_2).value = options
                state.B(options)
            }
            Unit
        }
        else -> {
            val target = session as x8_2
            val priority = options as MutatePriority
            val action = request as SuspendAction
            try {
                // Bounded by a timeout unless the target allows waiting or the caller is user input
                if (!target.a && priority != MutatePriority.UserInput) {
                    // If the action runs past 1500 ms it throws TimeoutCancellationException, and
                    // the finally block still runs.
                    withTimeout(1500L) { action.invoke() }
                } else {
                    action.invoke()
                }
            } finally {
                // Runs on success, failure or timeout, unless the priority is PreventUserInput.
                if (priority != MutatePriority.PreventUserInput) target.a()
            }
            Unit
        }
    }
}
