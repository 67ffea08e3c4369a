package vms.remoteconfig;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity): the location permission's state for the start-up
 * (1 while fine location is not granted, which shows the location screen; 0 once granted) and the
 * answer to its request (code 10000): granted, the grant button hides and Next is enabled.
 */
public final class PermissionStateHelper {
    public static final int REQUEST_CODE = 10000;

    public static int getPermissionState(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ? 0 : 1;
    }

    public void handleRequestResult(DemoSplashActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity.grantLocationPermissionButton.setVisibility(View.INVISIBLE);
            activity.chooseLocationNextButton.setClickable(true);
            activity.chooseLocationNextButton.setEnabled(true);
            activity.chooseLocationNextButton.setTextColor(activity.getResources().getColor(android.R.color.white));
        }
    }
}
