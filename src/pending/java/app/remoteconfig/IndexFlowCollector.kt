/*
 * Walks a chain of slots starting at table.firstIndex and yields each slot's key in chain order.
 * Before each yield it stores the slot in indexRef.index, and a next value of Int.MAX_VALUE ends
 * the walk.
 */
package app.remoteconfig

class IndexFlowCollector(
    private val source: ScatterSetView,
    private val indexRef: SetIterator
) : suspend (SequenceIterator) -> Unit {
    override suspend fun invoke(scope: SequenceIterator) {
        val nav = source.table
        val ctrl = nav.metadata

        var vec = nav.firstIndex
        while (vec != Int.MAX_VALUE) {
            val meta = ctrl[vec]
            // The following index is stored in bits 31..61 of the metadata word.
            val nextVec = (meta shr 31 and 0x7fffffffL).toInt()
            indexRef.index = vec
            scope.yieldValue(source.table.keys[vec])
            vec = nextVec
        }
    }
}
