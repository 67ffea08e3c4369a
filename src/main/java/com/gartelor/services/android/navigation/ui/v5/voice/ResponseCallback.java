/*
 * A Retrofit callback for calls returning a raw OkHttp body; neither a response nor a failure
 * changes any state or is passed on.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResponseCallback implements Callback<ResponseBody> {
  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    response.isSuccessful();
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {

  }
}
