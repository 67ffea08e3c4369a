package app.remoteconfig;

/**
 * The bundle store that the app's view model factory hands out from one provider: the view models
 * that take it (MapInitViewModel, OfflineBundleViewModel, ...) only keep it.
 */
public class BundleRepository {
}
