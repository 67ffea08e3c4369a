// Library piece of RemoteConfigPoller (R8 merged this coroutine body of a library class into it; the real library
// runs it itself), not built (see stubs/README): mode 0 is foundation's ScrollingLogic fling with nested scroll
// (ScrollingLogic$onScrollStopped$performFling$1: dispatchPreFling, doFlingAnimation on the rest, dispatchPostFling,
// `available - left`; a88 is ui's Velocity with its minus, mn6 the ScrollingLogic, f its NestedScrollDispatcher).
// Its constructor parameter, constructor, run() case and body, in that order:
    private val timerSource: mn6?,
    constructor(timerSource: mn6, timestamp: Long) : this(0, timerSource, timestamp)
        0 -> sampleAt()
    private suspend fun sampleAt(): a88 {
        // Only mode 0 reaches here, and only the mode 0 constructor supplies a non-null source.
        val source = timerSource!!
        val target = timestamp
        val first = source.f.b(target) as a88
        val remaining = a88.d(target, first.a)
        val second = (source.a(remaining) as a88).a
        val third = source.f.a(a88.d(remaining, second), second) as a88
        return a88(a88.d(target, a88.d(second, third.a)))
    }
