package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

/**
 * Written from its caller (CompassActivity): the OK button of the "no magnetic sensor" dialog,
 * which closes the compass screen, as the app's older compass screen does.
 */
public final class OkAction implements Runnable {
    private final CompassActivity activity;

    public OkAction(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
