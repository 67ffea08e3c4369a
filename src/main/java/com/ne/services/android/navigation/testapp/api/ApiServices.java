/*
 * Retrofit interface with one GET call to "data/2.5/weather"; it sends latitude, longitude, key,
 * units and language as query parameters and yields a WeatherResponse.
 */
package com.ne.services.android.navigation.testapp.api;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServices {
    //Weather
    @GET("data/2.5/weather")
    Call<WeatherResponse> getWeatherData
            (@Query("lat") Double lat,
             @Query("lon") Double lng,
             @Query("appid") String key,
             @Query("units") String units,
             @Query("lang") String language);
}
