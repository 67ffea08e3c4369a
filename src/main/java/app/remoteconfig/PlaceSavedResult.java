/*
 * Event holding a SavePlacesModel and whether saving it succeeded, with equality, hashing and text
 * built from both fields.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

public final class PlaceSavedResult extends SavedPlacesEvent {
    public final boolean isSuccess;
    public final SavePlacesModel saveData;

    public PlaceSavedResult(SavePlacesModel savePlacesModel, boolean z) {
        // Calling getClass() on a null model throws NullPointerException, so saveData is never
        // null and hashCode can call it directly.
        savePlacesModel.getClass();
        this.isSuccess = z;
        this.saveData = savePlacesModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceSavedResult)) {
            return false;
        }
        PlaceSavedResult placeSavedResult = (PlaceSavedResult) obj;
        if (this.isSuccess != placeSavedResult.isSuccess) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.saveData, placeSavedResult.saveData)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is saveData's hash plus 31 times the Boolean hash; for isSuccess true that adds
     * 1231 * 31 = 38161.
     */
    public final int hashCode() {
        int successHash;
        successHash = Boolean.hashCode(this.isSuccess);
        return this.saveData.hashCode() + (successHash * 31);
    }

    public final String toString() {
        return "PlaceSavedResult(isSuccess=" + this.isSuccess + ", saveData=" + this.saveData + ")";
    }
}
