/*
 * Drives PermissionsManager through a location request on a Robolectric activity and feeds it
 * result arrays. It checks the request the manager sends and which TaskCallback2 method each
 * answer reaches, with what level. Besides the result array, the manager sees the grants set on
 * the shadow application and the rationale flags set on the shadow package manager.
 */
package app.remoteconfig;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The launcher's location permission step: what it asks for and how each answer is reported. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsManagerTest {

    /**
     * Keeps only the latest callback as a string, so each assertion sees the answer to the most
     * recent result.
     */
    static final class Answers implements TaskCallback2 {
        String last;

        @Override public void onPermissionGranted(int level, boolean background) { last = "granted " + level + " " + background; }
        @Override public void onPermissionDenied(int level) { last = "denied " + level; }
        @Override public void onPermissionRationale(int level) { last = "rationale " + level; }
        @Override public void onError(String message) { last = "error " + message; }
    }

    /**
     * JUnit creates a new test instance for each test, so each test gets its own set-up activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void asksForFineAndCoarseLocationAndReportsTheGrantedLevel() {
        PermissionsManager manager = new PermissionsManager();
        Answers answers = new Answers();
        manager.requestLocationPermissions(activity, answers);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10000, request.requestCode);
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);

        // The grant is made on the shadow before the result is delivered, so the held permissions
        // agree with the result array.
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // The result array follows the requested order, fine then coarse; both granted is reported
        // as level 2 without background.
        manager.onRequestPermissionsResult(activity, 10000, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("granted 2 false", answers.last);
    }

    @Test
    public void refusalsAreDeniedOrRationaleAndCoarseOnlyDependsOnWhatWasHeldBefore() {
        PermissionsManager manager = new PermissionsManager();
        Answers answers = new Answers();
        manager.requestLocationPermissions(activity, answers);
        manager.onRequestPermissionsResult(activity, 10000, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        // Both refused with no rationale flag set is a plain denial at level 1.
        assertEquals("denied 1", answers.last);

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
        manager.onRequestPermissionsResult(activity, 10000, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        // The same refusal, once a rationale may be shown, is reported as a rationale instead.
        assertEquals("rationale 1", answers.last);

        // Nothing was held when asked: coarse alone counts as granted.
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        manager.onRequestPermissionsResult(activity, 10000, new int[] {PERMISSION_DENIED, PERMISSION_GRANTED});
        assertEquals("granted 3 false", answers.last);

        // Coarse was already held when asked, and fine may not be asked again: denied.
        manager.requestLocationPermissions(activity, answers);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false);
        manager.onRequestPermissionsResult(activity, 10000, new int[] {PERMISSION_DENIED, PERMISSION_GRANTED});
        // Across these checks the level reported with a refusal follows what is held: 1 with
        // nothing, 3 once coarse is granted.
        assertEquals("denied 3", answers.last);
    }
}
