/*
 * Holds one business category as a filter option: an id, a label to show, and a selected flag that
 * callers flip with setSelected. All three values come from the constructor and every one can be
 * changed later through its setter.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.data;

public class BusinessCategoryFilterData {

    //Variables
    private String businessCategoryUniqueId;
    private String businessCategoryDisplayName;
    /**
     * No default is applied. The constructor always sets this flag from its argument, so the
     * caller decides the starting selection state.
     */
    private boolean mSelected;

    public BusinessCategoryFilterData(String businessCategoryUniqueId, String businessCategoryDisplayName, boolean mSelected) {
        this.businessCategoryUniqueId = businessCategoryUniqueId;
        this.businessCategoryDisplayName = businessCategoryDisplayName;
        this.mSelected = mSelected;
    }

    public String getBusinessCategoryUniqueID() {
        return businessCategoryUniqueId;
    }

    public void setBusinessCategoryUniqueID(String businessCategoryUniqueId) {
        this.businessCategoryUniqueId = businessCategoryUniqueId;
    }

    public String getBusinessCategoryDisplayName() {
        return businessCategoryDisplayName;
    }

    public void setBusinessCategoryDisplayName(String businessCategoryDisplayName) {
        this.businessCategoryDisplayName = businessCategoryDisplayName;
    }

    public boolean isSelected(){
        return mSelected;
    }

    public void setSelected(boolean selected){
        mSelected = selected;
    }
}
