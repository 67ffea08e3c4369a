package app.remoteconfig;

/**
 * An entry of the main map's quick-access menu (written from its callers: the settings, compass,
 * community, maps API, tracker and other entries extend it with their title, icon, accent colour
 * and highlight; the menu tells them apart by type).
 */
public abstract class CategoryBase {
    public final int titleRes;
    public final int iconRes;
    public final AccentColor accent;
    public final boolean highlighted;

    public CategoryBase(int titleRes, int iconRes, AccentColor accent, boolean highlighted) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.accent = accent;
        this.highlighted = highlighted;
    }
}
