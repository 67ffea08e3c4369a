/*
 * Handles a location lookup made for the weather screen. A failure shows a long toast. A success
 * with a location is compared with the coordinates of the activity's last weather response. More
 * than 10000 away starts a refresh job on the worker dispatcher. Otherwise coordinates are
 * reloaded when location is enabled, and the report is refreshed if older than ten minutes or a
 * refresh is scheduled for the rest of that window. Nothing happens without a location or a
 * previous response.
 */
package app.remoteconfig;

import android.location.Location;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import com.belrarix.search.ui.utils.Utils;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherLocationCallback implements LocationResultCallback {
   public final WeatherActivity activity;
   public final SourceOwner weatherViewModel;

   public WeatherLocationCallback(WeatherActivity activity, SourceOwner weatherViewModel) {
      super();
      this.activity = activity;
      this.weatherViewModel = weatherViewModel;
   }

   @Override
   public final void onFailure(Exception error) {
      // A duration argument of 1 is Toast.LENGTH_LONG.
      Toast.makeText(this.activity, this.activity.getString(R.string.update_failed), 1).show();
   }

   @Override
   public final void onSuccess(Object result) {
      Location location = ((LocationResult2)result).getLocation();
      if (location != null) {
         WeatherActivity activity = this.activity;
         SourceOwner viewModel = activity.viewModel;
         // The activity's viewModel must be set before this callback fires; otherwise
         // throwUninitialized is called with its name.
         if (viewModel == null) {
            ObjectEquality.throwUninitialized("viewModel");
            throw null;
         }

         WeatherResponse response = viewModel.getState().response;
         if (response != null) {
            Double lon = response.getCoord().getLon();
            double longitudeValue = lon;
            Double lat = response.getCoord().getLat();
            // Both points are passed longitude first, then latitude; the result is rounded to an
            // int before the threshold test.
            int distance = IntUtils.roundToInt(Utils.distanceBetween(longitudeValue, lat, location.getLongitude(), location.getLatitude()));
            SourceOwner weatherViewModel = this.weatherViewModel;
            if (distance > 10000) {
               double latitude = location.getLatitude();
               double longitude = location.getLongitude();
               CoroutineScope scope = ScopeProvider.scopeOf(weatherViewModel);
               DispatcherHandle defaultDispatcher = DispatcherProvider.DEFAULT;
               // The two refresh launches differ only in WeatherRefreshJob's last int argument.
               CoroutineBuilders.launch(scope, BackgroundDispatchers.WORKER, null, new WeatherRefreshJob(weatherViewModel, latitude, longitude, null, 0), 2);
            } else {
               SourceOwner currentViewModel = activity.viewModel;
               if (currentViewModel == null) {
                  ObjectEquality.throwUninitialized("viewModel");
                  throw null;
               }

               // The enabled flag is read from the activity's view model, while the updates go to
               // the weatherViewModel field.
               if ((Boolean)((ObservableState)currentViewModel.locationEnabled).getValue()) {
                  weatherViewModel.updateCoordinates(location.getLatitude(), location.getLongitude());
                  weatherViewModel.loadWeather(location.getLatitude(), location.getLongitude());
               }

               // refresh once the cached report is older than ten minutes
               if (System.currentTimeMillis() - response.getDt() * 1000L > 600000L) {
                  double latitude = location.getLatitude();
                  double longitude = location.getLongitude();
                  CoroutineScope scope = ScopeProvider.scopeOf(weatherViewModel);
                  DispatcherHandle defaultDispatcher = DispatcherProvider.DEFAULT;
                  CoroutineBuilders.launch(scope, BackgroundDispatchers.WORKER, null, new WeatherRefreshJob(weatherViewModel, latitude, longitude, null, 3), 2);
               } else {
                  // getDt is in seconds, hence the factor of 1000; a report 240 seconds old
                  // schedules a refresh in 600000 - 240000 = 360000 ms.
                  weatherViewModel.scheduleRefresh(600000L - (System.currentTimeMillis() - response.getDt() * 1000L));
                  // The offline toast can appear only while the report is still fresh.
                  if (!com.ne.services.android.navigation.testapp.Utils.isInternetAvailable(activity)) {
                     Toast.makeText(activity, "No More Recent Updates", 1).show();
                  }
               }
            }
         }
      }
   }
}
