/*
 * Maps one tile-set entry of Gson-parsed JSON onto fields with getters and setters: its file size,
 * mandatory flag, zoom range, sub-path, type and version. Country and Region each hold a list of
 * these. It implements Serializable so a tile list can travel inside PreviousAvailableFilesV2 when
 * that record is serialized.
 */
package com.belrarix.bundle_downloader.AvailableOfflineDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tiles implements Serializable
{

    /**
     * Kept as the raw JSON string; no numeric parsing is done here.
     */
    @SerializedName("file_size")
    @Expose
    private String fileSize;
    @SerializedName("mandatory")
    @Expose
    private Boolean mandatory;
    /**
     * Both zoom fields are boxed Integers, so a missing "max_zoom" or "min_zoom" key leaves null,
     * and unboxing either in arithmetic would throw NullPointerException.
     */
    @SerializedName("max_zoom")
    @Expose
    private Integer maxZoom;
    @SerializedName("min_zoom")
    @Expose
    private Integer minZoom;
    @SerializedName("sub_path")
    @Expose
    private String subPath;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("version")
    @Expose
    private Double version;

    public String getFileSize() {
        return fileSize;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public Integer getMaxZoom() {
        return maxZoom;
    }

    public Integer getMinZoom() {
        return minZoom;
    }

    public String getSubPath() {
        return subPath;
    }

    public String getType() {
        return type;
    }

    public Double getVersion() {
        return version;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMaxZoom(Integer maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setMinZoom(Integer minZoom) {
        this.minZoom = minZoom;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(Double version) {
        this.version = version;
    }
}
