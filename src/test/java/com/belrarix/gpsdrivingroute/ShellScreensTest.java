package com.belrarix.gpsdrivingroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.ne.services.android.navigation.testapp.HostTestRunner;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKScreenPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older app shell's splash and route screen, opened by their own intents as Android opens them. */
@RunWith(HostTestRunner.class)
public class ShellScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Preferences.saveTermsOfUseConsentStatus(app, true);
        Preferences.saveSelectedLanguage(app, "en");
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The splash hands its intent on to the route screen; the route screen takes the user's location (the
     * app's own "mylocation" command, which the splash forwards) and a point tapped on the map, whose quick
     * route button asks the stand-in for the route between the two, and the map shows it.
     */
    @Test
    public void splashOpensTheRouteScreenWhichRoutesFromTheLocationToATappedPoint() {
        Intent open = new Intent(app, SplashActivity.class);
        open.putExtra("command", "mylocation");
        open.putExtra("latlng", new float[]{52.52f, 13.405f});
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, open).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent started = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StandardRouteActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        ActivityController<StandardRouteActivity> route = Robolectric.buildActivity(StandardRouteActivity.class, started).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StandardRouteActivity activity = route.get();
        SKMapViewHolder holder = activity.findViewById(R.id.map_surface_holder);
        SKCoordinate tapped = holder.getMapSurfaceView().pointToCoordinate(new SKScreenPoint(60, 90));
        long now = SystemClock.uptimeMillis();
        holder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 90, 0));
        holder.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 60, 90, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.fabQuickRoute).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<SKCoordinate> shown = holder.getMapSurfaceView().getRoute();
        assertTrue("no route shown", shown.size() > 2);
        assertEquals(52.52, shown.get(0).getLatitude(), 1e-4);
        assertEquals(13.405, shown.get(0).getLongitude(), 1e-4);
        SKCoordinate end = shown.get(shown.size() - 1);
        assertEquals(tapped.getLatitude(), end.getLatitude(), 1e-9);
        assertEquals(tapped.getLongitude(), end.getLongitude(), 1e-9);
        route.pause().stop().destroy();
    }
}
