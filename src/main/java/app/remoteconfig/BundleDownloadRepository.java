package app.remoteconfig;

/**
 * BundleRepository as MapInitViewModel names it: the same provider hands out the one object under
 * both names.
 */
public final class BundleDownloadRepository extends BundleRepository {
}
