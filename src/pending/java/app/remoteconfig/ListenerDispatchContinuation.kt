package app.remoteconfig

private suspend fun CoroutineOwner.dispatchListeners() {
    // Loops until the coroutine is cancelled; each batch is consumed in order before the next
    // event is awaited.
    while (true) {
        val batch = awaitEvent(EventPhase.Main)
        batch.items.forEach { it.consume() }
    }
}
