package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON model of one city entry in the region file. Keys are mapped by SerializedName, so renaming
 * a field does not change the JSON key it reads.
 */
public class City {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * A boxed Boolean, so it is null when the key is absent. Unboxing it to a plain boolean
     * throws.
     */
    @SerializedName("download_available")
    @Expose
    private Boolean downloadAvailable;
    /**
     * A primitive, so a missing id key reads as 0 rather than null; the same holds for parentId.
     */
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * All four bounds are boxed and null when absent; AvailableFiles clamps them only when they
     * are read.
     */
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
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Stays null when the JSON has no tiles key. It does not become an empty list.
     */
    @SerializedName("tiles")
    @Expose
    private List<Tiles> tiles = null;


    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode The country_code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return The downloadAvailable
     */
    public Boolean getDownloadAvailable() {
        return downloadAvailable;
    }

    /**
     * @param downloadAvailable The download_available
     */
    public void setDownloadAvailable(Boolean downloadAvailable) {
        this.downloadAvailable = downloadAvailable;
    }

    /**
     * @return The id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return The maximumLatitude
     */
    public Double getMaximumLatitude() {
        return maximumLatitude;
    }

    /**
     * @param maximumLatitude The maximum_latitude
     */
    public void setMaximumLatitude(Double maximumLatitude) {
        this.maximumLatitude = maximumLatitude;
    }

    /**
     * @return The maximumLongitude
     */
    public Double getMaximumLongitude() {
        return maximumLongitude;
    }

    /**
     * @param maximumLongitude The maximum_longitude
     */
    public void setMaximumLongitude(Double maximumLongitude) {
        this.maximumLongitude = maximumLongitude;
    }

    /**
     * @return The minimumLatitude
     */
    public Double getMinimumLatitude() {
        return minimumLatitude;
    }

    /**
     * @param minimumLatitude The minimum_latitude
     */
    public void setMinimumLatitude(Double minimumLatitude) {
        this.minimumLatitude = minimumLatitude;
    }

    /**
     * @return The minimumLongitude
     */
    public Double getMinimumLongitude() {
        return minimumLongitude;
    }

    /**
     * @param minimumLongitude The minimum_longitude
     */
    public void setMinimumLongitude(Double minimumLongitude) {
        this.minimumLongitude = minimumLongitude;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The parentCode
     */
    public String getParentCode() {
        return parentCode;
    }

    /**
     * @param parentCode The parent_code
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * @return The parentId
     */
    public long getParentId() {
        return parentId;
    }

    /**
     * @param parentId The parent_id
     */
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * @return The parentPath
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * @param parentPath The parent_path
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * @return The serverPath
     */
    public String getServerPath() {
        return serverPath;
    }

    /**
     * @param serverPath The server_path
     */
    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The tiles
     */
    public List<Tiles> getTiles() {
        return tiles;
    }

    /**
     * @param tiles The tiles
     */
    public void setTiles(List<Tiles> tiles) {
        this.tiles = tiles;
    }


}
