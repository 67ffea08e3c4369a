package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit, which names it MediaFocusCallback; lead
 * decision 18:05): WeatherUi.WeatherContent's result callback over its remembered "overlay
 * requested" flag, which the weather page's daily forecast section calls with its error message
 * (WeatherForecastContent) and the screen reads as a Boolean to show its retry overlay. It requests
 * the overlay (true); the message itself is shown by the section's own row. The kind is R8's index
 * in its merged class (17).
 */
public final class OverlayRequestLambda implements Function1 {
    public final MutableState overlayRequested;
    public final int kind;

    public OverlayRequestLambda(MutableState overlayRequested, int kind) {
        this.overlayRequested = overlayRequested;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        this.overlayRequested.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
