package app.remoteconfig;

/**
 * One place category of the search tables (written from its callers: PlaceCategories builds them
 * as (code, name string, drawable), CategoryContent reads the code and the name; code -1 is the
 * trailing "see more" entry).
 */
public final class CategoryItem {
    public final int code;
    public final int nameRes;
    public final int iconRes;

    public CategoryItem(int code, int nameRes, int iconRes) {
        this.code = code;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}
