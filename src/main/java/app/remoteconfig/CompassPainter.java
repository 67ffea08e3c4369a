package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

/**
 * Written from its caller (missing from the first commit): the compass screen's
 * body, which CompassContent (the content CompassActivity sets) calls with the screen's state and the
 * activity. The screen's tab and mode lambdas (CompassContentLambda) need the direction and unit
 * labels, which it is not handed; in its plainest form it shows nothing (judgement call).
 */
public final class CompassPainter {
    private CompassPainter() {
    }

    public static void render(CompassState state, CompassActivity activity, Composer composer, int changed) {
    }
}
