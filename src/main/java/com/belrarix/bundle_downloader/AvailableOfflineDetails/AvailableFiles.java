/*
 * Holds one downloadable map area of any level in a single serializable type. It can be built
 * field by field, or copied from a Continent, Country, Region or City parsed by Gson. It keeps
 * names, codes, parent links, server paths, a bounding box and the tiles list. Setters and
 * constructors store bounds exactly as given, and only the four bound getters range-check them: a
 * value outside the valid range reads back as the widest bound for that side. Because a Boolean
 * and the four Double bounds are boxed, they may hold null.
 */
package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import java.io.Serializable;
import java.util.List;

public class AvailableFiles implements Serializable {

    private String code;
    private String countryCode;
    private Boolean downloadAvailable;
    private long id;
    /**
     * Raw maximum latitude; getMaximumLatitude clamps it on read.
     */
    private Double maximumLatitudee;
    private Double maximumLongitude;
    private Double minimumLatitude;
    private Double minimumLongitude;
    private String name;
    private String parentCode;
    private long parentId;
    private String parentPath;
    private String serverPath;
    private String type;
    private List<Tiles> tiles = null;


    /**
     * Arguments are positional and follow a different order from the fields. The bounds come as
     * minimum latitude, minimum longitude, maximum latitude, maximum longitude, followed by id,
     * parentId and tiles. Swapping two Doubles compiles without error.
     */
    public AvailableFiles(String name, String code, String type, String countryCode, String parentCode,String serverPath, String parentPath,
                          Boolean downloadAvailable, Double minimumLatitude, Double minimumLongitude, Double maximumLatitudee,
                          Double maximumLongitude, long id, long parentId, List<Tiles> tiles) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.countryCode = countryCode;
        this.parentCode = parentCode;
        this.serverPath = serverPath;
        this.parentPath = parentPath;
        this.downloadAvailable = downloadAvailable;
        this.minimumLatitude = minimumLatitude;
        this.minimumLongitude = minimumLongitude;
        this.maximumLatitudee = maximumLatitudee;
        this.maximumLongitude = maximumLongitude;
        this.id = id;
        this.parentId = parentId;
        this.tiles = tiles;

    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @return The downloadAvailable
     */
    public Boolean getDownloadAvailable() {
        return downloadAvailable;
    }

    /**
     * @return The id
     */
    public long getId() {
        return id;
    }

    /**
     * @return The maximumLatitudee
     */
    public Double getMaximumLatitude() {
        // Bounds are inclusive, so 90 and 45 come back as stored. Any value outside [-90, 90],
        // whether too high or too low, returns 90.0; for example 95 gives 90.0 and -100 also gives
        // 90.0. Comparing unboxes the Double, so a null field throws NullPointerException here.
        if (maximumLatitudee < -90 || maximumLatitudee > 90) {
            return 90.0;
        } else {
            return maximumLatitudee;
        }
    }

    /**
     * @return The maximumLongitude
     */
    public Double getMaximumLongitude() {
        // Same rule for longitude: 120 is returned as stored, while 200 or -200 each give 180.0. A
        // null field throws NullPointerException on unboxing.
        if (maximumLongitude < -180 || maximumLongitude > 180) {
            return 180.0;
        } else {
            return maximumLongitude;
        }
    }

    /**
     * @return The minimumLatitude
     */
    public Double getMinimumLatitude() {
        // Out-of-range values fall to the lowest bound: -95 or 100 gives -90.0, while -30 is
        // returned as stored.
        if (minimumLatitude < -90 || minimumLatitude > 90) {
            return -90.0;
        } else {
            return minimumLatitude;
        }
    }

