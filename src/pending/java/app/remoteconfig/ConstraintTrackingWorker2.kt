/*
 * Exposes a static suspend helper that turns the controller's tracked flow for an event into an
 * Int, plus a log tag.
 */
package app.remoteconfig

abstract class ConstraintTrackingWorker2 {

    companion object {

        @JvmStatic
        suspend fun runConstraintTracking(controller: Controller, event: Key): Int {
            val stateFlow = controller.track(event)
            val boolFlow = TransformedFlow(stateFlow, StartupSuspendTask(event, null, 1), 1)
            val trackerTask = TrackerTask(0, boolFlow)
            // The result is the value of the first element the tracker task yields.
            return (ArrayUtils.first(trackerTask) as ResultHolder).value
        }

        @JvmField
        val TAG: String = ExceptionLimit.tag("ConstraintTrkngWrkr")
    }
}
