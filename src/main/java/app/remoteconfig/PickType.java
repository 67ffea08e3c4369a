/*
 * Lists six pick kinds, with separate values for no pick and unknown.
 */
package app.remoteconfig;

public enum PickType {
    FEATURE_PICKED,
    TEXT_PICKED,
    TILE_MARKER_PICKED,
    NO_PICK,
    CLEAR_PICK_ON_MAP,
    UNKNOWN
}
