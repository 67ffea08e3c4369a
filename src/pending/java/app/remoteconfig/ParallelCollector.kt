package app.remoteconfig

import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.MutableState as tv4
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

internal class ParallelCollector {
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
    suspend fun pollState(mi1: AnimatedValue2, r: MarkerInterface5, tv: tv4<Boolean>, l: Int) {
        // Runs at most once: the flag is set only after the animation completes.
        if (tv.value) return
        // Staggered start, e.g. l = 3 waits 180 ms.
        delay(l * 60L)
        val f = 1.0f

        mi1.animateTo(f, r)
        tv.value = true
    }
    suspend fun loopWhileNeeded(nt: NavMode, x: Job3, l: Int, et: SnapScrollAnimator) {
        var i: Int
        do {
            val mapped = NavModeSwitchMap.navModeMap[nt.ordinal]
            i = when (mapped) {

                // Only mapped mode 1 with an inactive job uses the bounded step count l; every
                // other case runs unbounded.
                1 -> if (x.isActive()) Int.MAX_VALUE else l
                else -> Int.MAX_VALUE
            }

            // Loops until the step reports no further scrolling is needed.
            val o2: Boolean = if (i == Int.MAX_VALUE) {
                ArrayUtils.runUnbounded(ScrollStep(et, i, 0))
            } else {
                val bt = ScrollStep(et, i, 1)
                Checks.frameClock(coroutineContext).withFrame(bt)
            }
        } while (o2)
    }
}
