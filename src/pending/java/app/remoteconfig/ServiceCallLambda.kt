/*
 * When c is 0, it calls saveCache.getStatus; for any other c, it calls statusSync.fetchStatus.
 */
package app.remoteconfig

val serviceCallLambda: suspend (ServiceController, Int) -> Unit = { controller, c ->
    when (c) {
        0 -> {
            controller.services.saveCache.getStatus()
        }
        else -> {
            controller.services.statusSync.fetchStatus()
        }
    }
}
