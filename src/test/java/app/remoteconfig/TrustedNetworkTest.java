/*
 * Checks isConnectedToTrustedDrivingNetwork against Robolectric's shadow ConnectivityManager in
 * three steps: the active network has internet only, then also not metered, then no capabilities
 * at all.
 */
package app.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The car fetches its junction view bundle only over a connected network that is not metered. */
@RunWith(RobolectricTestRunner.class)
public class TrustedNetworkTest {

    @Test
    public void onlyAnUnmeteredConnectedNetworkIsTrusted() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);

        // Internet alone is not enough while the network still counts as metered.
        assertFalse(TrustedNetworkKt.isConnectedToTrustedDrivingNetwork(context));

        // The registered capabilities object is changed in place with no second set call, and the
        // next check already sees the added flag.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        assertTrue(TrustedNetworkKt.isConnectedToTrustedDrivingNetwork(context));

        // With no capabilities for the network, the check answers false.
        shadowOf(manager).setNetworkCapabilities(network, null);
        assertFalse(TrustedNetworkKt.isConnectedToTrustedDrivingNetwork(context));
    }
}
