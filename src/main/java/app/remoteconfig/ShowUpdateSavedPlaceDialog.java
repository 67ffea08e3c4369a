/*
 * A saved-places event that asks for a dialog to update a saved place. It carries the place model
 * plus a title and a message, and all three fields take part in equals, hashCode and toString.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

public final class ShowUpdateSavedPlaceDialog extends SavedPlacesEvent {
    public final SavePlacesModel saveData;

    public final String title;

    public final String message;

    public ShowUpdateSavedPlaceDialog(SavePlacesModel saveData, String title, String message) {
        super();
        this.saveData = saveData;
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowUpdateSavedPlaceDialog) {
                ShowUpdateSavedPlaceDialog other = (ShowUpdateSavedPlaceDialog) o;
                // saveData is compared through ObjectEquality.areEqual, but title and message call
                // equals directly, so those two must be non-null on this instance.
                if (ObjectEquality.areEqual(this.saveData, other.saveData) && title.equals(other.title) && message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // saveData's hash and the title are folded through HashCodes.combine, then message's hash
        // is added, so every field equals compares also feeds the hash.
        int result = HashCodes.combine(saveData.hashCode() * 31, 31, title);
        return message.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilders.finish(new StringBuilder("OnShowUpdateSavedPlaceDialog(saveData=").append(saveData).append(", title=").append(title)
                .append(", message="), message, ")");
    }
}
