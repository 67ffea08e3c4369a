package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.geocoding.models.GeocoderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is meant to pass all GarteLorGeocoder information to the NavigationViewModel so the
 * data can be then passed to any LiveData observers.
 *
 */
public class NavigationViewSearchEngineListener implements Callback<GeocoderResponse> {

  public final NavigationViewModel viewModel;

  public NavigationViewSearchEngineListener(NavigationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onResponse(Call<GeocoderResponse> call, Response<GeocoderResponse> response) {
    // A response without a body, such as an HTTP error, ends the search and reports its status
    // message as an error.
    if (response.body() != null) {
      GeocoderResponse geocoderResponse = response.body();
      // Results are posted before isSearching turns false, so observers never see the end of a
      // search without its data.
      viewModel.geocoderResponse.setValue(geocoderResponse);
      viewModel.isSearching.setValue(false);
    } else {
      viewModel.isSearching.setValue(false);
      viewModel.searchError.setValue(response.message());
    }
  }

  @Override
  public void onFailure(Call<GeocoderResponse> call, Throwable throwable) {
    boolean isSearching = false;
    try {
      // getValue returns a Boolean; unboxing a null (no value set yet) throws, so isSearching
      // stays false and nothing is reset.
      isSearching = (Boolean) viewModel.isSearching.getValue();
    } catch (NullPointerException exception) {
      // Prevent user crash when calling getValue for LiveData
    }
    // Only a search still in progress is cleared, so a late failure cannot wipe results or errors
    // already shown.
    if (isSearching) {
      String message = throwable.getMessage();
      viewModel.geocoderResponse.setValue(null);
      viewModel.searchResultModel.setValue(null);
      viewModel.isSearching.setValue(false);
      viewModel.searchError.setValue(message);
    }
  }
}
