/*
 * Compose pieces for picking a location on a map: a pin that drops in and lifts at a pixel
 * position packed into a Long, a picker wrapper that adds haptics and a close callback around a
 * map sheet, and a suspend helper that pans the map so the pin tip stays inside a margin of the
 * visible area. DrawPinMarker unpacks the Long as two floats, x from the high 32 bits and y from
 * the low 32 bits, for both its dot and its icon. keepMarkerInBounds moves the map,
 * state.pinOffsetState and pinAnimation to one target and holds isAnimating true while the pin
 * animation runs.
 */
package app.remoteconfig

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.ne.services.android.navigation.testapp.R

/**
 * 40 dp times this factor is about 27.65 dp; keepMarkerInBounds shifts the anchor down from the
 * area centre by this amount.
 */
val PinTipOffset = 40.dp * 0.69135803f

@Composable
fun DrawPinMarker(
    modifier: Long,
    alignment: Int,
    shadow: Boolean,
) {
    val density = LocalDensity.current
    // Keyed on alignment, so each new alignment builds a fresh Animatable starting 24 dp above,
    // and the effect below drops it to 0.
    val pinDrop = remember(alignment) { Animatable(-with(density) { 24.dp.toPx() }) }
    LaunchedEffect(alignment) {
        pinDrop.animateTo(0f)
    }
    // With shadow set, the pin rises 14 dp; the rise is subtracted from translationY, so a larger
    // lift moves the icon up.
    val pinLift by animateDpAsState(
        targetValue = if (shadow) 14.dp else 0.dp,
        animationSpec = LocalThemeValues.current.motion.spatialSpec(),
        label = "pin lift"
    )
    val fillColor = LocalThemeValues.current.colors.primary
    Canvas(Modifier.fillMaxSize()) {
        // A 3 dp dot marks the exact packed point, drawn beneath the pin icon.
        drawCircle(
            color = fillColor,
            radius = 3.dp.toPx(),
            center = Offset(Float.fromBits((modifier shr 32).toInt()), Float.fromBits(modifier.toInt()))
        )
    }
    val pinIcon = painterResource(id = R.drawable.omn_marker_pin)

    MapIconRenderer(
        painter = pinIcon,
        contentDescription = null,
        modifier = Modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The icon's bottom centre sits on the point; for example, point (200, 500) and a
                // 60 by 96 px icon place it at (170, 404).
                layout(placeable.width, placeable.height) {
                    placeable.place(
                        Float.fromBits((modifier shr 32).toInt()).toInt() - placeable.width / 2,
                        Float.fromBits(modifier.toInt()).toInt() - placeable.height
                    )
                }
            }
            .size(24.93827.dp, 40.dp)
            .graphicsLayer { translationY = pinDrop.value - pinLift.toPx() }
    )
}

@Composable
fun LocationPickerMarker(
    state: MarkerPickerState,
    topPadding: Float,
    controller: MapController?,
    markerInitialPosition: Float?,
    content: @Composable () -> Unit,
) {
    // With no selected location, nothing is composed.
    val selectedLatLong = state.location.value ?: return
    val haptic = LocalHapticFeedback.current
    CallbackList { state.close() }
    // A long-press haptic fires on each refreshCount change, and a text-handle haptic fires on
    // each selection or drag change, including the first composition.
    LaunchedEffect(state.refreshCount.value) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    LaunchedEffect(state.selectedIndex.value, state.isDragging) {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
    val categories = PinCategory.entries.map {
        CategoryItem(it.id, stringResource(it.titleRes), it.icon)
    }

    Box(Modifier.fillMaxSize()) {
        MapSheet(
            topPadding,
            markerInitialPosition,
            state,
            controller,
            categories,
            selectedLatLong,
            content
        )
    }
}

suspend fun keepMarkerInBounds(
    density: Density,
    state: MarkerPickerState,
    controller: MapController?,
    pinAnimation: Animatable<Offset, AnimationVector2D>,
    visibleArea: State<Rect>,
    isAnimating: MutableState<Boolean>,
) {
    val area = visibleArea.value
    // The target is the pin tip, the visible area's centre moved down by PinTipOffset.
    val anchor = area.center + Offset(0f, with(density) { PinTipOffset.toPx() })
    val horizontalMargin = with(density) { 112.dp.toPx() }
    val topMargin = with(density) { 264.dp.toPx() }
    val bottomMargin = with(density) { 174.dp.toPx() }
    val minX = area.left + horizontalMargin
    val maxX = area.right - horizontalMargin
    val minY = area.top + topMargin
    val maxY = area.bottom - bottomMargin
    // Clamp into the free part of the map; when that part is too small, use its middle
    val x = if (minX <= maxX) anchor.x.coerceIn(minX, maxX) else (minX + maxX) / 2.0f
    val y = if (minY <= maxY) anchor.y.coerceIn(minY, maxY) else (minY + maxY) / 2.0f
    val target = Offset(x, y)
    // Nothing moves when the pin is already at the target or there is no controller.
    if (target != state.pinOffset && controller != null) {
        isAnimating.value = true
        val delta = target - state.pinOffset
        // The map pans by the same delta over 250 ms, the duration of the pin tween below.
        controller.panBy(delta.x, delta.y, 250L)
        state.pinOffsetState.value = target
        // animateTo suspends until the tween ends, so isAnimating goes back to false only after
        // the pin has arrived.
        pinAnimation.animateTo(target, tween(durationMillis = 250, easing = FastOutSlowInEasing))
        isAnimating.value = false
    }
}
