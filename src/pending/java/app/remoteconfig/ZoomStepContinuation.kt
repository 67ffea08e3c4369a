package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

private class ZoomStepContinuation(
    private val mode: Int,
    private val zoomState: ZoomScreenController
) {
    suspend fun CoroutineScope.invoke() {
        // Mode 0 steps one level in, 1 steps one level out, and any other mode is treated as
        // zooming in.
        val t = when (mode) {
            0 -> zoomState.currentLevel() + 1
            1 -> zoomState.currentLevel() - 1
            else -> zoomState.currentLevel() + 1
        }
        ScreenController.animateTo(t, zoomState)
    }
}
