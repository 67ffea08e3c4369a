/*
 * Starts a sync only while paused and online; otherwise returns immediately.
 */
package app.remoteconfig

suspend fun runSyncTrigger(isPaused: Boolean, isOffline: Boolean, syncConfig: k80) {
    if(!isPaused || isOffline) return;
    syncConfig.worker.sync()
}
