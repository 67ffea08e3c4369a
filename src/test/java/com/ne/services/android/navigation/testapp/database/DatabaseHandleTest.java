/*
 * The test exercises the saved-place store through DatabaseHandle with a real AppCompat activity.
 * A second home raises a confirmation AlertDialog: Cancel keeps the old row, and Ok replaces it
 * and shows a success toast. The after-hook clears the static singleton so each test gets a handle
 * built for its own activity.
 */
package com.ne.services.android.navigation.testapp.database;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandleTest {

    @After
    public void forgetSingleton() {
        // Without this the next test would reuse a handle made with this test's context.
        DatabaseHandle.instance = null;
    }

    /**
     * Each entry has a null id and the Home type, so two of them compete for the single home slot.
     */
    private static SavePlacesModel home(String name, double latitude, double longitude) {
        return new SavePlacesModel(null, name, "Street 1", latitude, longitude, SavedPlacesType.Home.name(), "2026-12-17");
    }

    @Test
    public void aSecondHomeReplacesTheFirstOnlyWhenTheUserConfirms() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so the AppCompat AlertDialog the handle shows can be
        // inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.create().get();
        DatabaseHandle db = DatabaseHandle.getInstance(activity);

        // No dialog is expected for the first home; it is stored at once.
        db.insertSavePlaces(activity, home("Old home", 48.1, 11.5));
        assertEquals("Old home", db.getSavePlacesHome_Work(SavedPlacesType.Home.name()).getNAME());

        // Cancel keeps the stored home.
        db.insertSavePlaces(activity, home("New home", 48.2, 11.6));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs any work the button handler posted before the store is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Old home", db.getSavePlacesHome_Work(SavedPlacesType.Home.name()).getNAME());

        // Ok replaces it.
        db.insertSavePlaces(activity, home("New home", 48.2, 11.6));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("New home", db.getSavePlacesHome_Work(SavedPlacesType.Home.name()).getNAME());
        assertEquals(activity.getString(R.string.text_save_place_success), ShadowToast.getTextOfLatestToast());
        // One row remains, so Ok replaced the home rather than adding a second.
        assertEquals(1, db.getSavePlacesItem(true).size());
    }
}
