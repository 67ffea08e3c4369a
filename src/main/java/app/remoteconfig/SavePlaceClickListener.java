/*
 * Saves a place when a dialog button is pressed, replacing any stored place of the same type. It
 * deletes the entries matching the model's TYPE, inserts the model, records the returned insert id
 * on the DatabaseHandle and shows a success toast. The which argument is not read, so any button
 * wired to this listener saves.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.database.DatabaseManager;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

public final class SavePlaceClickListener implements DialogInterface.OnClickListener {
    public final SavePlacesModel savePlace;
    public final Context context;
    public final DatabaseHandle databaseHandle;

    public SavePlaceClickListener(DatabaseHandle databaseHandle, SavePlacesModel savePlace, Context context) {
        super();
        this.savePlace = savePlace;
        this.context = context;
        this.databaseHandle = databaseHandle;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DatabaseHandle databaseHandle = this.databaseHandle;
        DatabaseManager databaseManager = databaseHandle.databaseManager;
        SavePlacesModel savePlacesModel = this.savePlace;
        // The delete runs before the insert so that the type-based delete cannot remove the newly
        // inserted row.
        databaseManager.deleteSavePlacesHome_Work(savePlacesModel.getTYPE());
        databaseHandle.lastInsertId = databaseManager.insertSavePlaces(savePlacesModel);
        databaseHandle.showToast(this.context.getResources().getString(R.string.text_save_place_success));
    }
}
