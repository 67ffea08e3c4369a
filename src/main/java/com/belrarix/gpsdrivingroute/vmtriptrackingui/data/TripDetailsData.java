/*
 * Plain data holder for one recorded trip: an id, a file name, start and end places, a travel
 * mode, a date-time string, and speed, duration and distance figures. Values go in through either
 * full constructor or the setters and come back unchanged through the getters, with no conversion
 * or validation in between.
 */
package com.belrarix.gpsdrivingroute.vmtriptrackingui.data;

/**
 * Holds the details of a single recorded trip.
 */
public class TripDetailsData {
    /**
     * Stays 0 when the object comes from the no-argument constructor or the constructor without an
     * id, until setTripId is called.
     */
    private int tripId;
    private String tripFileName;
    private String tripStartingPlace;
    private String tripEndingPlace;
    private String tripTravelMode;
    /**
     * Kept as plain text, so no date parsing or format check happens in this class.
     */
    private String tripDateTime;
    /**
     * The double fields default to 0.0 when not supplied, so a zero here cannot be told apart from
     * a value that was never set.
     */
    private double tripMaxSpeed;
    private double tripAvgSpeed;
    private double tripTimeDuration;
    private double tripTotalDistanceTravelled;

    /**
     * Leaves every field at its Java default (null strings, 0 and 0.0) so the setters can fill it
     * in afterwards.
     */
    public TripDetailsData() {

    }

    /**
     * Sets everything except the id, which remains 0 until setTripId is called.
     */
    public TripDetailsData(String tripFileName, String tripStartingPlace, String tripEndingPlace,
                           String tripTravelMode, String tripDateTime, double tripMaxSpeed, double tripAvgSpeed,
                           double tripTimeDuration, double tripTotalDistanceTravelled) {

        this.tripFileName = tripFileName;
        this.tripStartingPlace = tripStartingPlace;
        this.tripEndingPlace = tripEndingPlace;
        this.tripTravelMode = tripTravelMode;
        this.tripDateTime = tripDateTime;
        this.tripMaxSpeed = tripMaxSpeed;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripTimeDuration = tripTimeDuration;
        this.tripTotalDistanceTravelled = tripTotalDistanceTravelled;

    }

    /**
     * Same as the constructor above, but also takes the id for a trip that already has one.
     */
    public TripDetailsData(int tripId, String tripFileName, String tripStartingPlace, String tripEndingPlace,
                           String tripTravelMode, String tripDateTime, double tripMaxSpeed, double tripAvgSpeed,
                           double tripTimeDuration, double tripTotalDistanceTravelled) {
        this.tripId = tripId;
        this.tripFileName = tripFileName;
        this.tripStartingPlace = tripStartingPlace;
        this.tripEndingPlace = tripEndingPlace;
        this.tripTravelMode = tripTravelMode;
        this.tripDateTime = tripDateTime;
        this.tripMaxSpeed = tripMaxSpeed;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripTimeDuration = tripTimeDuration;
        this.tripTotalDistanceTravelled = tripTotalDistanceTravelled;

    }

    /**
     * Stores any int, including zero or a negative value, without checking it.
     */
    public void setTripId(int tripId) { this.tripId = tripId; }

    public void setTripFileName(String fileName) {
        this.tripFileName = fileName;
    }

    public void setTripStartingPlace(String startingPlace) {
        this.tripStartingPlace = startingPlace;
    }

    public void setTripEndingPlace(String endingPlace) {
        this.tripEndingPlace = endingPlace;
    }

    public void setTripTravelMode(String travelMode) {
        this.tripTravelMode = travelMode;
    }

    public void setTripDateTime(String dateTime) {
        this.tripDateTime = dateTime;
    }

    public void setTripMaxSpeed(double maxSpeed) {
        this.tripMaxSpeed = maxSpeed;
    }

    public void setTripAvgSpeed(double avgSpeed) {
        this.tripAvgSpeed = avgSpeed;
    }

    public void setTripTimeDuration(double timeDuration) {
        this.tripTimeDuration = timeDuration;
    }

    public void setTripTotalDistanceTravelled(double totalDistanceTravelled) {
        this.tripTotalDistanceTravelled = totalDistanceTravelled;
    }

    public int getTripId() {
        return tripId;
    }

    public String getTripFileName() {
        return this.tripFileName;
    }

    public String getTripStartingPlace() {
        return this.tripStartingPlace;
    }

    public String getTripEndingPlace() {
        return this.tripEndingPlace;
    }

    public String getTripTravelMode() {
        return this.tripTravelMode;
    }

    public String getTripDateTime() {
        return this.tripDateTime;
    }

    public double getTripMaxSpeed() {
        return this.tripMaxSpeed;
    }

    public double getTripAvgSpeed() {
        return this.tripAvgSpeed;
    }

    public double getTripTimeDuration() {
        return this.tripTimeDuration;
    }

    public double getTripTotalDistanceTravelled() {
        return this.tripTotalDistanceTravelled;
    }

}
