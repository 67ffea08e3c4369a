package app.remoteconfig

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/**
 * Hand-off to ui's `Modifier.blur` (its Dp radius is a value class Java can't pass): WeatherUi.HourlyForecast
 * blurs its chart by 6 dp, the radius whose inlined `> 0` checks stand before the call in the first
 * commit, with blur's default edge treatment (the layer clipped to its bounds).
 */
object WeatherBlur {
    @JvmStatic
    fun blur(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)
}
