/*
 * Carries one booking for the driver. The id, customer and pickup fields are set once by the
 * constructor and have no setters, while the drop point is added later through its two setters.
 * Until the setters run, the drop latitude and longitude read 0.0, the same values as a real point
 * at 0,0, so these values alone cannot show whether the drop point was set.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.data;

/**
 * One taxi booking as the driver sees it: the booking id, the customer's push token, name and
 * phone, the pickup point and, when the customer set one, the drop point.
 */
public class TaxiCustomerDetailsData {

    private String bookingId;
    private String customerFcmToken;
    private String customerName;
    private String customerPhone;
    private double startLocationLatitude;
    private double startLocationLongitude;
    /**
     * Java's default of 0.0 holds until the setter runs; each setter writes only its own
     * coordinate, so both must be called to move the drop point.
     */
    private double endLocationLatitude;
    private double endLocationLongitude;

    /**
     * Takes no drop point, so both end coordinates start at 0.0.
     */
    public TaxiCustomerDetailsData(String bookingId, String customerFcmToken, String customerName, String customerPhone, double startLocationLatitude, double startLocationLongitude) {
        this.bookingId = bookingId;
        this.customerFcmToken = customerFcmToken;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.startLocationLatitude = startLocationLatitude;
        this.startLocationLongitude = startLocationLongitude;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCustomerFcmToken() {
        return customerFcmToken;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public double getStartLocationLatitude() {
        return startLocationLatitude;
    }

    public double getStartLocationLongitude() {
        return startLocationLongitude;
    }

    public double getEndLocationLatitude() {
        return endLocationLatitude;
    }

    /**
     * Changes only the latitude; the longitude keeps its previous value, which is 0.0 if it was
     * never set.
     */
    public void setEndLocationLatitude(double endLocationLatitude) {
        this.endLocationLatitude = endLocationLatitude;
    }

    public double getEndLocationLongitude() {
        return endLocationLongitude;
    }

    public void setEndLocationLongitude(double endLocationLongitude) {
        this.endLocationLongitude = endLocationLongitude;
    }
}
