/*
 * Brings targetIndex into view. Variant 0 animates to the item through ItemScrolling, and any
 * other variant goes to snapToIndex. There, a null argument jumps straight to the target.
 * Otherwise the method waits 48 ms, reads the layout and springs the list so the item sits at the
 * viewport centre.
 */
package app.remoteconfig

import kotlin.math.abs

class ScrollSnapAnimator(
    private val processor: CompassProcessor,
    private val targetIndex: Int,
    private val variant: Int
) {

    suspend operator fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val scope = argument as TaskDispatcher2
                val target = ItemScrollTarget(scope, processor, 0)
                val metrics = ((processor.layoutInfoState as ObservableState).value as ListLayoutInfo).scrollMetrics
                ItemScrolling.animateToItem(target, targetIndex, 100, metrics)
            }
            else -> snapToIndex(argument as Int?)
        }
    }

    private suspend fun snapToIndex(index: Int?) {
        if (index == null) {
            processor.snapScrollToIndex(targetIndex)
            return
        }
        DelaySupport.sleep(48L)
        // Layout is read only after the delay. If the target is not among the visible items,
        // nothing moves.
        val layout = processor.layoutInfo()
        val item = layout.visibleItems.firstOrNull { (it as ListItemInfo).index == targetIndex } as ListItemInfo?
        if (item != null) {
            // Distance between the item's center and the viewport's center
            val center = (layout.viewportStart + layout.viewportEnd) / 2.0f
            // Example: offset 300, size 100 and a viewport of 0..1000 give 50 + 300 - 500 = -200,
            // so the list scrolls by -200.
            val distance = item.size / 2.0f + item.offset - center
            // An item within 1 px of centre counts as centred, and no animation starts.
            if (abs(distance) > 1.0f) {
                val spec = SharedHelpers.springSpec(1.0f, 400.0f, null, 4)
                ScrollAnimations.animateScrollBy(processor, distance, spec)
            }
        }
    }
}
