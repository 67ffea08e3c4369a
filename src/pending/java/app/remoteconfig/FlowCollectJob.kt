/*
 * With c equal to 0, it passes value and the collector to operator.transform; with any other c, it
 * collects operator.flow through an UpstreamCollector built from a new empty Ref, the scope, the
 * operator and the collector.
 */
package app.remoteconfig

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollectJob(
    c: Int,
    operator: TransformingFlow,
    collector: FlowCollector<Any?>,
    value: Any?,
    scope: CoroutineScope,
) {
    when (c) {
        0 -> operator.transform(collector, value)
        else -> {
            val holder = Ref.ObjectRef<Any?>()
            operator.flow.collect(UpstreamCollector(holder, scope, operator, collector, 0))
        }
    }
}
