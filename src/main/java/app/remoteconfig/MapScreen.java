package app.remoteconfig;

/**
 * Written from its readers (lead decision 01:15, rule 3): the main map screen's own layer, the map
 * itself with no sheet open over it; place details are opened over it (a RootLayer). Its readers
 * (CameraLocationFollower, MultiTaskSuspendLambda) only test for it; no code in the tree makes it.
 */
public final class MapScreen extends RootLayer {
}
