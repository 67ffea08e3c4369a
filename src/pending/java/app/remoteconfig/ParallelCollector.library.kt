// Library piece of ParallelCollector (R8 grouped this function of a library class with the app's), not built
// (see stubs/README): collectAll is kotlinx-coroutines' combineInternal child body (CombineKt$combineInternal$2$1:
// flows[i].collect into the result channel as IndexedValue(i, value), nonClosed.decrementAndGet() == 0 closes it).
import java.util.concurrent.atomic.AtomicInteger
    suspend fun collectAll(vas: Array<Flow2<Any?>>, index: Int, counter: AtomicInteger, ia: UpdateChannel) {
        try {
            val va = vas[index]
            va.collect(IndexedCollector(ia, index))
        } finally {
            // The last finished collector closes the shared channel.
            if (counter.decrementAndGet() == 0) {
                ia.close(null)
            }
        }
    }
