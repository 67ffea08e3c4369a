/*
 * Holds a flattened record like PreviousAvailableFiles, but keeps the entry's whole Tiles list
 * instead of one tile's size, type, zoom and version as scalar fields. Instances are made through
 * the all-fields constructor and read back through the getters, while the setters replace single
 * values. It implements Serializable, and because Tiles is Serializable too, a record can be
 * written with its tile list, provided the List implementation passed in is also serializable.
 */
package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import java.io.Serializable;
import java.util.List;

public class PreviousAvailableFilesV2 implements Serializable {
    private String name;
    private String code;
    private String type;
    private String countryCode;
    private String parentCode;
    private String serverPath;
    private String parentPath;
    /**
     * This is a Boolean wrapper rather than boolean, so it can carry null through from the source
     * and callers must not unbox it unchecked.
     */
    private Boolean downloadAvailable;
    private Double minimumLatitude;
    private Double minimumLongitude;
    /**
     * The field is spelled maximumLatitudee but is reached through getMaximumLatitude and
     * setMaximumLatitude. Java serialization matches fields by name, so renaming it would make
     * records written earlier restore this value as null.
     */
    private Double maximumLatitudee;
    private Double maximumLongitude;
    private long id;
    private long parentId;
    /**
     * No copy is made here, in the constructor or in getTiles, so this list is shared with whoever
     * passed it in and their edits show up in this record. It is null if null was given.
     */
    private List<Tiles> tiles;

    /**
     * Parameter order matches the field order. The seven leading Strings and the four Doubles are
     * positional, so mixed-up arguments compile without error.
     */
    public PreviousAvailableFilesV2(String name, String code, String type, String countryCode, String parentCode, String serverPath, String parentPath, Boolean downloadAvailable, Double minimumLatitude, Double minimumLongitude, Double maximumLatitudee, Double maximumLongitude, long id, long parentId,  List<Tiles> tiles) {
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
        return maximumLatitudee;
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


    public void setMaximumLatitude(Double maximumLatitudee) {
        this.maximumLatitudee = maximumLatitudee;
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
