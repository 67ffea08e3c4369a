package app.remoteconfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Orders nodes into rows by their vertical bounds, then within each row by a
 * direction-dependent comparator, expanding group nodes in place.
 */
public abstract class LineGrouper {
    /**
     * Index 0 serves right-to-left layouts, index 1 left-to-right ones.
     */
    public static final Comparator[] COMPARATORS = new Comparator[2];

    /**
     * Built once in the static block after COMPARATORS is filled.
     */
    public static final GroupCache sharedCache;

    /**
     * Collects the nodes below {@code nodes}, groups them into rows by vertical overlap,
     * orders each row and inserts the contents of group nodes after them.
     *
     * @param root     node whose layout direction selects the row order.
     * @param retain   predicate a node must pass to be listed.
     * @param traverse predicate deciding whether a non-group node is listed and whether a
     *                 group node stays before its contents.
     * @param nodes    nodes to collect from.
     * @return the ordered nodes.
     */
    public static final ArrayList groupRows(final Coordinate2 root, final DispatchFunction2 retain,
                               final DispatchFunction2 traverse, List nodes) {
        final ResultCache emptyCache = CacheDefaults.EMPTY;
        final var resultCache = new ResultCache();
        final var bundles = new ArrayList();

        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            // Group nodes found here leave their ordered children in resultCache instead of the
            // flat list.
            collectLeaves((Coordinate2) nodes.get(i),
                    bundles, retain, traverse, resultCache);
        }
        var initMappedCache = bundles;
        int rtl = root.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;

        // Initial capacity assumes about two nodes per row.
        var lineBuckets = new ArrayList(initMappedCache.size() / 2);
        int sz = initMappedCache.size();
        for (int i = 0; i < sz; i++) {
            var nodeWithBounds = (Coordinate2) initMappedCache.get(i);

            bucketed:
            {
                // The first node always opens a row, so it skips the overlap search.
                if (i != 0) {
                    float minCoord = nodeWithBounds.bounds().top;
                    float maxCoord = nodeWithBounds.bounds().bottom;
                    // A node with zero or negative height never joins an existing row and always
                    // opens its own.
                    boolean isNodeVertical = (minCoord >= maxCoord);

                    int bucketCount = lineBuckets.size();
                    for (int j = 0; j < bucketCount; j++) {
                        var rect = (PackedPair) ((ValuePair) lineBuckets.get(j)).first;

                        boolean isRectVertical = (rect.top >= rect.bottom);

                        // Joins the first row whose vertical span strictly overlaps; e.g. top 10,
                        // bottom 20 joins a row spanning 15 to 30, narrowing it to 15 to 20.
                        if (!isNodeVertical && !isRectVertical &&
                                (Math.max(minCoord, rect.top) < Math.min(maxCoord, rect.bottom))) {
                            var mergedBounds = new PackedPair(
                                    Math.max(rect.left, 0.0f),
                                    Math.max(rect.top, minCoord),
                                    Math.min(rect.right, Float.POSITIVE_INFINITY),
                                    Math.min(rect.bottom, maxCoord));

                            lineBuckets.set(j, new ValuePair(mergedBounds,
                                    ((ValuePair) lineBuckets.get(j)).second));
                            ((List) ((ValuePair) lineBuckets.get(j)).second).add(nodeWithBounds);
                            break bucketed;
                        }
                    }
                }

                var bounds = nodeWithBounds.bounds();
                lineBuckets.add(new ValuePair(bounds,
                        CollectionUtils.toMutableList(new Coordinate2[]{nodeWithBounds})
                ));
            }
        }

        SortUtils.sort(lineBuckets, SortKey.TOP_BOTTOM);

        var result = new ArrayList();
        // rtl ^ 1 picks index 1 for left-to-right and 0 for right-to-left, per the table note.
        var headerComparator = COMPARATORS[rtl ^ 1];
        int headerCount = lineBuckets.size();
        for (int k = 0; k < headerCount; k++) {
            var tuple = (ValuePair) lineBuckets.get(k);
            SortUtils.sort((List) tuple.second, headerComparator);
            result.addAll((Collection) tuple.second);
        }
        // A final whole-list sort runs after the per-row sorts.
        SortUtils.sort(result, new RowComparator(13));

        int index = 0;
        while (index <= result.size() - 1) {
            var group = (List) resultCache.get(((Coordinate2) result.get(index)).id);
            if (group != null) {
                // A group failing traverse is dropped but its contents are still inserted at its
                // place.
                if (!((Boolean) traverse.invoke(result.get(index)))) {
                    result.remove(index);
                } else {
                    index++;
                }
                result.addAll(index, group);
                // Skips the inserted contents so they are not expanded again.
                index += group.size();
                continue;
            }
            index++;
        }
        return result;
    }

    /**
     * Adds {@code root} to {@code leaves} when it passes the predicates, then either orders a
     * group node's children into {@code cache} or descends into the children.
     *
     * @param root     node to visit.
     * @param leaves   list receiving the collected nodes.
     * @param retain   predicate a node must pass to be listed.
     * @param traverse predicate listing a non-group node.
     * @param cache    ordered children of group nodes, keyed by node id.
     */
    public static final void collectLeaves(final Coordinate2 root, final ArrayList leaves,
                                      final DispatchFunction2 retain,
                                      final DispatchFunction2 traverse, final ResultCache cache) {
        var config = root.config;
        var propKey = SemanticsPropertyKeys.IS_GROUP;
        Object groupValue = config.properties.get(propKey);
        // An absent group property counts as not a group.
        boolean isGroup = (Boolean) (groupValue == null ? Boolean.FALSE : groupValue);

        // Groups are listed whenever they pass retain; other nodes must also pass traverse.
        boolean shouldTraverseAndAdd = (isGroup ||
                ((Boolean) traverse.invoke(root))) &&
                ((Boolean) retain.invoke(root));

        if (shouldTraverseAndAdd) {
            leaves.add(root);
        }

        if (isGroup) {
            // Recursion through groupRows means each group orders its own subtree separately.
            var nestedGroups = groupRows(root,
                    retain,
                    traverse,
                    Coordinate2.childrenOf(7, root));

            cache.put(root.id, nestedGroups);
        } else {
            var children = Coordinate2.childrenOf(7, root);
            int childCount = children.size();
            for (int i = 0; i < childCount; i++) {
                var child = (Coordinate2) children.get(i);
                collectLeaves(child, leaves, retain, traverse, cache);
            }
        }
    }

    static {
        final int size = 2;

        for (int i = 0; i < size; i++) {
            var comparator = i == 0 ?
                    SortKey.RTL_BOUNDS : SortKey.LTR_BOUNDS;

            // Each table entry wraps its bounds key twice, with kinds 4 and 5.
            var horizontal = new ComparatorWrapper(4, comparator);

            COMPARATORS[i] = new ComparatorWrapper(5, horizontal);
        }
        sharedCache = new GroupCache(13);
    }
}
