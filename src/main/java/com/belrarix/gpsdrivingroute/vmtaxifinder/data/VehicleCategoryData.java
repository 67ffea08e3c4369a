/*
 * Groups vehicles under one category id together with an approximate fare string. Both
 * constructors create an empty list, so addVehicleDetailsList works right away.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.data;

import java.util.ArrayList;

public class VehicleCategoryData {

    private int vehicleCategoryId;
    private String approximateFare;
    private ArrayList<VehicleDetailsData> vehicleDetailsList;

    public VehicleCategoryData() {
        vehicleDetailsList = new ArrayList<>();
    }

    public VehicleCategoryData(int vehicleCategoryId, String approximateFare) {
        this.vehicleCategoryId = vehicleCategoryId;
        this.approximateFare = approximateFare;
        vehicleDetailsList = new ArrayList<>();
    }

    public int getVehicleCategoryId() {
        return vehicleCategoryId;
    }

    public void setVehicleCategoryId(int vehicleCategoryId) {
        this.vehicleCategoryId = vehicleCategoryId;
    }

    public String getApproximateFare() {
        return approximateFare;
    }

    public void setApproximateFare(String approximateFare) {
        this.approximateFare = approximateFare;
    }

    /**
     * Returns the held list itself, so changes made through it show in this object.
     */
    public ArrayList<VehicleDetailsData> getVehicleDetailsList() {
        return vehicleDetailsList;
    }

    /**
     * Replaces the list reference; passing null makes a later addVehicleDetailsList throw
     * NullPointerException.
     */
    public void setVehicleDetailsList(ArrayList<VehicleDetailsData> vehicleDetailsList) {
        this.vehicleDetailsList = vehicleDetailsList;
    }

    public void addVehicleDetailsList(VehicleDetailsData vehicleDetailsData) {
        this.vehicleDetailsList.add(vehicleDetailsData);
    }

}
