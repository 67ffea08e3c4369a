// Part of the ProgressIndicators stand-in (an invented name): composable adapters for material3
// 1.5's LinearWavyProgressIndicator, whose compiled names Java can't reach (Color and Dp are value
// classes). Colours come packed in a Long and sizes as plain dp floats; a parameter that the Java
// caller leaves at its default takes the real composable's default.
package app.remoteconfig

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
object WavyProgressAdapters {
    /** The determinate bar: progress read from the lambda (0..1), amplitude of the wave by progress. */
    @JvmStatic
    @Composable
    fun determinate(
        progress: () -> Float,
        modifier: Modifier = Modifier,
        color: Long = WavyProgressIndicatorDefaults.indicatorColor.value.toLong(),
        trackColor: Long = WavyProgressIndicatorDefaults.trackColor.value.toLong(),
        stroke: Stroke = WavyProgressIndicatorDefaults.linearIndicatorStroke,
        trackStroke: Stroke = WavyProgressIndicatorDefaults.linearTrackStroke,
        gapSize: Float = WavyProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
        stopSize: Float = WavyProgressIndicatorDefaults.LinearTrackStopIndicatorSize.value,
        amplitude: (Float) -> Float = WavyProgressIndicatorDefaults.indicatorAmplitude,
        wavelength: Float = WavyProgressIndicatorDefaults.LinearDeterminateWavelength.value,
        waveSpeed: Float = wavelength,
    ) {
        LinearWavyProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), stroke,
            trackStroke, gapSize.dp, stopSize.dp, amplitude, wavelength.dp, waveSpeed.dp)
    }

    /** The indeterminate bar, every look at material3's default. */
    @JvmStatic
    @Composable
    fun indeterminate(modifier: Modifier = Modifier) {
        LinearWavyProgressIndicator(modifier)
    }
}
