/*
 * Holds at most one pending DefaultOptions item and sends it through queue. ensurePending creates
 * and emits one when none is held. drainPending and dispatchPending wrap the held item in a
 * ServiceAdapter, emit it and clear it. Main-pass touch events of type 4 and type 5 launch
 * TrackEventTask in modes 0 and 1.
 */
package app.remoteconfig

internal class PendingQueueViewModel : Modifier3(), PointerInputHandler {
    var queue: SessionScope? = null
    var pending: DefaultOptions? = null

    override fun onTrackEvent(hp: TouchEvent, ip: EventPass, l: Long) {
        if (ip != EventPass.Main) return
        val f = hp.type
        if (f == 4) {
            CoroutineBuilders.launch(scope(), block = TrackEventTask(this, null, 0))
        } else if (f == 5) {
            CoroutineBuilders.launch(scope(), block = TrackEventTask(this, null, 1))
        }
    }

    override fun onStart() {
        dispatchPending()
    }

    override fun onStop() {
        dispatchPending()
    }

    suspend fun ensurePending() {
        if (pending == null) {
            val j = DefaultOptions()
            // pending is set only after emit returns, so a cancelled emit leaves nothing held;
            // queue must be assigned first.
            queue!!.emit(j)
            pending = j
        }
    }

    suspend fun drainPending() {
        val p = pending
        if (p != null) {
            val at = ServiceAdapter(p)
            queue!!.emit(at)
            pending = null
        }
    }

    fun dispatchPending() {
        val p = pending
        if (p != null) {
            val at = ServiceAdapter(p)
            // tryEmit does not suspend, so onStart and onStop can flush. pending is cleared
            // whatever tryEmit returns.
            queue!!.tryEmit(at)
            pending = null
        }
    }
}
