package app.remoteconfig

import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotListCollector(
    private val variant: Int,
    private val source: FlowSource,
    private val items: SnapshotStateList<Any?>
) {
    suspend fun collect() {
        // Variants 0..2 map to the same sink variant; every other variant uses sink variant 4.
        val sinkVariant = if (variant in 0..2) variant else 4
        // Suspends until the flow completes; every emission is handed to the sink for items.
        source.flow().collect(SnapshotItemSink(items, sinkVariant))
    }
}
