/*
 * Feeds every source value into a StateFlowCollector bound to the target state flow.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

public suspend fun collectWithMode(modeMinus : Int, source2: Flow<Any>, target: MutableStateFlow<Any>)
{
    // Zero selects mode 1; any other value selects 3.
    val mode = if(modeMinus == 0) 1 else 3
    return source2.collect(
        StateFlowCollector (target, mode)
    )
}
