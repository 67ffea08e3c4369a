package app.remoteconfig

class BitSetFlowCollector(private val owner: BitSetState) {
    // Yields the listed ids first, then the ids set in the low mask and the high mask above the base.
    suspend fun SequenceScope<Long>.invokeSuspend() {
        // highMask covers base+64..base+127 and lowMask covers base..base+63; the local names are
        // swapped.
        val low = owner.highMask
        val base = owner.base
        val bits = owner.lowMask
        val words = owner.extraIds
        if (words != null) {
            for (i in words.indices) {
                val value = words[i]
                yield(value)
            }
        }
        // Ids come out in ascending order within each mask; listed ids are not deduplicated
        // against them.
        if (bits != 0L) {
            for (i in 0..63) {
                if ((bits and (1L shl i)) != 0L) {
                    yield(base + i)
                }
            }
        }
        if (low == 0L) return
        for (i in 0..63) {
            if (((1L shl i) and low) != 0L) {
                yield(base + i + 64L)
            }
        }
    }
}
