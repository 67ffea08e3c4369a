/*
 * Wraps the list reference given at construction in one public final field.
 */
package app.remoteconfig;

import java.util.List;

public final class ItemListHolder2 {
    public final List items;

    public ItemListHolder2(List items) {
        super();
        this.items = items;
    }
}
