package vms.remoteconfig;

import android.Manifest;
import android.view.View;
import androidx.core.app.ActivityCompat;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity's microphone screen): asks for the microphone; onRequestPermissionsResult's case 3 takes the answer.
 */
public final class GrantMicClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;

    public GrantMicClickListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 3);
    }
}
