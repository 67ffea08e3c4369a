package app.remoteconfig;

import java.util.List;

/**
 * A place category with its subcategories (written from its callers: PlaceCategories builds them
 * as (header, items), CategoryContent reads both).
 */
public final class CategoryGroup {
    public final CategoryItem header;
    public final List items;

    public CategoryGroup(CategoryItem header, List items) {
        this.header = header;
        this.items = items;
    }
}
