package app.remoteconfig;

/**
 * Written from its caller (MapThemes): one choice of the car map's theme, its theme id with the
 * string that names it and the drawable that previews it.
 */
public final class MapThemeOption {
    public final int themeId;
    public final int nameRes;
    public final int previewRes;

    public MapThemeOption(int themeId, int nameRes, int previewRes) {
        this.themeId = themeId;
        this.nameRes = nameRes;
        this.previewRes = previewRes;
    }
}
