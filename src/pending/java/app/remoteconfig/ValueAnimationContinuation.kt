/*
 * Moves a float state toward a target position, choosing either FloatPairCache.runDecay or
 * AnimationRunner.animate. The choice depends on the direction of v relative to the gap, and on
 * where the projected value lands. Each branch that calls animate also sets out to 0.
 */
package app.remoteconfig

private suspend fun animateValue(
    coroutineScope: AnimationScope,
    target: ValueFactory,
    duration: Any,
    isDeclutterContinue: ComposeHost2,
    v: Float,
    config: MapConfig,
    out: ClockRef,
    animation: ConfigHolder6,
)
{
    val targetValue = target.positionOf(duration)
    val start: Float
    // A NaN target ends the call with no animation and leaves out untouched.
    if(targetValue.isNaN())
    {
        return
    }
    val value = ClockRef()
    // A NaN current value counts as 0
    start = if((isDeclutterContinue.valueState as FloatState).floatValue().isNaN()) 0f else (isDeclutterContinue.valueState as FloatState).floatValue()
    value.value = start
    // When start already equals the target, nothing runs and out keeps its value.
    if(start != targetValue)
    {
        // Example: start 0, target 10, v -5 gives -50, below 0, so animate runs. The same happens
        // whenever v is 0.
        if((targetValue - start) * v < 0 || v == 0f)
        {
            AnimationRunner.animate(isDeclutterContinue, v,coroutineScope, target, duration, config)
            out.value = 0f
        }
        else
        {
            val projected = ColorMath.project(animation, start, v)
            // With v above 0, the projection must reach or pass the target; with v below 0, it
            // must reach or fall under it.
            if(if(v > 0f) {
                    projected >= targetValue
                }else{projected <= targetValue})
            {
                // Decays from the ClockRef's value at velocity v, with ValueStep holding the
                // target, the ClockRef, the scope and out.
                FloatPairCache.runDecay(MapIconRenderer.createState(value.value, v, 28), animation, false, ValueStep(targetValue, value, coroutineScope, out, 2))
            }
            else
            {
                // The projection stops short of the target, so the value is animated there
                // instead.
                AnimationRunner.animate(isDeclutterContinue, v,coroutineScope, target, duration, config)
                out.value = 0f
            }
        }
    }
}
