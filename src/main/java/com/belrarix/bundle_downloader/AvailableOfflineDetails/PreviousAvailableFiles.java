/*
 * Holds one flattened record that combines location fields shaped like those of Country and Region
 * (codes, server and parent paths, bounding box, ids) with per-tile fields resembling those of
 * Tiles (file size, type, maximum zoom, version). It has no Gson annotations and a single
 * all-fields constructor; code creates instances through that constructor and adjusts them later
 * with the setters. It implements Serializable so a record can be written and restored by Java
 * object serialization. Every field type is String, Boolean, Double or a primitive, and all of
 * these serialize.
 */
package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import java.io.Serializable;

public class PreviousAvailableFiles implements Serializable
{

    private String name;
    private String code;
    private String type;
    private String countryCode;
    private String parentCode;
    private String serverPath;
    private String parentPath;
    private String fileSize;
    private Boolean downloadAvailable;
    private String containerTileId;
    private String tilesType;
    /**
     * This is stored as a String, whereas Tiles keeps its zoom levels as Integer, so a value taken
     * from Tiles has to be converted before it is passed in.
     */
    private String maxTileZoom;
    private Double minimumLatitude;
    private Double minimumLongitude;
    /**
     * The field is spelled maximumLatitudee but is reached through getMaximumLatitude and
     * setMaximumLatitude. Java serialization stores fields by name, so renaming it would leave
     * records written earlier restoring this value as null.
     */
    private Double maximumLatitudee;
    private Double maximumLongitude;
    private long id;
    private long parentId;
    /**
     * This is a primitive double, so a null Double passed to the constructor throws
     * NullPointerException on unboxing. A record given no real version holds 0.0.
     */
    private double version;

    /**
     * Arguments follow the field order exactly. Runs of same-typed parameters (eight Strings,
     * three more after the Boolean, four Doubles, two longs) mean swapped arguments still compile,
     * so callers must be matched by position carefully.
     */
    public PreviousAvailableFiles(String name, String code, String type, String countryCode, String parentCode, String serverPath, String parentPath, String fileSize, Boolean downloadAvailable, String containerTileId, String tilesType, String maxTileZoom, Double minimumLatitude, Double minimumLongitude, Double maximumLatitudee, Double maximumLongitude, long id, long parentId, double version) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.countryCode = countryCode;
        this.parentCode = parentCode;
        this.serverPath = serverPath;
        this.parentPath = parentPath;
        this.fileSize = fileSize;
        this.downloadAvailable = downloadAvailable;
        this.containerTileId = containerTileId;
        this.tilesType = tilesType;
        this.maxTileZoom = maxTileZoom;
        this.minimumLatitude = minimumLatitude;
        this.minimumLongitude = minimumLongitude;
        this.maximumLatitudee = maximumLatitudee;
        this.maximumLongitude = maximumLongitude;
        this.id = id;
        this.parentId = parentId;
        this.version = version;
    }

    public String getCode() {
        return code;
    }

    public String getContainerTileId() {
        return containerTileId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the Boolean wrapper as given, which may be null; unboxing it in an if test would
     * then throw.
     */
    public Boolean getDownloadAvailable() {
        return downloadAvailable;
    }

    public String getFileSize() {
        return fileSize;
    }

    public long getId() {
        return id;
    }

    public String getMaxTileZoom() {
        return maxTileZoom;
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

    public String getTilesType() {
        return tilesType;
    }

    public String getType() {
        return type;
    }

    public double getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContainerTileId(String containerTileId) {
        this.containerTileId = containerTileId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDownloadAvailable(Boolean downloadAvailable) {
        this.downloadAvailable = downloadAvailable;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxTileZoom(String maxTileZoom) {
        this.maxTileZoom = maxTileZoom;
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

    public void setTilesType(String tilesType) {
        this.tilesType = tilesType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(double version) {
        this.version = version;
    }
}
