package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (the first commit lacks it): the default of an optional composable slot
 * (RoutePreferencesPanel.RouteOptions' footer, RemoteConfigComposables2.drawSectionBox's top bar),
 * an empty composable content (invoked with the composer and its changed flags, it emits nothing).
 */
public final class DefaultContents {
    public static final Function2 NO_OP = new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };

    private DefaultContents() {
    }
}
