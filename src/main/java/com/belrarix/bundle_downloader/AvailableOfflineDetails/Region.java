/*
 * Maps a region entry of Gson-parsed JSON onto fields with getters and setters. It uses the same
 * keys as Country plus a "cities" list of City entries, alongside its own Tiles list, so a parsed
 * country nests regions and each region nests cities. Gson fills the fields directly by reflection
 * from the @SerializedName keys, so the setters are not used while parsing.
 */
package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Region {

    /**
     * This is left null, not empty, when the JSON has no "cities" key, so getCities() callers need
     * a null check before iterating.
     */
    @SerializedName("cities")
    @Expose
    private List<City> cities = null;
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
     * This is a primitive long that stays 0 when "id" is missing, while the boxed Double and
     * Boolean fields stay null in the same case.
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
    @SerializedName("server_path")
    @Expose
    private String serverPath;
    @SerializedName("tiles")
    @Expose
    private List<Tiles> tiles;
    @SerializedName("type")
    @Expose
    private String type;

    public List<City> getCities() {
        return cities;
    }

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

    public String getServerPath() {
        return serverPath;
    }

    /**
     * Returns Gson's list itself, so the caller reads and changes the same list this region holds.
     * It is null when "tiles" was absent.
     */
    public List<Tiles> getTiles() {
        return tiles;
    }

    public String getType() {
        return type;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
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

    /**
     * Takes an int that is widened to the long field, so ids beyond the int range can be set by
     * Gson but not through this setter. Country.setId takes a long instead.
     */
    public void setId(int id) {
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

    /**
     * Like setId, this takes an int widened to long, so parentId values above Integer.MAX_VALUE
     * can only arrive through Gson.
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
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
