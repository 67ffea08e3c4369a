/*
 * Wraps an untyped payload and a forceRefresh flag. Each suspend method casts the payload to the
 * type it needs, so calling a method whose type does not match the payload makes the cast throw
 * ClassCastException. refreshPayload scrolls back only when not forced. refreshState captures the
 * selected text, collapses the selection when forced, and then copies the captured text to the
 * clipboard.
 */
package app.remoteconfig

class SettingsRefreshSuspend(
    private val payload: Any,
    private val forceRefresh: Boolean
) {
    suspend fun refreshPayload() {
        val payloadState = payload as SyncCallerSuspend

        // Moves back to the start when the current position is past it
        if (!forceRefresh && payloadState.position.current() > 0) {
            // Scrolling by the negated offset lands exactly on zero; for example, position 120
            // scrolls by -120.
            ScrollActions.scrollBy(payloadState, 0 - payloadState.position.current())
        }
    }

    suspend fun refreshState() {
        val queue = payload as UploadQueueSuspend
        var selected: MemoryPressureLevel? = null
        // A collapsed range leaves selected null, which later skips the clipboard copy entirely.
        if (!ValueRange.isCollapsed(queue.currentValue().range)) {
            selected = ValueTextUtils.selectedText(queue.currentValue())
            if (forceRefresh) {
                // Collapse the selection to its end
                val end = ValueRange.max(queue.currentValue().range)
                val value = UploadQueueSuspend.createValue(queue.currentValue().text, ComposeIntArgs.rangeOf(end, end))
                queue.onValueChange.invoke(value)
                queue.setSelectionMode(SelectionMode.None)
            }
        }
        if (selected != null) {
            val clipboard = queue.clipboard
            if (clipboard != null) {
                val content = DatabaseUtils2.toClipContent(selected)
                (clipboard as PlatformClipboard).setClip(content)
            }
        }
    }
}
