package app.remoteconfig;



import com.lanvenor.nenativemap.LngLat;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.List;
import androidx.collection.MutableScatterSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFunctionAdapter implements Function1 {
    private final int kind;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutableScatterSet watchSet = null;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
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
