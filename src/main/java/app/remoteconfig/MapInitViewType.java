package app.remoteconfig;

/** Which part of the map set-up screen shows: the progress, the list of bundles or the updates. */
public enum MapInitViewType {
    VIEW_TYPE_INITIALIZE,
    VIEW_TYPE_BUNDLE_LIST,
    VIEW_TYPE_BUNDLE_UPDATE
}
