/*
 * A tree list entry for a continent that holds a display name, an id, a nullable parent id, a list
 * of child items and a RegionNode. The first four are exposed through the ListItem accessors, and
 * equals, hashCode and toString cover all five.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.ArrayList;
import java.util.List;

public final class ContinentNode extends ListItem {

    public final ArrayList children;

    public final RegionNode continent;

    public final String name;

    public final Long parentId;
    public final long id;

    public ContinentNode(String name, long id, Long parentId, ArrayList children, RegionNode continent) {
        this.name = name;
        this.id = id;
        this.parentId = parentId;
        this.children = children;
        this.continent = continent;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final Long getParentId() {
        return this.parentId;
    }

    @Override
    public final List getChildren() {
        // Returns the very list given to the constructor, so changes made through either reference
        // are seen by both.
        return this.children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContinentNode)) return false;
        ContinentNode item = (ContinentNode) other;
        // parentId may be null and is matched through ObjectEquality.areEqual, but name, children
        // and continent are dereferenced and must be non-null.
        return this.name.equals(item.name) && this.id == item.id && ObjectEquality.areEqual(this.parentId, item.parentId) && this.children.equals(item.children) && this.continent.equals(item.continent);
    }

    @Override
    public final int hashCode() {
        // Name, id (through CommonUtils.hashLong), parent id (0 when null), children and continent
        // are folded with factor 31, the same fields equals compares.
        int hash = CommonUtils.hashLong(this.name.hashCode() * 31, 31, this.id);
        Long parentId = this.parentId;
        int result = hash + (parentId == null ? 0 : parentId.hashCode());
        int result2 = result * 31;
        return this.continent.hashCode() + ((this.children.hashCode() + result2) * 31);
    }

    @Override
    public final String toString() {
        return "Continent(name=" + this.name + ", id=" + this.id + ", parentId=" + this.parentId + ", children=" + this.children + ", continent=" + this.continent + ")";
    }
}
