/*
 * Item list labelled Edge. Its copyWith resolves every item against a RouteWay in order and wraps
 * the results in a new Edge backed by an immutable list.
 */
package app.remoteconfig;

import java.util.List;
import java.util.Objects;

public final class Edge extends ItemListBase {
    public Edge(List items) {
        super(items);
    }

    @Override
    public String toString() {
        return "Edge";
    }

    @Override
    public ItemListBase copyWith(RouteWay routeWay) {
        PointList edgeBuilder = CollectionUtils.newBuilder();
        List itemList = this.items;
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            // Every item is cast to RouteElement, so a list holding anything else fails here with
            // ClassCastException.
            edgeBuilder.add(((RouteElement) itemList.get(i)).resolve(routeWay));
        }
        PointList immutableEdgeList = CollectionUtils.toImmutable(edgeBuilder);
        return new Edge(Objects.requireNonNull(immutableEdgeList));
    }
}
