/*
 * Retrofit interface with one GET call to "router/roads"; it takes no parameters and yields a list
 * of TrafficRouteResponse.
 */
package com.ne.services.android.navigation.testapp.api;

import com.ne.services.android.navigation.testapp.data.TrafficRouteResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CommonApiRequest
{
    //traffic
    @GET("router/roads")
    Call<List<TrafficRouteResponse>> gettrafficroute();
}
