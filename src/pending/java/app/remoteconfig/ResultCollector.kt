/*
 * Emits the earliest entry of values that differs from DefaultPayload, or DefaultPayload itself
 * when every entry matches or the array is empty.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector {
    suspend fun collectFirstOrDefault(collector: FlowCollector<Payload>, values: Array<Payload>) {
        val default = DefaultPayload
        var found: Payload? = null
        for (b1 in values) {
            if (b1 != default) { found = b1; break }
        }
        collector.emit(found ?: default)
    }
}
