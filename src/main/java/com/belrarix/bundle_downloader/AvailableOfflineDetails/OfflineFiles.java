package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON model of the whole region file (written from its caller, the car's BundleDownloader): the
 * continents it lists.
 */
public class OfflineFiles {

    @SerializedName("continents")
    @Expose
    private List<Continent> continents;

    public List<Continent> getContinents() {
        return continents;
    }
}
