/*
 * Stores the given list reference as is, without copying it.
 */
package app.remoteconfig;

import java.util.List;

public class ItemListHolder {
    public final List items;

    public ItemListHolder(List items) {
        this.items = items;
    }
}
