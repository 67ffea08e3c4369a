package app.remoteconfig;

import androidx.lifecycle.Lifecycle;
import androidx.compose.animation.core.KeyframesSpec;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.lanvenor.nenativemap.LngLat;
import com.belrarix.auto.common.util.RoutePoint;
import org.maplibre.geojson.Point;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFunctionAdapter implements Function1 {
    private final int kind;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WatchSet watchSet = null;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5:
                NavigatorSnapshot navigatorSnapshot = (NavigatorSnapshot) obj;
                return unit;
            case 24:
                ((Float) obj).getClass();
                return 0.0F;
            case 25:
                ((ListItem) obj).getClass();
                return unit;
            default:
                ((Long) obj).getClass();
                return unit;
        }
    }

    public MapFunctionAdapter(int i) {
        this.kind = i;
    }
}
