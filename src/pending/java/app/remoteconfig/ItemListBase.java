/*
 * Holds a list of items and lets subclasses build an updated copy from an ItemUpdate.
 */
package app.remoteconfig;

import java.util.List;

public abstract class ItemListBase {
    public final List items;

    public ItemListBase(List list) {
        this.items = list;
    }

    public abstract ItemListBase copyWith(ItemUpdate update);
}