    /**
     * @return The minimumLongitude
     */
    public Double getMinimumLongitude() {
        // Values outside [-180, 180] give -180.0; for example 181 gives -180.0, and -75 is
        // returned as stored.
        if (minimumLongitude < -180 || minimumLongitude > 180) {
            return -180.0;
        } else {
            return minimumLongitude;
        }
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The parentCode
     */
    public String getParentCode() {
        return parentCode;
    }

    /**
     * @return The parentId
     */
    public long getParentId() {
        return parentId;
    }

    /**
     * @return The parentPath
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * @return The serverPath
     */
    public String getServerPath() {
        return serverPath;
    }

    /**
     * @return The tiles
     */
    public List<Tiles> getTiles() {
        return tiles;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param countryCode The country_code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @param downloadAvailable The download_available
     */
    public void setDownloadAvailable(Boolean downloadAvailable) {
        this.downloadAvailable = downloadAvailable;
    }

    /**
     * @param id The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param maximumLatitudee The maximum_latitude
     */
    public void setMaximumLatitude(Double maximumLatitudee) {
        // Stores the value without a range check; clamping happens only in the getter.
        this.maximumLatitudee = maximumLatitudee;
    }

    /**
     * @param maximumLongitude The maximum_longitude
     */
    public void setMaximumLongitude(Double maximumLongitude) {
        this.maximumLongitude = maximumLongitude;
    }

    /**
     * @param minimumLatitude The minimum_latitude
     */
    public void setMinimumLatitude(Double minimumLatitude) {
        this.minimumLatitude = minimumLatitude;
    }

    /**
     * @param minimumLongitude The minimum_longitude
     */
    public void setMinimumLongitude(Double minimumLongitude) {
        this.minimumLongitude = minimumLongitude;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param parentCode The parent_code
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * @param parentId The parent_id
     */
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * @param parentPath The parent_path
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    /**
     * @param serverPath The server_path
     */
    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    /**
     * @param tiles The tiles
     */
    public void setTiles(List<Tiles> tiles) {
        this.tiles = tiles;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unlike the other copy constructors, this one calls toString() on countryCode, parentCode,
     * serverPath and parentPath. For a String this returns the same text, but it throws
     * NullPointerException if the Continent lacks any of those four values. The countries list is
     * not copied.
     */
    public AvailableFiles(Continent continent) {
        this.name = continent.getName();
        this.code = continent.getCode();
        this.type = continent.getType();
        this.countryCode = continent.getCountryCode().toString();
        this.parentCode = continent.getParentCode().toString();
        this.serverPath = continent.getServerPath().toString();
        this.parentPath = continent.getParentPath().toString();
        this.downloadAvailable = continent.getDownloadAvailable();
        // Bounds are copied raw from the Continent, whose getters do no clamping; the getters of
        // this class clamp them later.
        this.minimumLatitude = continent.getMinimumLatitude();
        this.minimumLongitude = continent.getMinimumLongitude();
        this.maximumLatitudee = continent.getMaximumLatitude();
        this.maximumLongitude = continent.getMaximumLongitude();
        this.id = continent.getId();
        this.parentId = continent.getParentId();
        // Continent.getTiles returns its own field, so both objects share one list, and a change
        // through either shows in the other.
        this.tiles = continent.getTiles();
    }

    /**
     * Copies each value straight from the Country getters, with no toString calls, so null values
     * pass through unchanged.
     */
    public AvailableFiles(Country country) {
        this.name = country.getName();
        this.code = country.getCode();
        this.type = country.getType();
        this.countryCode = country.getCountryCode();
        this.parentCode = country.getParentCode();
        this.serverPath = country.getServerPath();
        this.parentPath = country.getParentPath();
        this.downloadAvailable = country.getDownloadAvailable();
        this.minimumLatitude = country.getMinimumLatitude();
        this.minimumLongitude = country.getMinimumLongitude();
        this.maximumLatitudee = country.getMaximumLatitude();
        this.maximumLongitude = country.getMaximumLongitude();
        this.id = country.getId();
        this.parentId = country.getParentId();
        this.tiles = country.getTiles();
    }

    public AvailableFiles(Region region) {
        this.name = region.getName();
        this.code = region.getCode();
        this.type = region.getType();
        this.countryCode = region.getCountryCode();
        this.parentCode = region.getParentCode();
        this.serverPath = region.getServerPath();
        this.parentPath = region.getParentPath();
        this.downloadAvailable = region.getDownloadAvailable();
        this.minimumLatitude = region.getMinimumLatitude();
        this.minimumLongitude = region.getMinimumLongitude();
        this.maximumLatitudee = region.getMaximumLatitude();
        this.maximumLongitude = region.getMaximumLongitude();
        this.id = region.getId();
        this.parentId = region.getParentId();
        this.tiles = region.getTiles();
    }

    /**
     * City's getters return their fields as stored, so JSON values absent from the input arrive
     * here as null (or 0 for id and parentId), and tiles is the same list object.
     */
    public AvailableFiles(City city) {
        this.name = city.getName();
        this.code = city.getCode();
        this.type = city.getType();
        this.countryCode = city.getCountryCode();
        this.parentCode = city.getParentCode();
        this.serverPath = city.getServerPath();
        this.parentPath = city.getParentPath();
        this.downloadAvailable = city.getDownloadAvailable();
        this.minimumLatitude = city.getMinimumLatitude();
        this.minimumLongitude = city.getMinimumLongitude();
        this.maximumLatitudee = city.getMaximumLatitude();
        this.maximumLongitude = city.getMaximumLongitude();
        this.id = city.getId();
        this.parentId = city.getParentId();
        this.tiles = city.getTiles();
    }
}
