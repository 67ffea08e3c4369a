package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for a class that R8 merged from several helpers; here the coroutine job factories
 * (JobKt.Job, SupervisorKt.SupervisorJob), each handed on to the real library, and the app's
 * distance helpers (handed on to GeoUtils).
 */
public final class CollectionPreconditions {

    public static CompletableJob createHandler() { return JobKt.Job(null); }
    public static CompletableJob createJob() { return JobKt.Job(null); }
    public static CompletableJob supervisorJob() { return SupervisorKt.SupervisorJob(null); }

    // The app's distance helpers, merged here by R8; handed on to GeoUtils.
    public static double distanceMeters(LngLat a, LngLat b) { return GeoUtils.distanceMeters(a, b); }
    public static double distance(LngLat a, LngLat b) { return GeoUtils.distanceMeters(a, b); }
    public static double distanceBetween(LngLat a, LngLat b) { return GeoUtils.distanceMeters(a, b); }
    public static ValuePair localOffset(LngLat origin, LngLat point) { return GeoUtils.localOffset(origin, point); }
}
