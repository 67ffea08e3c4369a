package app.remoteconfig;

import org.maplibre.android.maps.UiSettings;

/**
 * Stand-in: MapLibre's UiSettings as R8 left it in LocationOverlayKt.setPadding, which reads the
 * private margin arrays of the map's logo (primaryPadding) and attribution (secondaryPadding)
 * directly. Java can't reach those fields, so this hands them on: the arrays are read through the
 * public margin getters, and each setter hands on to UiSettings' own and keeps its array in step.
 */
public final class MapCore {
    public final UiSettings settings;
    public final int[] primaryPadding;
    public final int[] secondaryPadding;

    public MapCore(UiSettings settings) {
        this.settings = settings;
        this.primaryPadding = new int[]{settings.getLogoMarginLeft(), settings.getLogoMarginTop(),
                settings.getLogoMarginRight(), settings.getLogoMarginBottom()};
        this.secondaryPadding = new int[]{settings.getAttributionMarginLeft(), settings.getAttributionMarginTop(),
                settings.getAttributionMarginRight(), settings.getAttributionMarginBottom()};
    }

    /** The map's UiSettings as the overlay hands them out (null while the map is not ready). */
    public static MapCore of(UiSettings settings) {
        return settings == null ? null : new MapCore(settings);
    }

    public void setPrimaryPadding(int left, int top, int right, int bottom) {
        settings.setLogoMargins(left, top, right, bottom);
        primaryPadding[0] = left;
        primaryPadding[1] = top;
        primaryPadding[2] = right;
        primaryPadding[3] = bottom;
    }

    public void setSecondaryPadding(int left, int top, int right, int bottom) {
        settings.setAttributionMargins(left, top, right, bottom);
        secondaryPadding[0] = left;
        secondaryPadding[1] = top;
        secondaryPadding[2] = right;
        secondaryPadding[3] = bottom;
    }
}
