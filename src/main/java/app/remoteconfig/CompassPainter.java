package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

/**
 * Written from its caller (missing from the first commit): the compass screen's body, which
 * CompassContent (the content CompassActivity sets) calls with the screen's state and the activity.
 * It lays out the first commit's parts (CompassSections.screen): the north and target tabs, the
 * heading header and the cards' list (target, dial, direction, where, sensor).
 */
public final class CompassPainter {
    private CompassPainter() {
    }

    public static void render(CompassState state, CompassActivity activity, Composer composer, int changed) {
        CompassSections.screen(state, activity, composer, changed & 1);
    }
}
