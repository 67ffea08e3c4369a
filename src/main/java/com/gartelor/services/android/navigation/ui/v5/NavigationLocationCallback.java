/*
 * Bridges location results into LiveData: each success sets the location on the shared
 * MutableLiveData and logs its coordinates, while a failure is only logged.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.util.Log;

import app.remoteconfig.LocationResult2;
import app.remoteconfig.LocationResultCallback;
import androidx.lifecycle.MutableLiveData;

public class NavigationLocationCallback implements LocationResultCallback<LocationResult2>
{

	public final MutableLiveData locationData;

	public NavigationLocationCallback(MutableLiveData data)
	{
		this.locationData = data;
	}

	@Override
	public void onSuccess(LocationResult2 result)
	{
		// setValue must run on the main thread. Observers of locationData receive the new
		// location.
		locationData.setValue(result.getLocation());
		Log.d("GarteLor Location", result.getLocation().getLatitude() + " , " + result.getLocation().getLongitude());
	}

	@Override
	public void onFailure(Exception e)
	{
		Log.d("GarteLor Location", " Failure : " + e);

	}
}
