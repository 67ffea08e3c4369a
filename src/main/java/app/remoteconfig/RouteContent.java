/*
 * Adapts the activity's Compose content to the (Composer, changed flags) call shape. Each call
 * either composes the preferences page for the held activity or skips the group.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RoutePreferenceActivity.onCreate, kind 0): the activity's content, the
 * route preferences screen (RoutePreferencePage.kt).
 */
public final class RouteContent implements Function2 {
    public final RoutePreferenceActivity activity;
    public final int kind;

    public RouteContent(RoutePreferenceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The composer may skip when the low two bits equal 2, which means the caller reports no
        // change. The low bit goes along as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RoutePreferencePageKt.RoutePreferencePage(this.activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
