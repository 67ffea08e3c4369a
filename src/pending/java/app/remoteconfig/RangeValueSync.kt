/*
 * Animates region toward pinValue from its current value unless pinValue equals minValue, in which
 * case it settles region with the owner instead.
 */
package app.remoteconfig

class RangeValueSync(
    private val pinValue: Float,
    private val minValue: Float,
    private val region: FocusState,
    private val coroutineScope: Owner
) {

    suspend fun run() {
        if (pinValue != minValue) {
            region.animateTo(pinValue, region.currentValue.value)
        }
        if (pinValue == minValue) {
            region.settle(coroutineScope)
        }
    }
}
