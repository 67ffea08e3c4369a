/*
 * Records the owner of a node and the ids, in child order, of those children whose id is a key in
 * openPaths.
 */
package app.remoteconfig;

import java.util.List;

public final class FilteredEntries {
    public final IntArrayList entries;
    public final NodeOwner root;

    public FilteredEntries(Coordinate2 node, IntKeyHashMap openPaths) {
        this.root = node.owner;
        List children = Coordinate2.children(4, node);
        // Capacity is set to all children, the most that can pass the filter.
        this.entries = new IntArrayList(children.size());

        int size = children.size();
        for (int i = 0; i < size; i++) {
            Coordinate2 child = (Coordinate2) children.get(i);
            if (openPaths.containsKey(child.id)) {
                this.entries.add(child.id);
            }
        }
    }
}
