package app.remoteconfig

/**
 * Written from its callers (TaggedDelegate and TaggedHolder, the error report's OnErrorReportListener
 * role: a report sent, or its dialog cancelled, completes the payload).
 */
interface CompletionHandler {
    fun complete()
}

/**
 * Written from its caller (TaggedHolder.onFinish, the camera animation's end): the handler whose
 * [onResult] is told that the animation is done.
 */
interface FinishHandler {
    val onResult: (CompletionSignal) -> Unit
}

/** The one result [FinishHandler.onResult] is given. */
enum class CompletionSignal {
    DONE
}

/**
 * Written from its callers (TaggedDelegate.onFailure, TaggedHolder's TraceMarker): the step R8 left before
 * a location failure is logged; its body is lost, so it records nothing.
 */
object LocationFailureTracker {
    @JvmStatic
    fun record() {
    }
}
