/*
 * Immutable dialog state for updating a saved place, holding the place data, a title, a message
 * and the previous dialog state. Equality, hashing and the text form all cover these four values.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

public final class UpdateSavedPlaceDialog extends DialogState {
    public final String message;
    public final DialogState previousDialogState;
    public final SavePlacesModel saveData;
    public final String title;

    public UpdateSavedPlaceDialog(DialogState previousDialogState, SavePlacesModel saveData, String title, String message) {
        super();
        // saveData is required; a null argument throws NullPointerException before any field is
        // set.
        if(saveData == null) {
            throw null;
        }
        this.previousDialogState = previousDialogState;
        this.saveData = saveData;
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof UpdateSavedPlaceDialog) {
                UpdateSavedPlaceDialog updateSavedPlaceDialog = (UpdateSavedPlaceDialog)obj;
                // The previous state and save data are compared with ObjectEquality.areEqual,
                // title and message with String.equals, and all four must match.
                if(ObjectEquality.areEqual(this.previousDialogState, updateSavedPlaceDialog.previousDialogState) && ObjectEquality.areEqual(this.saveData, updateSavedPlaceDialog.saveData) && this.title.equals(updateSavedPlaceDialog.title) && this.message.equals(updateSavedPlaceDialog.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DialogState previous = this.previousDialogState;
        // A null previous state contributes 0. saveData's hash plus the previous hash times 31 is
        // multiplied by 31 before title is mixed in, and message's hash is added last.
        return this.message.hashCode() + CommonUtils.hashString((this.saveData.hashCode() + (previous == null ? 0 : previous.hashCode()) * 0x1F) * 0x1F, 0x1F, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UpdateSavedPlaceDialog(previousDialogState=");
        stringBuilder.append(this.previousDialogState);
        stringBuilder.append(", saveData=");
        stringBuilder.append(this.saveData);
        stringBuilder.append(", title=");
        return StringBuilderUtils.appendAll(stringBuilder, this.title, ", message=", this.message, ")");
    }
}
