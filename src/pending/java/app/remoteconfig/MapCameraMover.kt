/*
 * Suspends until the controller reports the end of a move to targetX, targetY. Variant 0 assigns
 * I1 and V1 and then calls v0; any other variant passes a ResumeCallback to v1 and then calls x0.
 * Both branches register a MapCancelHandler on the continuation before the move starts.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.MapController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class MapCameraMover(private val variant: Int, private val controller: MapController, private val targetX: Float, private val targetY: Float) {
    suspend fun move(): Any? {
        return if (variant == 0) {
            suspendCancellableCoroutine<CameraMoveResult> { cont ->
                val flag = ResumeFlag()
                // Both callbacks share one ResumeFlag, which resumeSafely checks so the
                // continuation is resumed at most once.
                val callback = MapCallbackOne(flag, cont, controller)
                val callback2 = MapCallbackOne(flag, cont, controller)
                cont.invokeOnCancellation(MapCancelHandler(controller, 1))
                controller.I1 = callback
                controller.V1 = ResetCallback(5, controller, callback2)
                controller.v0(targetX, targetY)
            }
        } else {
            suspendCancellableCoroutine<Any?> { cont ->
                val callback = ResumeCallback(17, cont)
                cont.invokeOnCancellation(MapCancelHandler(controller, 2))
                controller.v1(callback)
                controller.x0(targetX, targetY)
            }
        }
    }

    companion object {
        // Resumes the continuation only once and only while it is still active, clearing the controller callbacks.
        @JvmStatic
        fun resumeSafely(flag: ResumeFlag, cont: CancellableContinuation<CameraMoveResult>, controller: MapController, result: CameraMoveResult) {
            // A second resume of the continuation would throw IllegalStateException, so the flag
            // is set before resuming.
            if (!flag.resumed && cont.isActive) {
                flag.resumed = true
                // Clearing I1 and V1 drops the controller's references to both callbacks once the
                // result is delivered.
                controller.I1 = null
                controller.V1 = null
                cont.resumeWith(Result.success(result))
            }
        }
    }
}
