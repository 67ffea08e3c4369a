package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

class ConfigLoadTask(
    val source: ConfigSource,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass the compiled lambda's continuation slot (always null) between the two.
    constructor(source: ConfigSource, continuation: kotlin.coroutines.Continuation<*>?, variant: Int) : this(source, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 3 opens the source at its current target; every other variant only settles it.
        if (variant == 3) {
            source.moveTo(OpenState.Open, source.targetValue)
        } else {
            source.settle()
        }
    }
}
