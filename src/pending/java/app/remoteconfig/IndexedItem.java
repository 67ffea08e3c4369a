/*
 * Pairs an Item with an int index, both fixed when constructed.
 */
package app.remoteconfig;

public final class IndexedItem {
    public final int index;
    public final Item item;

    public IndexedItem(int i, Item item) {
        this.index = i;
        this.item = item;
    }
}
