package app.remoteconfig

/**
 * Holds up to 16 handler slots to start with; only the first size entries are treated as filled.
 */
class HandlerChain {
    val handlers = HandlerList(arrayOfNulls<Handler2?>(16))

    // Runs every registered handler in registration order, suspending on each one.
    suspend fun dispatch(pair: PackedPair) {
        // Each handler runs to completion before the next one starts, so a slow handler delays the
        // ones after it.
        handlers.content.let { arr ->
            for (h in 0..<handlers.size)
                runHandler(arr[h] as Handler2, HandlerInvocation(10, pair))
        }
    }
}
