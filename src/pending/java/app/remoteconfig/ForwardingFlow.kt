/*
 * Forwards collection of the wrapped flow through a MappingCollector around the downstream
 * collector, built with 4 when locale is 0 and 6 otherwise.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    private val collector: Flow<Any?>,
    private val locale: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (locale) {
            0 -> this.collector.collect(MappingCollector(collector, 4))
            else -> this.collector.collect(MappingCollector(collector, 6))
        }
    }
}
