package app.remoteconfig;

import com.belrarix.auto.common.util.MapListener;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.PickOnMapListener;

/**
 * R8 merged several callbacks that capture three values into this class; kind selects the role.
 * Written so far: kind 9, the car map's pick of one tap (MapListener.dispatchTap), which hands the
 * pick result to the pick listener and the tapped position to the click listener when the pick is
 * not handled. The other roles (kinds 1, 6 and 10) are not written yet.
 */
public final class SchedulingTask implements PickOnMapListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SchedulingTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        return MapListener.dispatchPickTap((PickOnMapListener) first, (MapListener) second, (LngLat) third, pickResult);
    }
}
