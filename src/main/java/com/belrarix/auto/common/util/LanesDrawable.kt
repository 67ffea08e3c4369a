/*
 * Builds one Drawable that shows a row of lane indicators, one per inner list of lane type
 * strings. The constructor turns each lane's type strings into tinted vector images through
 * ManeuverUtils. It places the lanes left to right with a gap between them and computes the total
 * intrinsic size once. draw then paints each lane's stacked images into the rectangle stored for
 * that lane. The tints come from isNight at construction, and later alpha or color filter calls
 * leave the images unchanged.
 */
package com.belrarix.auto.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.annotation.DimenRes

import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils
import com.belrarix.offlinemapnavigationtracker.R

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Each inner list of lanes describes one lane. An entry containing "active" marks the arrow to
 * highlight, and the other entries become inactive arrows stacked in the same spot.
 */
class LanesDrawable(context: Context, lanes: List<List<String>>, isNight: Boolean) : Drawable() {
    companion object {
        @DimenRes
        private val MARGIN_RES = R.dimen.ne_four_dp
        private const val ACTIVE_LANE_TINT = Color.WHITE
        private const val INACTIVE_LANE_TINT_NIGHT = Color.GRAY
        private const val INACTIVE_LANE_TINT = Color.GRAY
        /**
         * Both branches use the same active tint; only the inactive tint is chosen by isNight.
         */
        private fun getTintColorInfo(isNight: Boolean): TintColorInfo {
            return if (isNight) {
                TintColorInfo(
                    activeLaneTint = ACTIVE_LANE_TINT,
                    inactiveLaneTint = INACTIVE_LANE_TINT_NIGHT
                )
            } else {
                TintColorInfo(
                    activeLaneTint = ACTIVE_LANE_TINT,
                    inactiveLaneTint = INACTIVE_LANE_TINT
                )
            }
        }

    }

    /**
     * Holds plain ARGB color ints that createLaneDrawables applies with PorterDuff SRC_IN.
     */
    data class TintColorInfo(val activeLaneTint: Int, val inactiveLaneTint: Int)

    private val lanes: List<LaneDrawable>
    private val totalHeight: Int
    private val totalWidth: Int

    init {
        // This is a pixel size, and the gap between two adjacent lanes is twice this margin.
        val margin: Int = context.resources.getDimensionPixelSize(MARGIN_RES)
        val tintColorInfo: TintColorInfo = getTintColorInfo(isNight)

        var xOffset = 0
        this.lanes = lanes.map { turnLanes ->
            val laneImages: List<Drawable> = createLaneDrawables(
                context,
                turnLanes,
                tintColorInfo
            )
            // The lane's box is sized from its first image only, and every image in the lane is
            // drawn into that same box. An empty inner list gives a 0x0 box but still moves
            // xOffset forward by the gap.
            val laneWidth: Int = laneImages.firstOrNull()?.intrinsicWidth ?: 0
            val laneHeight: Int = laneImages.firstOrNull()?.intrinsicHeight ?: 0
            val rect = Rect(xOffset, 0, (xOffset + laneWidth), laneHeight)
            // Example: three lanes 40 px wide with a 4 px margin get boxes at x 0, 48 and 96.
            // xOffset ends at 144.
            xOffset += laneWidth + margin * 2
            LaneDrawable(laneImages, rect)
        }
        // Subtracts the gap added after the last lane, so the three-lane example gives 144 - 8 =
        // 136, which is 3 × 40 + 2 × 8.
        totalWidth = xOffset - margin * 2
        // Only the first lane's height is used, so all lanes are expected to share one height.
        totalHeight = this.lanes.firstOrNull()?.rect?.height() ?: 0
    }

    private fun createLaneDrawables(
        context: Context,
        laneTypes: List<String>,
        tintColorInfo: TintColorInfo
    ): List<Drawable> {
        // If several entries contain "active", only the last one seen is kept.
        var activeLaneType: String? = null
        val inactiveLanesImages = laneTypes.mapNotNull { laneType ->
            if (laneType.contains("active")) {
                activeLaneType = laneType
                // Returning null makes mapNotNull drop the active entry from the inactive list; it
                // is handled after the loop.
                return@mapNotNull null
            }
            val drawable: Int = ManeuverUtils.getTurnLaneResource(laneType)
            val image: Drawable = VectorDrawableCompat.create(
                context.resources, drawable,
                context.theme
            )!!
            // SRC_IN replaces the image's colors with the tint and keeps its alpha shape.
            image.setColorFilter(tintColorInfo.inactiveLaneTint, PorterDuff.Mode.SRC_IN)
            image
        }.toMutableList()

        // The active lane is added last so it is drawn over the inactive arrows.
        if (activeLaneType != null) {
            // Removes the word "active" and trims the spaces, so an entry such as "X active" is
            // looked up as "X".
            val drawable: Int =
                ManeuverUtils.getTurnLaneResource(activeLaneType!!.replace("active", "").trim())
            val activeLaneImage: Drawable = VectorDrawableCompat.create(
                context.resources, drawable,
                context.theme
            )!!
            activeLaneImage.setColorFilter(tintColorInfo.activeLaneTint, PorterDuff.Mode.SRC_IN)
            inactiveLanesImages.add(activeLaneImage)
        }
        // The list holds the inactive images in input order, with the active image last when one
        // exists.
        return inactiveLanesImages
    }

    override fun draw(canvas: Canvas) {
        lanes.forEach { it.draw(canvas) }
    }

    override fun getIntrinsicHeight(): Int = totalHeight

    override fun getIntrinsicWidth(): Int = totalWidth

    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    /**
     * rect is public because the outer init reads the first lane's height from it.
     */
    data class LaneDrawable(private val drawables: List<Drawable>, val rect: Rect) {

        fun draw(canvas: Canvas) {
            // Bounds are set again before each draw because every drawable in the lane shares the
            // one rect.
            drawables.forEach { drawable ->
                drawable.bounds = rect
                drawable.draw(canvas)
            }
        }

    }
}
