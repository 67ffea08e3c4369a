package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (CompassContentLambda's "direction" item, lost with R8's lambdas): the
 * compass list's direction card, handed the screen's state, the two north labels and the activity
 * (CompassSections.direction).
 */
public final class DirectionTabLambda implements Function3 {
    public final CompassState state;
    public final String magneticLabel;
    public final CompassActivity activity;
    public final String trueLabel;

    public DirectionTabLambda(CompassState state, String magneticLabel, CompassActivity activity, String trueLabel) {
        this.state = state;
        this.magneticLabel = magneticLabel;
        this.activity = activity;
        this.trueLabel = trueLabel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CompassSections.direction(state, magneticLabel, activity, trueLabel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
