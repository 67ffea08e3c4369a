package app.remoteconfig

import androidx.compose.material3.DrawerState as ConfigSource
import kotlinx.coroutines.CoroutineScope

class ConfigLoadTask(
    val source: ConfigSource,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass the compiled lambda's continuation slot (always null) between the two.
    constructor(source: ConfigSource, continuation: kotlin.coroutines.Continuation<*>?, variant: Int) : this(source, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 3 opens the drawer; every other variant closes it.
        if (variant == 3) {
            source.open()
        } else {
            source.close()
        }
    }
}
