/*
 * Value object for an event that carries the SaveRouteData to share. Equality and hashing are
 * based only on that route.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import kotlin.jvm.internal.Intrinsics;

public final class ShareSavedRouteClick extends RouteModeBase {
    public final SaveRouteData route;

    public ShareSavedRouteClick(SaveRouteData route) {
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareSavedRouteClick)) {
            return false;
        }
        ShareSavedRouteClick shareSavedRouteClick = (ShareSavedRouteClick) obj;
        // Intrinsics.areEqual compares the routes with null-safe equals, so two null routes count
        // as equal.
        return Intrinsics.areEqual(this.route, shareSavedRouteClick.route);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences route, so a null route throws a NullPointerException.
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "OnShareSavedRouteClick(route=" + this.route + ')';
    }
}
