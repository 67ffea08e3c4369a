/*
 * Loads the offline region listing once, in the constructor, and turns its continents into two
 * index-aligned lists, one of names and one of Continent objects. The JSON text comes from
 * StorageUtils and is parsed by Gson into OfflineFiles; the loaded data is then fixed unless a
 * caller uses the setters. When there is no stored JSON, or parsing throws JsonSyntaxException,
 * the error is logged and both lists stay empty. The getters return the lists themselves, so a
 * caller that edits them changes this object's state.
 */
package com.belrarix.auto.common.bundledownload;

import android.util.Log;

import androidx.car.app.CarContext;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Continent;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.OfflineFiles;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

public final class BundleDownloader {
    private final CarContext carContext;
    private final String response;
    private final String TAG = "BundleDownloader";
    private OfflineFiles availableRegions;
    private ArrayList<String> continentsName;
    private ArrayList<Continent> continentsList;
    private OfflineFileType offlineFileType = OfflineFileType.Continent;

    public BundleDownloader(CarContext carContext) {
        this.carContext = carContext;

        continentsName = new ArrayList<>();
        continentsList = new ArrayList<>();

        // May return null, which the branch below handles.
        response = StorageUtils.getInstance().loadRegionJson(carContext);

        if (response != null) {
            try {
                Gson gson = new Gson();
                // Only JsonSyntaxException is caught; well-formed JSON of a different shape still
                // parses, and fields it lacks keep their defaults.
                availableRegions = gson.fromJson(response, OfflineFiles.class);

                loadContinents();
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "Offline details - Error loading the region details");
            }
        } else {
            Log.e("BundleDownloader", "Offline details - Error loading the region details");
        }
    }

    private void loadContinents() {
        // The lists stay empty if the JSON parsed to null or has no continents array.
        if (availableRegions == null || availableRegions.getContinents() == null) {
            return;
        }
        // Each pass adds to both lists, so index i of continentsName is the name of index i of
        // continentsList; for example, two continents in the JSON give two entries in each list,
        // in JSON order.
        for (Continent continent : availableRegions.getContinents()) {
            continentsName.add(continent.getName());
            continentsList.add(continent);
        }
    }

    public final ArrayList<Continent> getContinentsList() {
        return continentsList;
    }

    public final ArrayList<String> getContinentsName() {
        return continentsName;
    }

    public final String getResponse() {
        return response;
    }

    /**
     * Replaces only this list; a caller must also replace continentsName to keep the two aligned
     * by index.
     */
    public final void setContinentsList(ArrayList<Continent> continentsList) {
        this.continentsList = continentsList;
    }

    public final void setContinentsName(ArrayList<String> continentsName) {
        this.continentsName = continentsName;
    }

    /**
     * Listing levels from Continent down to City, plus Other, Downloaded and SEARCH;
     * offlineFileType starts at Continent.
     */
    public enum OfflineFileType {
        Continent,
        Country,
        Region,
        City,
        Other,
        Downloaded,
        SEARCH
    }
}
