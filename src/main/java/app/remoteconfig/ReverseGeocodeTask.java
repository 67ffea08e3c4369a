package app.remoteconfig;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

import java.io.IOException;
import java.util.List;

/**
 * Written from its caller (CompassActivity: the current location, then each chosen target):
 * looks up the point's address (latitude, longitude) off the main thread and shows it in the
 * compass's three info lines: the address, its locality and its country. Without an address the
 * lines read as when no location is known (the not-found text, then "--").
 */
public final class ReverseGeocodeTask extends AsyncTask<Double, Void, Address> {
    private final CompassActivity activity;

    public ReverseGeocodeTask(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Address doInBackground(Double... params) {
        try {
            List<Address> addresses = new Geocoder(activity).getFromLocation(params[0], params[1], 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Address address) {
        if (address == null || address.getMaxAddressLineIndex() < 0) {
            activity.viewState.setFirstInfo(activity.getString(R.string.Location_not_found));
            activity.viewState.setSecondInfo("--");
            activity.viewState.setThirdInfo("--");
            return;
        }
        activity.viewState.setFirstInfo(address.getAddressLine(0));
        activity.viewState.setSecondInfo(address.getLocality() != null ? address.getLocality() : "--");
        activity.viewState.setThirdInfo(address.getCountryName() != null ? address.getCountryName() : "--");
    }
}
