package app.remoteconfig;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Written from its callers (DemoAppViewModel, GarteLorNavigationFragment, CompassActivity,
 * TransitNavigationService; R8 put these members in the grab-bag class ColorStandards): the app's
 * location engine for the location provider setting. The fused provider (Play services) serves
 * unless the setting asks for the platform's ("android") or Play services are missing.
 */
public final class LocationEngines {
    private LocationEngines() {
    }

    public static LocationClient getLocationEngine(Context context, ProviderType providerType) {
        if (providerType != ProviderType.ANDROID
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            return new LocationClient(new TaggedDelegate(context));
        }
        return new LocationClient(new AndroidLocationEngine(context));
    }

    /** The engine for the default (automatic) provider choice. */
    public static LocationClient createLocationClient(Context context) {
        return getLocationEngine(context, ProviderType.AUTO);
    }
}
