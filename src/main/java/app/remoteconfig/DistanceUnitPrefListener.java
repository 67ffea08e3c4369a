/*
 * Keeps a Compose state in step with the distance unit preference. When the watched key changes,
 * the unit is read again through Utils and written into the state, so any composable that reads it
 * recomposes.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;

import com.ne.services.android.navigation.testapp.Utils;

public final class DistanceUnitPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final MutableState distanceUnitLive;
    public final String key;

    public DistanceUnitPrefListener(String key, Context context, MutableState distanceUnitLive) {
        this.key = key;
        this.context = context;
        this.distanceUnitLive = distanceUnitLive;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Changes to any other key are ignored. The new value is read from the stored Context, not
        // from the SharedPreferences passed in.
        if (ObjectEquality.areEqual(str, this.key)) {
            String distanceUnit = Utils.getDistanceUnit(this.context);
            this.distanceUnitLive.setValue(distanceUnit);
        }
    }
}
