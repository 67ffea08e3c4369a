package app.remoteconfig

class FloatValueAnimator(private val target: ClockRef, private val animator: AnimatorHost, private val source: SheetDragSource,
    private val velocity: Float
) {
    // Runs the animation with [velocity] and stores the resulting value in [target].
    suspend fun run(scope: ScopeCloser, factory: ValueFactory) {
        target.value = animator.animate(SheetStateLambda(source, scope), velocity)
    }
}
