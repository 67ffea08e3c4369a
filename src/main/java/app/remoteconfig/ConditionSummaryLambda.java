/*
 * Stores the nine arguments of one showConditionSummary call so that Compose can replay that exact
 * call later, when it restarts the call's scope with a new Composer.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showConditionSummary, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ConditionSummaryLambda implements Function2 {
    public final int aqi;
    public final AccentColor accent;
    public final String summary;
    public final String location;
    public final String updatedAt;
    public final int initialRoute;
    public final int routeCount;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask as it was when this lambda was built. It is kept unchanged
     * here, and invoke derives the replay flags from it.
     */
    public final int changed;

    public ConditionSummaryLambda(int aqi, AccentColor accent, String summary, String location, String updatedAt, int initialRoute, int routeCount, Modifier modifier, int changed) {
        this.aqi = aqi;
        this.accent = accent;
        this.summary = summary;
        this.location = location;
        this.updatedAt = updatedAt;
        this.initialRoute = initialRoute;
        this.routeCount = routeCount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the force bit, so the replayed call runs its body instead of skipping as
        // unchanged. For example, a changed value of 6 becomes 7 before updateChangedFlags. The
        // second argument is not read.
        WeatherScreensKt.showConditionSummary(aqi, accent, summary, location, updatedAt, initialRoute, routeCount, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
