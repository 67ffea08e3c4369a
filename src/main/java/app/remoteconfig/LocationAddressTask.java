package app.remoteconfig;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;

import java.io.IOException;
import java.util.List;

/**
 * Written from its caller: looks up the address of a point (latitude, longitude) off the main
 * thread. Kind 1: the share-my-location screen shows its first address line in place of the
 * "unknown address" text; without a result that text stays.
 */
public final class LocationAddressTask extends AsyncTask<Double, Void, String> {
    private final Object target;
    private final int kind;

    public LocationAddressTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    protected String doInBackground(Double... params) {
        ShareMyLocationActivity activity = (ShareMyLocationActivity) target;
        try {
            List<Address> addresses = new Geocoder(activity).getFromLocation(params[0], params[1], 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String address) {
        if (kind == 1 && address != null) {
            ((ShareMyLocationActivity) target).viewState.address.setValue(address);
        }
    }
}
