package com.belrarix.auto.common.util

import android.graphics.Rect

/**
 * Look-ahead Y fractions (0 = top, 1 = bottom of the map) that keep the navigation puck
 * inside the visible map area.
 */
object NavLookAheadGeometry {

    /** Default look-ahead fraction used by [calculateSafeLookAheadY]. */
    const val DEFAULT_DESIRED_LOOK_AHEAD_Y = 0.7f

    /** Gaps in dp returned by [gapDpFor] for a full-screen or a minimized map. */
    const val NAV_PUCK_LABEL_GAP_DP_FULLSCREEN = 84f
    const val NAV_PUCK_LABEL_GAP_DP_MINIMIZED = 204f

    /** Look-ahead fraction from which [gapDpFor] treats the map as full-screen. */
    const val FULLSCREEN_MAP_HEIGHT_FRACTION = 0.95f

    /**
     * Clamps [desiredLookAheadY] between [safeTopPx] and [viewportBottomPx] minus [topInsetDp],
     * both taken as fractions of [mapHeightPx].
     *
     * When [viewportBottomPx] is null, the result is only kept at or below the safe top fraction.
     */
    fun calculateSafeLookAheadY(
        safeTopPx: Int,
        mapHeightPx: Int,
        viewportBottomPx: Int?,
        desiredLookAheadY: Float = DEFAULT_DESIRED_LOOK_AHEAD_Y,
        topInsetDp: Float = 0f
    ): Float {
        val desired = desiredLookAheadY.coerceIn(0f, 1f)
        // A zero or negative height cannot serve as a divisor, so only the clamped desired
        // fraction is returned.
        if (mapHeightPx <= 0) return desired

        // Example: safeTopPx 200 on a 1000 px map gives a floor of 0.2.
        val trailingFloor = (safeTopPx / mapHeightPx.toFloat()).coerceIn(0f, 1f)
        
        if (viewportBottomPx == null) {
            return maxOf(desired, trailingFloor).coerceAtMost(1f)
        }
        
        // Example: viewportBottomPx 900, topInsetDp 0, mapHeightPx 1000 gives a bottom limit of
        // 0.9.
        val bottomFloor = ((viewportBottomPx - topInsetDp) / mapHeightPx).coerceIn(0f, 1f)
        // When the safe top lies below the bottom limit, the top wins; coerceIn would throw if its
        // minimum exceeded its maximum.
        return if (bottomFloor < trailingFloor) {
            trailingFloor
        } else {
            desired.coerceIn(trailingFloor, bottomFloor)
        }
    }

    fun calculateSafeLookAheadY(
        leadingInsetBoundsPx: Rect?,
        mapHeightPx: Int,
        viewportBottomPx: Int?,
        desiredLookAheadY: Float = DEFAULT_DESIRED_LOOK_AHEAD_Y,
        topInsetDp: Float = 0f
    ): Float {
        return calculateSafeLookAheadY(
            leadingInsetBoundsPx?.top ?: 0,
            mapHeightPx,
            viewportBottomPx,
            desiredLookAheadY,
            topInsetDp
        )
    }

    /**
     * @param lookAheadYFrac fraction from top 0=top, 1=bottom (same as [calculateSafeLookAheadY] output)
     */
    fun gapDpFor(lookAheadYFrac: Float): Float {
        // Fractions of 0.95 and above get the smaller full-screen gap.
        return if (lookAheadYFrac >= FULLSCREEN_MAP_HEIGHT_FRACTION) {
            NAV_PUCK_LABEL_GAP_DP_FULLSCREEN
        } else {
            NAV_PUCK_LABEL_GAP_DP_MINIMIZED
        }
    }
}
