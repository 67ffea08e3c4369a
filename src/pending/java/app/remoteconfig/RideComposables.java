package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Written from its caller (MultiActionLambda case 22, the ride screen's list): the list's section
 * titles, which are TransitExploreRenderer's title cases (16 service alerts, 17 stops, 18 journey)
 * held once as composable singletons.
 */
public final class RideComposables {
    public static final ComposableLambda alertsTitle = ComposableLambdaKt.composableLambdaInstance(-1493265701, false, new TransitExploreRenderer(16));
    public static final ComposableLambda stopsTitle = ComposableLambdaKt.composableLambdaInstance(-1493265702, false, new TransitExploreRenderer(17));
    public static final ComposableLambda journeyTitle = ComposableLambdaKt.composableLambdaInstance(-1493265703, false, new TransitExploreRenderer(18));

    private RideComposables() {
    }
}
