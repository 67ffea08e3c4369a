/*
 * Immutable value record for a tree entry: a ListItem, the path of its parent and its nesting
 * depth, with equality, hashing and string form built from all three fields.
 */
package app.remoteconfig;

public final class BundleNode {
    public final ListItem item;
    public final String parentPath;
    public final int depth;

    public BundleNode(ListItem item, String parentPath, int depth) {
        this.item = item;
        this.parentPath = parentPath;
        this.depth = depth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // Fields are compared as item (null-aware through ObjectEquality), then parentPath and
        // depth; parentPath has equals called on it, so it must be non-null here.
        if (this != o) {
            if (!(o instanceof BundleNode)) {
                return false;
            }
            BundleNode bundleNode = (BundleNode) o;
            if (!ObjectEquality.areEqual(this.item, bundleNode.item)
                    || !this.parentPath.equals(bundleNode.parentPath)
                    || this.depth != bundleNode.depth
            ) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds the depth hash to a combined hash of item and parentPath; item.hashCode() is called
        // directly, so hashing needs a non-null item.
        return Integer.hashCode(this.depth)
                + CommonUtils.hashString(this.item.hashCode() * 31, 31, this.parentPath);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("BundleNode(item=");
        builder.append(this.item);
        builder.append(", parentPath=");
        builder.append(this.parentPath);
        builder.append(", depth=");
        return CommonUtils.appendToBuilder(
                this.depth,
                ")",
                builder
        );
    }
}
