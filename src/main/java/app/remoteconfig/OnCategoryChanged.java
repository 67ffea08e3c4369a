/*
 * Saved-places event that carries a category id and is compared and hashed by that id alone.
 */
package app.remoteconfig;

public final class OnCategoryChanged extends SavedPlacesEvent {
    public final int categoryId;

    public OnCategoryChanged(int i) {
        this.categoryId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCategoryChanged)) {
            return false;
        }
        OnCategoryChanged onCategoryChanged = (OnCategoryChanged) obj;
        // Two instances built with 4 are equal and both hash to Integer.hashCode(4), which is 4.
        return this.categoryId == onCategoryChanged.categoryId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.categoryId);
    }

    @Override
    public final String toString() {
        // toString delegates to AnchorTypes.formatInt with the prefix and suffix around the id.
        return AnchorTypes.formatInt(this.categoryId, "OnCategoryChanged(categoryId=", ")");
    }
}
