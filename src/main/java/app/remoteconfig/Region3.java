/*
 * An immutable list item holding a region's name, numeric id, parent id and an associated
 * RegionNode, exposed through ListItem's getters. Its children list is always the shared empty
 * list, so instances never have children. equals and hashCode both use all five fields, so items
 * built from equal arguments are equal and hash alike.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.List;
import kotlin.collections.EmptyList;

public final class Region3 extends ListItem {
    public final String name;
    public final long id;
    public final Long parentId;
    public final List children;
    public final RegionNode availableFile;

    public Region3(String name, long id, Long parentId, RegionNode availableFile) {
        this.name = name;
        this.id = id;
        this.parentId = parentId;
        this.children = EmptyList.INSTANCE;
        this.availableFile = availableFile;
    }

    @Override
    public List getChildren() {
        return this.children;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Long getParentId() {
        return this.parentId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Compares name, id, parentId, children and availableFile in turn. parentId and
            // availableFile are dereferenced directly, so both must be non-null.
            if (other instanceof Region3 && this.name.equals(((Region3) other).name) && this.id == ((Region3) other).id && this.parentId.equals(((Region3) other).parentId) && this.children.equals(((Region3) other).children) && this.availableFile.equals(((Region3) other).availableFile)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds in name and id, then parentId and children, then adds availableFile's hash,
        // through the CommonUtils and BitHashing helpers with multiplier 31.
        int nameIdHash = CommonUtils.hashLong(this.name.hashCode() * 31, 31, this.id);
        int childrenHash = BitHashing.hashList((this.parentId.hashCode() + nameIdHash) * 31, 31, this.children);
        return this.availableFile.hashCode() + childrenHash;
    }

    public String toString() {
        return "Region(name=" + this.name + ", id=" + this.id + ", parentId=" + this.parentId + ", children=" + this.children + ", availableFile=" + this.availableFile + ")";
    }
}
