/*
 * Runs one staggered reveal animation as a coroutine block. The secondary constructor stores a
 * step index, the progress animatable, its spec and a shown flag. invoke hands them to pollState,
 * which waits in proportion to the step, animates progress to 1 and then sets shown, so a later
 * launch returns at once.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState as tv4
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ParallelCollector() : suspend (CoroutineScope) -> Unit {
    // pollState's captures when RemoteConfigComposables2 launches it as a LaunchedEffect block:
    // `new ParallelCollector(delay, progress, spec, shown, null)` (the last is the continuation slot).
    private var step = 0
    private var progress: Animatable<Float, AnimationVector1D>? = null
    private var spec: AnimationSpec<Float>? = null
    private var shown: tv4<Boolean>? = null

    constructor(step: Int, progress: Animatable<Float, AnimationVector1D>, spec: AnimationSpec<Float>, shown: tv4<Boolean>, continuation: Continuation<*>?) : this() {
        this.step = step
        this.progress = progress
        this.spec = spec
        this.shown = shown
    }

    /**
     * The !! checks throw if the no-argument constructor was used, because only the secondary
     * constructor fills these fields.
     */
    override suspend fun invoke(scope: CoroutineScope) = pollState(progress!!, spec!!, shown!!, step)

    suspend fun pollState(mi1: Animatable<Float, AnimationVector1D>, r: AnimationSpec<Float>, tv: tv4<Boolean>, l: Int) {
        if (tv.value) return
        // Each step adds 60 ms, so step 3 starts after 180 ms and step 0 starts at once.
        delay(l * 60L)
        val f = 1.0f

        // animateTo suspends until the animation ends; if the coroutine is cancelled it throws,
        // and shown stays false.
        mi1.animateTo(f, r)
        tv.value = true
    }
}
