/*
 * Modifier element keyed by a search filter and an enabled flag; createNode copies both into a new
 * SearchFilterNode, and updateNode overwrites both on an existing one.
 */
package app.remoteconfig;

final class SearchFilterKey extends ModifierNodeElement2 {

    public final SearchFilter filter;
    public final boolean enabled;

    public SearchFilterKey(SearchFilter filter, boolean enabled) {
        this.filter = filter;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            SearchFilterKey otherKey = other instanceof SearchFilterKey ? (SearchFilterKey) other : null;
            // The filter is compared with equals rather than by identity, so equal filters with
            // the same flag give equal keys.
            if (otherKey == null || !this.filter.equals(otherKey.filter) || this.enabled != otherKey.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Modifier3 createNode() {
        SearchFilterNode node = new SearchFilterNode();
        node.filter = this.filter;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void updateNode(Modifier3 node) {
        SearchFilterNode filterNode = (SearchFilterNode) node;
        filterNode.filter = this.filter;
        filterNode.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false: a filter hash of 1 with enabled
        // true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.enabled) + (this.filter.hashCode() * 31);
    }
}
