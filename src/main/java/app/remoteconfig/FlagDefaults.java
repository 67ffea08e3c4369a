/*
 * Preconstructed, shared FlagDefaults objects, each tagged with a fixed integer kind, act as
 * ready-made implementations of several listener interfaces. None of the callbacks shown does
 * anything, so the only thing that tells two instances apart is their kind value.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.lanvenor.nenativemap.JunctionViewListener;
import com.lanvenor.nenativemap.Marker;
import com.gartelor.services.android.navigation.ui.v5.NavigationRateListener;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class FlagDefaults implements ConfigMarker2, JunctionViewListener, NavigationRateListener {
    /**
     * The constants are built once, when the class loads. Their kinds run 1 to 5 here and 23 to 29
     * below, and nothing checks that kinds stay distinct.
     */
    public static final FlagDefaults INSTANCE_1 = new FlagDefaults(1);
    public static final FlagDefaults INSTANCE_2 = new FlagDefaults(2);
    public static final FlagDefaults INSTANCE_3 = new FlagDefaults(3);
    public static final FlagDefaults INSTANCE_4 = new FlagDefaults(4);
    public static final FlagDefaults INSTANCE_5 = new FlagDefaults(5);
    public static final FlagDefaults STRING_FLAG = new FlagDefaults(23);
    public static final FlagDefaults UPLOAD_URL = new FlagDefaults(24);
    public static final FlagDefaults SGTM_UPLOAD_MIN_DELAY = new FlagDefaults(25);
    public static final FlagDefaults BLACKLISTED_CONFIG_REFRESH_INTERVAL = new FlagDefaults(26);
    public static final FlagDefaults TEST_LONG_FLAG = new FlagDefaults(27);
    public static final FlagDefaults ATTRIBUTION_URI_AUTHORITY = new FlagDefaults(28);
    public static final FlagDefaults NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new FlagDefaults(29);
    /**
     * The kind is the only state, and it is final, so a tag never changes after construction.
     */
    public final int kind;

    /**
     * Being public, this lets callers make more instances with any kind, even one a constant
     * already uses.
     */
    public FlagDefaults(int kind) {
        this.kind = kind;
    }

    /**
     * The marker argument is ignored, null included.
     */
    public void onMarker(Marker marker) {}

    /**
     * Failure codes, trip data, ratings and success codes are all discarded, and kind is left
     * untouched.
     */
    @Override
    public void onFailed(int i) {}

    @Override
    public void onNavigationShare(NavigationTripData navigationTripData) {}

    @Override
    public void onSendRating(float f) {}

    @Override
    public void onSuccess(int i) {}

}
