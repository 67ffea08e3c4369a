/*
 * Maps a country entry of a JSON document, through Gson, onto plain fields with matching getters
 * and setters. The scalar fields hold its codes, ids, server and parent paths and a
 * latitude/longitude bounding box. The regions and tiles fields hold nested Region and Tiles lists
 * that Gson fills from the same object. Gson writes the fields directly by reflection using the
 * @SerializedName keys, so the setters play no part in parsing, and renaming a Java field alone
 * leaves the mapping intact. No logic links the fields, so rules such as minimum below maximum
 * come only from the source data.
 */
package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("download_available")
    @Expose
    private Boolean downloadAvailable;
    /**
     * This is a primitive long, so if the JSON lacks "id" the field keeps 0, which cannot be told
     * apart from a real id of 0; the boxed fields stay null in the same case.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("maximum_latitude")
    @Expose
    private Double maximumLatitude;
    @SerializedName("maximum_longitude")
    @Expose
    private Double maximumLongitude;
    @SerializedName("minimum_latitude")
    @Expose
    private Double minimumLatitude;
    @SerializedName("minimum_longitude")
    @Expose
    private Double minimumLongitude;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_code")
    @Expose
    private String parentCode;
    @SerializedName("parent_id")
    @Expose
    private long parentId;
    @SerializedName("parent_path")
    @Expose
    private String parentPath;
    /**
     * This stays null, not an empty list, when the JSON has no "regions" key, so callers iterating
     * getRegions() must check for null first.
     */
    @SerializedName("regions")
    @Expose
    private List<Region> regions = null;
    @SerializedName("server_path")
    @Expose
    private String serverPath;
    @SerializedName("tiles")
    @Expose
    private List<Tiles> tiles;
    @SerializedName("type")
    @Expose
    private String type;

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getDownloadAvailable() {
        return downloadAvailable;
    }

    public long getId() {
        return id;
    }

    public Double getMaximumLatitude() {
        return maximumLatitude;
    }

    public Double getMaximumLongitude() {
        return maximumLongitude;
    }

    public Double getMinimumLatitude() {
        return minimumLatitude;
    }

    public Double getMinimumLongitude() {
        return minimumLongitude;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public long getParentId() {
        return parentId;
    }

    public String getParentPath() {
        return parentPath;
    }

    /**
     * Returns the list Gson built rather than a copy, so changes made through it alter this
     * object.
     */
    public List<Region> getRegions() {
        return regions;
    }

    public String getServerPath() {
        return serverPath;
    }

    public List<Tiles> getTiles() {
        return tiles;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDownloadAvailable(Boolean downloadAvailable) {
        this.downloadAvailable = downloadAvailable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaximumLatitude(Double maximumLatitude) {
        this.maximumLatitude = maximumLatitude;
    }

    public void setMaximumLongitude(Double maximumLongitude) {
        this.maximumLongitude = maximumLongitude;
    }

    public void setMinimumLatitude(Double minimumLatitude) {
        this.minimumLatitude = minimumLatitude;
    }

    public void setMinimumLongitude(Double minimumLongitude) {
        this.minimumLongitude = minimumLongitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public void setTiles(List<Tiles> tiles) {
        this.tiles = tiles;
    }

    public void setType(String type) {
        this.type = type;
    }
}
