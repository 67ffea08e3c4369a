/*
 * Finds a region's offline search database under the app files directory and opens it as a POI
 * store on a background thread, publishing it through the static persistenceManager that search
 * code checks before offline queries. A previous-version record in files/version decides the path:
 * without it the database is opened if present, with it the user is told to update when there is
 * no network.
 */
package com.gartelor.geocoding;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;

import org.mapsforge.poi.storage.PoiPersistenceManager;
import org.mapsforge.poi.android.storage.AndroidPoiPersistenceManagerFactory;

import java.io.File;


public class OfflineGeocoderConfigurations {
    /**
     * Stays null until the background open completes, so a search started right after configuring
     * can still see null.
     */
    public static PoiPersistenceManager persistenceManager;

    private void showOfflineSearchMandatoryUpdateDialog(Context context){

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage("Offline search configuration is failed. Please check for the update");
        alertDialog.setPositiveButton("ok",null);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public void configureOfflineGeocoder(final Context context) {
        // The region id becomes a folder name, giving files/uae/offline/search/searchdb.sqlite.
        configureOfflineGeocoder(context, "uae");
    }

    public void configureOfflineGeocoder(Context context, String regionId) {

        File file = new File(context.getFilesDir(), "version");

        // The database is opened only when no previous-version record exists; otherwise nothing is
        // opened and the dialog shows only while offline.
        if (!file.exists() || !new File(file,SearchUtils.SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME).exists()) {
            File offlineSearchFolderPath = new File(context.getFilesDir(), regionId + "/offline/search");
            String offlineSearchPath = new StringBuilder().append(offlineSearchFolderPath.getPath()).append(File.separator).append("searchdb.sqlite").toString();
            File searchPathFile = new File(offlineSearchPath);

            if (searchPathFile.exists()) {
                configureOfflineGeocoder(offlineSearchPath);
                // The flag is set as soon as the open is scheduled, before the store actually
                // exists, so configuration is not retried later.
                SearchUtils.setOfflineSearchConfig(true);
            }
        } else {

            if(!SearchUtils.isInternetAvailable(context)){
                showOfflineSearchMandatoryUpdateDialog(context);
            }

        }

    }

    private void configureOfflineGeocoder(final String offlineSearchPath) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {

                persistenceManager = AndroidPoiPersistenceManagerFactory.getPoiPersistenceManager(offlineSearchPath);

                return null;
            }
        }.execute();
    }

}
