// Written from their caller (WeatherScreensKt's Canvas draw blocks, lost from the first commit; lead
// decision 18:05): the air quality bar and a forecast day's temperature range bar, drawn as their
// sibling composables draw them (showAqiBar fills aqi / 300 of the track, clamped to 0.04..1, in the
// level's colour; the colour stops are aqiColorStops' temperatures and colours).
package app.remoteconfig

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/**
 * The AQI bar (showAqiProgressBar): the track in [trackColor], the filled part (aqi / 300 of the
 * width, at least 4%) in the level's colour from the start side (the right in a right-to-left
 * layout), a marker in [markerColor] at its end and the index written beside the marker.
 */
class AqiProgressLambda(
    private val aqi: Int,
    private val level: AirLevel,
    private val trackColor: Long,
    private val markerColor: Long,
    private val rtl: Boolean,
    private val measurer: TextMeasurer,
    private val style: TextStyle,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val barHeight = size.height / 3f
        val top = (size.height - barHeight) / 2f
        val radius = CornerRadius(barHeight / 2f)
        drawRoundRect(Color(trackColor.toULong()), Offset(0f, top), Size(size.width, barHeight), radius)
        val fill = size.width * (aqi / 300f).coerceIn(0.04f, 1f)
        val start = if (rtl) size.width - fill else 0f
        drawRoundRect(Color(level.color.toULong()), Offset(start, top), Size(fill, barHeight), radius)
        val markerX = if (rtl) start else fill
        drawLine(Color(markerColor.toULong()), Offset(markerX, 0f), Offset(markerX, size.height), strokeWidth = 2f)
        val text = measurer.measure(aqi.toString(), style)
        val textX = if (rtl) (markerX - text.size.width - 4f).coerceAtLeast(0f)
        else (markerX + 4f).coerceAtMost(size.width - text.size.width)
        drawText(text, topLeft = Offset(textX.coerceAtLeast(0f), (size.height - text.size.height) / 2f))
    }
}

/**
 * A forecast day's temperature bar (showMiniChart): the track over [rangeMin]..[rangeMax] in
 * [trackColor] and the day's [minTemp]..[maxTemp] part of it in the colours of [stops]
 * (ValuePair(temperature, colour)), as a horizontal gradient whose stops sit at their temperatures. [onClick] is the row's callback, kept
 * with the block (the draw itself does not call it).
 */
class MiniChartLambda(
    private val rangeMax: Int,
    private val rangeMin: Int,
    private val minTemp: Int,
    private val maxTemp: Int,
    private val trackColor: Long,
    @JvmField val onClick: Function1<*, *>?,
    private val stops: List<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = CornerRadius(size.height / 2f)
        drawRoundRect(Color(trackColor.toULong()), Offset.Zero, size, radius)
        val span = (rangeMax - rangeMin).coerceAtLeast(1).toFloat()
        val from = size.width * ((minTemp - rangeMin) / span).coerceIn(0f, 1f)
        val to = size.width * ((maxTemp - rangeMin) / span).coerceIn(0f, 1f)
        // Each stop sits where its temperature falls on the track.
        val colorStops = stops.map {
            val stop = it as ValuePair
            (((stop.first as Number).toInt() - rangeMin) / span).coerceIn(0f, 1f) to Color(ArgbColor.valueOf(stop.second!!).toULong())
        }.toTypedArray()
        val brush = if (colorStops.size > 1) Brush.horizontalGradient(*colorStops, startX = 0f, endX = size.width)
        else Brush.horizontalGradient(listOf(Color(trackColor.toULong()), Color(trackColor.toULong())))
        drawRoundRect(brush, Offset(from, 0f), Size((to - from).coerceAtLeast(size.height), size.height), radius)
    }
}
