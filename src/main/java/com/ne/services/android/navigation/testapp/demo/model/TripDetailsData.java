/*
 * Holds a summary of one trip: places, date-time, file name, travel mode, speeds, duration and
 * distance, plus an integer id. Three constructors cover a full record with an id, the same record
 * without one, and an empty object for filling field by field; all fields stay public and mutable.
 */
package com.ne.services.android.navigation.testapp.demo.model;

public class TripDetailsData {
	public String tripStartingPlace, tripEndingPlace, tripDateTime, tripFileName, tripTravelMode;
	/**
	 * Numeric values are stored as given, and this class enforces no units or checks on them.
	 */
	public double tripTotalDistanceTravelled, tripMaxSpeed, tripAvgSpeed,tripTimeDuration;
	public int tripId;

	/**
	 * travelMode is stored as the trip's travel mode.
	 */
	public TripDetailsData(int tripId, String tripFileName, String tripStartingPlace, String tripEndingPlace, String travelMode, String tripDateTime,
						   double tripMaxSpeed, double tripAvgSpeed, double tripTimeDuration, double tripTotalDistanceTravelled) {
		// The parameter order differs from the field order: the four doubles come as max speed,
		// average speed, duration, then distance, and swapping any of them compiles silently.
		this.tripId = tripId;
		this.tripTravelMode = travelMode;
		this.tripFileName = tripFileName;
		this.tripStartingPlace = tripStartingPlace;
		this.tripEndingPlace = tripEndingPlace;
		this.tripDateTime = tripDateTime;
		this.tripMaxSpeed = tripMaxSpeed;
		this.tripAvgSpeed = tripAvgSpeed;
		this.tripTimeDuration = tripTimeDuration;
		this.tripTotalDistanceTravelled = tripTotalDistanceTravelled;
	}

	/**
	 * Without an id argument, tripId keeps its default 0 until setTripId is called.
	 */
	public TripDetailsData(String tripFileName, String tripStartingPlace, String tripEndingPlace, String travelMode, String tripDateTime,
						   double tripMaxSpeed, double tripAvgSpeed, double tripTimeDuration, double tripTotalDistanceTravelled) {
		this.tripFileName = tripFileName;
		this.tripTravelMode = travelMode;
		this.tripStartingPlace = tripStartingPlace;
		this.tripEndingPlace = tripEndingPlace;
		this.tripDateTime = tripDateTime;
		this.tripMaxSpeed = tripMaxSpeed;
		this.tripAvgSpeed = tripAvgSpeed;
		this.tripTimeDuration = tripTimeDuration;
		this.tripTotalDistanceTravelled = tripTotalDistanceTravelled;
	}

	/**
	 * Leaves strings null and numbers 0, so a getter returns something meaningful only after the
	 * matching setter or field write.
	 */
	public TripDetailsData() {
	}


	/**
	 * Duration is a double, so fractional values survive, and callers decide its unit.
	 */
	public double getTripTimeDuration() {
		return tripTimeDuration;
	}

	public void setTripTimeDuration(double tripTimeDuration) {
		this.tripTimeDuration = tripTimeDuration;
	}

	public int getTripId() {
		return tripId;
	}

	public void setTripId(int tripId) {
		this.tripId = tripId;
	}

	public String getTripFileName() {
		return tripFileName;
	}

	public void setTripFileName(String tripFileName) {
		this.tripFileName = tripFileName;
	}

	public String getTripStartingPlace() {
		return tripStartingPlace;
	}

	public void setTripStartingPlace(String tripStartingPlace) {
		this.tripStartingPlace = tripStartingPlace;
	}

	public String getTripEndingPlace() {
		return tripEndingPlace;
	}

	public void setTripEndingPlace(String tripEndingPlace) {
		this.tripEndingPlace = tripEndingPlace;
	}

	public String getTripDateTime() {
		return tripDateTime;
	}

	public void setTripDateTime(String tripDateTime) {
		this.tripDateTime = tripDateTime;
	}

	public double getTripTotalDistanceTravelled() {
		return tripTotalDistanceTravelled;
	}

	public void setTripTotalDistanceTravelled(double tripTotalDistanceTravelled) {
		this.tripTotalDistanceTravelled = tripTotalDistanceTravelled;
	}

	public double getTripMaxSpeed() {
		return tripMaxSpeed;
	}

	public void setTripMaxSpeed(double tripMaxSpeed) {
		this.tripMaxSpeed = tripMaxSpeed;
	}

	public double getTripAvgSpeed() {
		return tripAvgSpeed;
	}

	public void setTripAvgSpeed(double tripAvgSpeed) {
		this.tripAvgSpeed = tripAvgSpeed;
	}

	/**
	 * Returns the travel mode string exactly as passed in, with no set of allowed modes enforced.
	 */
	public String getTripTravelMode() {
		return tripTravelMode;
	}

	public void setTripTravelMode(String tripTravelMode) {
		this.tripTravelMode = tripTravelMode;
	}

}
