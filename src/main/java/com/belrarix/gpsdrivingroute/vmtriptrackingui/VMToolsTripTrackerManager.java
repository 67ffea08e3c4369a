/*
 * Public entry point that forwards every call to the shared logic manager. Constructing it binds
 * the activity and starts position updates, so it must exist before the other methods are used.
 */
package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import android.app.Activity;

public class VMToolsTripTrackerManager {

	/**
	 * Class constructor. Passes the activity to the logic manager.
	 * @param activity the activity hosting the trip tracker
	 * @param panelMode panel mode passed on to the UI manager
	 */
	public VMToolsTripTrackerManager(Activity activity,int panelMode){

		// Rebinding replaces the previous activity and position provider in the shared instance.
		VMToolsTripTrackerLogicManager.getInstance().setActivity(activity,panelMode);

	}

	public void setTripTrackingListener(VMToolsTripTrackerListener listener){
		VMToolsTripTrackerLogicManager.getInstance().setTripTrackerListener(listener);
	}

	public void launchTripTrackingPanel(){
		VMToolsTripTrackerLogicManager.getInstance().initializeTripTackingPanel();
	}

	/**
	 * Resets totals and the live file and starts a new trip, as the start button does.
	 */
	public void startAutoTripTracking(){
		VMToolsTripTrackerLogicManager.getInstance().startTripTracking();
	}

	public void stopTripTracking(){
		VMToolsTripTrackerLogicManager.getInstance().stopTripTracking();
	}

	public void showSavedTripList(){
		VMToolsTripTrackerLogicManager.getInstance().showSavedTripList();
	}

	public void hideTripTrackingPanel(){
		VMToolsTripTrackerLogicManager.getInstance().hideTripTrackingPanel();
	}

	public void handlePauseResumeTripTracking(){
		VMToolsTripTrackerLogicManager.getInstance().handlePauseResumeTripTracking();
	}

	/**
	 * Captures the current screen and opens a share chooser for it.
	 */
	public void ShareTripTracking(){
		VMToolsTripTrackerLogicManager.getInstance().takeScreenshotToShare();
	}

	public void notifyOrientationChanged() {
		VMToolsTripTrackerLogicManager.getInstance().notifyOrientationChanged();
	}
}
