/*
 * Carries the outcome of one search and is the object handed to each SearchResultCallback method.
 * errCode, errMessage, request and status are @Expose fields read from JSON. displayMessage,
 * rawData, requestStr, searchData, unifiedSearchData and the unified flag have no annotations, and
 * a Gson instance that excludes unexposed fields skips them, leaving them for the setters. Nothing
 * here ties isUnifiedSearch to which of searchData or unifiedSearchData is filled.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResponse {

    @SerializedName("errCode")
    @Expose
    private String errCode;
    @SerializedName("errMessage")
    @Expose
    private String errMessage;
    /**
     * Has no Gson annotation, so under Expose-only Gson it is filled only through
     * setDisplayMessage.
     */
    private String displayMessage;
    private String rawData;

    public String getRequestStr() {
        return requestStr;
    }

    public void setRequestStr(String requestStr) {
        this.requestStr = requestStr;
    }

    /**
     * Declared below its accessors. Like rawData, it has no Gson mapping.
     */
    private String requestStr;
    @SerializedName("request")
    @Expose
    private SearchRequest request;
    /**
     * Not annotated. Each element is a UnifiedSearchData entry, whose own fields are Gson-mapped.
     */
    private ArrayList<UnifiedSearchData> unifiedSearchData;
    @SerializedName("status")
    @Expose
    private String status;
    private SearchData searchData;
    /**
     * A primitive boolean, so it reads false until setIsUnifiedSearch(true) is called.
     */
    private boolean isUnifiedSearch;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public boolean isUnifiedSearch() {
        return isUnifiedSearch;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public SearchRequest getRequest() {
        return request;
    }

    public void setRequest(SearchRequest request) {
        this.request = request;
    }

    public ArrayList<UnifiedSearchData> getUnifiedSearchData() {
        return unifiedSearchData;
    }

    public void setUnifiedSearchData(ArrayList<UnifiedSearchData> unifiedSearchData) {
        this.unifiedSearchData = unifiedSearchData;
    }

    public void setIsUnifiedSearch(boolean b) {

        isUnifiedSearch = b;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
