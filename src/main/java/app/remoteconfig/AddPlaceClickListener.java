/*
 * Saves the long-pressed map point as a named place when the dialog's add button is tapped. The
 * typed name is trimmed first; if nothing is left, an error is set on the field and the dialog
 * stays open. The place type is Home or Work from the radio buttons, and Other when neither is
 * checked. The address comes from the FabView's current savePlacesModel when it has one, and is
 * empty otherwise. The place is then inserted into the database and the dialog is dismissed.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.FabView;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

/**
 * Written from its caller (FabView.saveAlert): the add button saves the pressed point under the
 * typed name as a Home, Work or Other place and closes the dialog; an empty name is refused with
 * an error on the field.
 */
public final class AddPlaceClickListener implements View.OnClickListener {
    public final FabView fabView;
    public final LngLat latLng;
    public final EditText placeNameEditText;
    public final RadioButton homeRadioButton;
    public final RadioButton workRadioButton;
    public final RadioButton otherRadioButton;
    public final Dialog dialog;

    public AddPlaceClickListener(FabView fabView, LngLat latLng, EditText placeNameEditText, RadioButton homeRadioButton,
                                 RadioButton workRadioButton, RadioButton otherRadioButton, Dialog dialog) {
        this.fabView = fabView;
        this.latLng = latLng;
        this.placeNameEditText = placeNameEditText;
        this.homeRadioButton = homeRadioButton;
        this.workRadioButton = workRadioButton;
        this.otherRadioButton = otherRadioButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a name of only spaces count as empty.
        String name = this.placeNameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            this.placeNameEditText.setError(v.getContext().getString(R.string.text_save_place_name_empty));
            return;
        }
        // Home is checked before Work, so Home wins if both report checked.
        SavedPlacesType type = SavedPlacesType.Other;
        if (this.homeRadioButton.isChecked()) {
            type = SavedPlacesType.Home;
        } else if (this.workRadioButton.isChecked()) {
            type = SavedPlacesType.Work;
        }
        String address = this.fabView.savePlacesModel != null ? this.fabView.savePlacesModel.getADDRESS() : "";
        // The type is stored by its enum name, such as "Work", and the time as epoch milliseconds
        // in text.
        SavePlacesModel place = new SavePlacesModel(null, name, address, this.latLng.latitude, this.latLng.longitude,
                type.name(), String.valueOf(System.currentTimeMillis()));
        DatabaseHandle.getInstance(v.getContext()).insertSavePlaces(this.fabView.getContext(), place);
        // The dialog closes only after the insert call returns, so a thrown insert leaves it open.
        this.dialog.dismiss();
    }
}
