/*
 * Replays NavigationMapScreen2.show with the same ten arguments each time Compose invokes it with
 * a composer. The constructor stores every argument as a final field, and invoke passes them back
 * in show's own parameter order.
 */
package app.remoteconfig;

import android.location.Location;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.search.Search;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * NavigationMapScreen2.show, which runs it again with the same arguments.
 */
public final class RecomposeAction implements Function2 {
    public final NavigationLauncherOptions options;
    public final Search search;
    public final MapView mapView;
    public final MapController mapController;
    public final Location location;
    public final boolean isDark;
    public final Function1 onMyLocation;
    public final Function1 onStart;
    public final Function2 content;
    /**
     * The changed flags of the call that built this object; each rerun derives its flags from this
     * value.
     */
    public final int changed;

    public RecomposeAction(NavigationLauncherOptions options, Search search, MapView mapView, MapController mapController,
            Location location, boolean isDark, Function1 onMyLocation, Function1 onStart, Function2 content, int changed) {
        this.options = options;
        this.search = search;
        this.mapView = mapView;
        this.mapController = mapController;
        this.location = location;
        this.isDark = isDark;
        this.onMyLocation = onMyLocation;
        this.onStart = onStart;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Arguments must stay in show's parameter order. The untyped composer is cast to Composer,
        // and the second argument is never read. Bit 1 is set on changed before updateChangedFlags
        // adjusts it for the rerun.
        NavigationMapScreen2.show(options, search, mapView, mapController, location, isDark, onMyLocation, onStart, content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 must return an Object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
