/*
 * Listens for road live alert results from the map library. On success it parses a built-in JSON
 * sample into an NERoadLiveAlertsResponse using a Gson TypeToken, then reads the data of the
 * response it received. On failure it logs the message under the NE_NATIVE tag.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.util.Log;

import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class NavigationMapAlertZoneListener implements NERoadLiveAlertsDataListener
{

	@Override
	public void onRoadLiveAlertsDataSuccess(NERoadLiveAlertsResponse response)
	{
		String _res = "{\"success\":true,\"data\":[{\"_id\":\"testclosure1\",\"id\":\"testclosure1\",\"type\":\"roadclosure\",\"markedOn\":1640188654793,\"closed\":\"partial\",\"noOfLanes\":3,\"lanesInfo\":0|1|1,\"untill\":1640888520000,\"location\":{\"type\":\"polyline\",\"coordinates\":[[78.213779, 10.892842],[78.209592, 10.892958]]},\"active\":true,\"maxspeed\":10,\"description\":\"Road Work Going On\",\"distance\":300,\"routeLine\":\"ynwsm@omevfBdMvQtV~\\\\~V|XjK`NzgBlcCt@bAtGdJ\"}]}";
		Gson gson = new Gson();
		// The anonymous TypeToken subclass captures the complete target type for Gson.
		NERoadLiveAlertsResponse responseModel = gson.fromJson(_res, new TypeToken<NERoadLiveAlertsResponse>()
		{
		}.getType());

		response.getData();
	}

	@Override
	public void onRoadLiveAlertsDataFailure(String message)
	{
		Log.e("NE_NATIVE", message);
	}
}
