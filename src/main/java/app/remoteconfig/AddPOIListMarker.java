/*
 * Immutable event carrying a POI list and a category id; equality and hashing combine both fields,
 * so two markers match when their lists are equal element by element and their ids are equal.
 */
package app.remoteconfig;

import java.util.List;

public final class AddPOIListMarker extends RemoteConfigBase {
    public final List poiList;
    public final int categoryId;

    public AddPOIListMarker(List poiList, int categoryId) {
        this.poiList = poiList;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddPOIListMarker) {
                AddPOIListMarker otherMarker = (AddPOIListMarker) other;
                if (this.poiList.equals(otherMarker.poiList) && this.categoryId == otherMarker.categoryId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus the id: a list hash of 2 and an id of 5 give 67.
        int result = this.poiList.hashCode() * 31;
        return Integer.hashCode(this.categoryId) + result;
    }

    @Override
    public final String toString() {
        return "AddPOIListMarker(poiList=" + this.poiList + ", categoryId=" + this.categoryId + ")";
    }
}
