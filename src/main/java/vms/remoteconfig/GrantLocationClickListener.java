package vms.remoteconfig;

import android.Manifest;
import android.view.View;
import androidx.core.app.ActivityCompat;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity's location screen): asks for the location permissions; PermissionStateHelper takes the answer (request code 10000).
 */
public final class GrantLocationClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;

    public GrantLocationClickListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, PermissionStateHelper.REQUEST_CODE);
    }
}
