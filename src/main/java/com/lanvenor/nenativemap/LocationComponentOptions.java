/*
 * Lets the options be built from a flat list of positional values: the constructor forwards them
 * unchanged to MapLibre's constructor and supplies fixed values for the parameters it does not
 * take.
 */
package com.lanvenor.nenativemap;

/**
 * The map engine's location component options: MapLibre's options as the engine's parcel carries
 * them, without a protected move area, a layer above or a pulse.
 */
public class LocationComponentOptions extends org.maplibre.android.location.LocationComponentOptions {

    /**
     * Parameters keep the parent constructor's order; each drawable comes as a resource id plus a
     * name, and the tint colours are boxed Integers, so they may be null.
     */
    public LocationComponentOptions(float accuracyAlpha, int accuracyColor, int backgroundDrawableStale, String backgroundStaleName,
                                    int foregroundDrawableStale, String foregroundStaleName, int gpsDrawable, String gpsName,
                                    int foregroundDrawable, String foregroundName, int backgroundDrawable, String backgroundName,
                                    int bearingDrawable, String bearingName, Integer bearingTintColor, Integer foregroundTintColor,
                                    Integer backgroundTintColor, Integer foregroundStaleTintColor, Integer backgroundStaleTintColor,
                                    float elevation, boolean enableStaleState, long staleStateTimeout, int[] padding,
                                    float maxZoomIconScale, float minZoomIconScale, boolean trackingGesturesManagement,
                                    float trackingInitialMoveThreshold, float trackingMultiFingerMoveThreshold, String layerBelow,
                                    float trackingAnimationDurationMultiplier, boolean compassAnimationEnabled,
                                    boolean accuracyAnimationEnabled) {
        // The two nulls sit between trackingMultiFingerMoveThreshold and layerBelow, and the
        // trailing values (false, false, null, three zeros, null) follow accuracyAnimationEnabled;
        // the positions must line up exactly with the parent's, since a shift could pass values of
        // matching types into the wrong options without a compile error.
        super(accuracyAlpha, accuracyColor, backgroundDrawableStale, backgroundStaleName, foregroundDrawableStale,
                foregroundStaleName, gpsDrawable, gpsName, foregroundDrawable, foregroundName, backgroundDrawable, backgroundName,
                bearingDrawable, bearingName, bearingTintColor, foregroundTintColor, backgroundTintColor, foregroundStaleTintColor,
                backgroundStaleTintColor, elevation, enableStaleState, staleStateTimeout, padding, maxZoomIconScale,
                minZoomIconScale, trackingGesturesManagement, trackingInitialMoveThreshold, trackingMultiFingerMoveThreshold,
                null, null, layerBelow, trackingAnimationDurationMultiplier, compassAnimationEnabled, accuracyAnimationEnabled,
                false, false, null, 0f, 0f, 0f, null);
    }
}
