package app.remoteconfig

import androidx.compose.runtime.ProduceStateScope
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The clock of the transit line page's trip row (written from its caller, TransitExploreContent, kind 1,
 * which hands it to produceState as the producer): once a second the state becomes the current epoch
 * second, so the timeline and the live vehicle's age refresh while shown. The caller passes R8's
 * suspend-lambda arity and completion first.
 */
class ClockTicker(arity: Int, completion: Continuation<*>?, val kind: Int) :
    Function2<ProduceStateScope<Long>, Continuation<Unit>, Any?> {

    private val tick: suspend ProduceStateScope<Long>.() -> Unit = {
        while (true) {
            delay(1000L)
            value = Instant.now().epochSecond
        }
    }

    override fun invoke(scope: ProduceStateScope<Long>, continuation: Continuation<Unit>): Any? =
        tick.startCoroutineUninterceptedOrReturn(scope, continuation)
}
