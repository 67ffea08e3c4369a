/*
 * Single shared entry point to the app's local storage, wrapping a DatabaseManager and adding user
 * feedback on top of it. Most methods pass straight through to the manager. The saved-place insert
 * methods first reject coordinates or names already saved, showing a toast, and for the Home and
 * Work types ask through a dialog before replacing an existing entry. Callers get the instance
 * from getInstance, which fixes the Context used for toasts and the manager for the life of the
 * process. Recent searches, counts and saved routes are handled by plain delegation.
 */
package com.ne.services.android.navigation.testapp.database;

import android.content.Context;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import app.remoteconfig.DialogDismissListener;
import app.remoteconfig.SavePlaceClickListener;

public class DatabaseHandle {

    public Context context;

    /**
     * Created once by getInstance and never replaced, so the Context of the first caller is kept.
     */
    public static DatabaseHandle instance;

    public DatabaseManager databaseManager;

    /**
     * Result of the latest insertSavePlaces(Context, SavePlacesModel) call. It is reset to -1 at
     * the start of that call and left at -1 whenever nothing is inserted.
     */
    public long lastInsertId;

    /**
     * Synchronized so that concurrent first calls build a single instance. On every later call the
     * context argument is ignored.
     */
    public static synchronized DatabaseHandle getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHandle();
            instance.context = context;
            instance.databaseManager = new DatabaseManager(context);
        }
        return instance;
    }

    public final void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Hands longitude first, then latitude, to the manager's coordinate check.
     */
    public boolean isLatLngExitsInSavedPlaces(double latitude, double longitude) {
        return databaseManager.checkPlaceExistsInSavedPlaces(longitude, latitude);
    }

    public boolean isLatLngExitsInSavedPlaces(String name) {
        return databaseManager.checkPlaceExistsInSavedPlaces(name);
    }


    public List<SavePlacesModel> getSavePlacesItem(boolean isHomeWork) {
        return databaseManager.getSavePlaceList(isHomeWork);
    }

    public long deleteSavePlacesItem(String PLACE_NAME) {
        return databaseManager.deleteSavePlacesByID(PLACE_NAME);
    }

    public long deleteSavePlacesHome_Work(String type) {
        return databaseManager.deleteSavePlacesHome_Work(type);
    }

    public SavePlacesModel getSavePlacesByName(String name) {
        return databaseManager.getSavePlacesByName(name);
    }

    public SavePlacesModel getSavePlacesHome_Work(String type) {
        return databaseManager.getSavePlacesHome_Work(type);
    }

    public long deleteSavedPlace(double latitude, double longitude, boolean isHomeWork) {
        return databaseManager.deleteSavePlaces(latitude, longitude, isHomeWork);
    }

    /**
     * Checks the coordinates first, then the place name. Either match shows its own toast and
     * returns 0 without inserting; otherwise the manager's insert id is returned after a success
     * toast.
     */
    public long insertSavePlaces(ChooseOnMapModel chooseOnMapModel) {
        boolean isPlaceExistInSavedPlaces = isLatLngExitsInSavedPlaces(chooseOnMapModel.getLngLat().latitude, chooseOnMapModel.getLngLat().longitude);
        if (isPlaceExistInSavedPlaces) {
            showToast(context.getResources().getString(R.string.text_save_same_place_already_saved));
            return 0;
        }

        isPlaceExistInSavedPlaces = isLatLngExitsInSavedPlaces(chooseOnMapModel.getPlaceName());
        if (isPlaceExistInSavedPlaces) {
            showToast(context.getResources().getString(R.string.text_save_place_name_already_exists));
            return 0;
        }

        long id = databaseManager.insertSavePlaces(chooseOnMapModel);
        showToast(context.getResources().getString(R.string.text_save_place_success));
        return id;
    }


    /**
     * Returns the new row id, or -1 if the place duplicates a saved one or a replacement dialog
     * was shown instead. On the dialog path this call inserts nothing; choosing Ok hands this
     * handle, the model and the context to SavePlaceClickListener. The context parameter supplies
     * the strings and hosts the dialog, while toasts still use the stored context.
     */
    public long insertSavePlaces(Context context, SavePlacesModel savePlacesModel) {
        lastInsertId = -1;

        boolean isPlaceExistInSavedPlaces = isLatLngExitsInSavedPlaces(savePlacesModel.getLATITUDE(), savePlacesModel.getLONGITUDE());
        if (isPlaceExistInSavedPlaces) {
            showToast(context.getResources().getString(R.string.text_save_same_place_already_saved));
        } else {
            isPlaceExistInSavedPlaces = isLatLngExitsInSavedPlaces(savePlacesModel.getNAME());
            if (isPlaceExistInSavedPlaces) {
                showToast(context.getResources().getString(R.string.text_save_place_name_already_exists));
            } else {

                // A null type throws a NullPointerException here. Only the exact names of
                // SavedPlacesType.Home and SavedPlacesType.Work get the confirm-before-replace
                // handling.
                if (savePlacesModel.getTYPE().equals(SavedPlacesType.Home.name())) {
                    if (getSavePlacesHome_Work(SavedPlacesType.Home.name()) != null) {
                        // Ask before replacing the existing home place
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setIcon(R.drawable.saveplace);
                        alertDialogBuilder.setTitle(alertDialogBuilder.getContext().getText(R.string.Home_place_alert_info));
                        alertDialogBuilder.setMessage(R.string.Home_place_alert_detail);
                        alertDialogBuilder.setPositiveButton("Ok", new SavePlaceClickListener(this, savePlacesModel, context));
                        alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(0));
                        alertDialogBuilder.show();
                    } else {
                        deleteSavePlacesHome_Work(savePlacesModel.getTYPE());
                        lastInsertId = databaseManager.insertSavePlaces(savePlacesModel);
                        showToast(context.getResources().getString(R.string.text_save_place_success));
                    }
                } else if (savePlacesModel.getTYPE().equals(SavedPlacesType.Work.name())) {
                    if (getSavePlacesHome_Work(SavedPlacesType.Work.name()) != null) {
                        // Ask before replacing the existing work place
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setIcon(R.drawable.saveplace);
                        alertDialogBuilder.setTitle(alertDialogBuilder.getContext().getText(R.string.Work_place_alert_info));
                        alertDialogBuilder.setMessage(R.string.Work_place_alert_detail);
                        alertDialogBuilder.setPositiveButton("Ok", new SavePlaceClickListener(this, savePlacesModel, context));
                        alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(1));
                        alertDialogBuilder.show();

                    } else {
                        deleteSavePlacesHome_Work(savePlacesModel.getTYPE());
                        lastInsertId = databaseManager.insertSavePlaces(savePlacesModel);
                        showToast(context.getResources().getString(R.string.text_save_place_success));
                    }

                } else {
                    // Other types first remove any saved place at the same coordinates through the
                    // manager's two-argument delete, then insert.
                    databaseManager.deleteSavePlaces(savePlacesModel.getLATITUDE(), savePlacesModel.getLONGITUDE());
                    lastInsertId = databaseManager.insertSavePlaces(savePlacesModel);
                    showToast(context.getResources().getString(R.string.text_save_place_success));
                }
            }
        }
        return lastInsertId;
    }

    /**
     * Inserts directly, skipping the duplicate checks, dialogs and toasts of insertSavePlaces.
     */
    public long savePlaceOnDB(SavePlacesModel savePlacesModel) {
        return databaseManager.insertSavePlaces(savePlacesModel);
    }

    public List<RecentPlacesSearchModel> getRecentPlacesSearchItem(boolean isHomeWork) {
        return databaseManager.getRecentPlacesSearchList(isHomeWork);
    }

    public long deleteRecentPlacesSearchItem(String PLACE_NAME) {
        return databaseManager.deleteRecentPlacesByID(PLACE_NAME);
    }


    /**
     * Deletes recent entries matching the place's coordinates and name through the manager before
     * inserting, then returns the new row id.
     */
    public long insertRecentPlacesSearch(ChooseOnMapModel chooseOnMapModel) {
        databaseManager.deleteRecentPlaces(chooseOnMapModel.getLngLat(), chooseOnMapModel.getPlaceName());
        long id = databaseManager.insertRecentPlaces(chooseOnMapModel);
        return id;
    }

    /**
     * Narrows the manager's long count to int. A count past Integer.MAX_VALUE would wrap; for
     * example, 2147483648 becomes -2147483648.
     */
    public int getCountOfSavePlace() {
        long countSavePlace = databaseManager.getCountOfSavePlaceItem();
        return (int) countSavePlace;
    }

    public int getCountOfRecentPlaceSearch() {
        long countRecentPlaceSearch = databaseManager.getCountOfRecentPlaceSearchItem();
        return (int) countRecentPlaceSearch;
    }


    /**
     * Route storage from here on delegates straight to the manager with no checks or toasts.
     */
    public long addRouteDetailData(SaveRouteData saveRouteData) {

        return databaseManager.addRouteDetailData(saveRouteData);
    }

    public ArrayList<SaveRouteData> getAllSavedRoutesData() {

        return databaseManager.getAllRoutesData();
    }

    public int deleteSingleSavedRouteData(long id) {

        return databaseManager.deleteRouteData(id);
    }
}
