/*
 * Continuation used by the suspending MapSearchViewModel.collectSearchResults. The fields hold its
 * locals across suspension, result holds the resumed value, and label records where to continue.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteFetchContinuation extends ContinuationImpl {
    public List origin;
    public List destination;
    public yi2 originPlaceId;
    public aj2 destinationPlaceId;
    public LngLat routeOptions;
    public Set routePlaceIds;
    public int intermediateStops;
    public LngLat waypointPlaceId;

    public Object result;
    public int label;

    public RouteFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume from this continuation. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return MapSearchViewModel.collectSearchResults(null, null, null, null, null, null, 0, null, null, 0, 0L, this);
    }
}
