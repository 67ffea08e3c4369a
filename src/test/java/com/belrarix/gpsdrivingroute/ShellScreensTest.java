package com.belrarix.gpsdrivingroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belrarix.gpsdrivingroute.activity.VMToolsUtils;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.fragments.OtherAppsFragment;
import com.belrarix.gpsdrivingroute.fragments.ShareHelperFragment;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.AllFeedFragment;
import com.belrarix.push.PushManager;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKMapPOI;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxFragment;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.zentatec.ngx.util.SKGeoUtils;
import android.app.AlarmManager;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.AbsSpinner;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.activity.BusinessManagementActivity;
import com.belrarix.gpsdrivingroute.activity.BusinessManagementListActivity;
import com.belrarix.gpsdrivingroute.activity.CompassActivity;
import com.belrarix.gpsdrivingroute.activity.FriendsTrackerActivity;
import com.belrarix.gpsdrivingroute.activity.GeoUIDActivity;
import com.belrarix.gpsdrivingroute.activity.POI_CategoryListActivity;
import com.belrarix.gpsdrivingroute.activity.SearchActivity;
import com.belrarix.gpsdrivingroute.ads.rewardedads.RewardVideoAdMob;
import com.belrarix.gpsdrivingroute.helper.RewardVideoAdListener;
import com.belrarix.gpsdrivingroute.ui.CropImageFragment;
import com.belrarix.gpsdrivingroute.ui.cropper.CropImageView;
import com.belrarix.gpsdrivingroute.activity.ParkingNavigationActivity;
import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.activity.SnapFeedActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.activity.UserAppFeedbackActivity;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.CreateBusinessCouponFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.adapter.SnapFeedListAdapter;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.YourFeedFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiCustomerDetailsActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiFinderActivity;
import com.belrarix.gpsdrivingroute.pushmessage.MyPushMessageService;
import com.google.firebase.messaging.RemoteMessage;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.NearbyTaxiFragment;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import app.remoteconfig.LocalServer;
import com.sun.net.httpserver.HttpServer;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older app shell's splash and route screen, opened by their own intents as Android opens them. */
@RunWith(HostTestRunner.class)
@Config(shadows = ShellScreensTest.DeviceSpinner.class)
public class ShellScreensTest {
    /** The shell's API server (URLConstants' base address, the setting gdr.api.url): a test sets its answer. */
    private static final HttpServer API;
    private static LocalServer.Answer apiAnswer;

    static {
        try {
            API = LocalServer.start(() -> apiAnswer == null ? 404 : 200, exchange -> apiAnswer == null ? new byte[0] : apiAnswer.body(exchange));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("gdr.api.url", LocalServer.url(API) + "/");
    }

    private Application app;

    @Before
    public void setUp() {
        apiAnswer = null;
        app = RuntimeEnvironment.getApplication();
        // The Current address page's flag is static: an earlier test's page, left open, kept it set (and took the back key).
        ShareHelperFragment.SHARE_HELPER_ACTIVATED = false;
        // The Facebook SDK's install ping binds Play services' ad-id service and waits on an AsyncTask thread for its
        // binder, which Robolectric's bind never hands over: each test left a thread waiting for ever, until AsyncTask
        // had none left for the friends tracker. As on a device without Play services, the bind fails.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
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
        Intent started = openSplash(open);
        assertEquals(StandardRouteActivity.class.getName(), started.getComponent().getClassName());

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

    /** An image opened with the splash, with no extras, goes on to the route screen with its type. */
    @Test
    public void splashOpensTheRouteScreenForAnImageWithoutExtras() {
        Intent open = new Intent(Intent.ACTION_VIEW).setClass(app, SplashActivity.class)
                .setDataAndType(Uri.parse("content://media/external/images/media/1"), "image/jpeg");
        Intent started = openSplash(open);
        assertEquals(StandardRouteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("image/jpeg", started.getType());
    }

    /** Opens the shell's splash (which sets up the map SDK) and returns the intent of the screen it starts. */
    private Intent openSplash(Intent open) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, open).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    /** The route screen at the size, opened from the splash with the location 52.52, 13.405 and its help seen, once its loading board has gone. */
    private StandardRouteActivity routeScreenAtTheLocation(String size) throws Exception {
        Preferences.saveFirstLaunch(app, false);
        Preferences.saveFindRouteHelpStatus(app, false);
        RuntimeEnvironment.setQualifiers(size);
        Intent open = new Intent(app, SplashActivity.class).putExtra("command", "mylocation").putExtra("latlng", new float[]{52.52f, 13.405f});
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class, openSplash(open)).setup().get();
        assertTrue(size, ScreenNodes.await(() -> !activity.findViewById(R.id.chess_board_background).isShown()));
        return activity;
    }

    /** Without the location permission the splash explains it: its one button reads Allow and asks for the permission. */
    @Test
    public void splashPermissionDialogsOneButtonAsksForThePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        List<Button> buttons = new ArrayList<>();
        for (View view : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (view instanceof Button) buttons.add((Button) view);
        }
        assertEquals(1, buttons.size());
        assertEquals(app.getString(R.string.allow), buttons.get(0).getText().toString());
        ScreenNodes.touchCentre(buttons.get(0));
        assertTrue(List.of(shadowOf(splash).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** A shared place's link opened from a browser shows the place in the route screen's panel; a shared route's link builds the route. */
    @Test
    public void sharedPlaceAndRouteLinksFromABrowserShowThePlaceAndBuildTheRoute() {
        StandardRouteActivity place = openLink("OfflineMapNavigationTracker://share?type=loc&s1=52.5163&s2=13.3777");
        View panel = place.findViewById(R.id.search_result_ui_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0f, panel.getTranslationY(), 0f);
        SKAnnotation pin = null;
        for (SKAnnotation annotation : ((SKMapViewHolder) place.findViewById(R.id.map_surface_holder)).getMapSurfaceView().getAllAnnotations()) {
            if (annotation.getUniqueID() == 10) pin = annotation;
        }
        assertNotNull("no pin on the place", pin);
        assertEquals(13.3777, pin.getLocation().getLongitude(), 1e-9);

        StandardRouteActivity route = openLink("OfflineMapNavigationTracker://share?type=route&s1=52.52&s2=13.405&d1=52.5163&d2=13.3777");
        List<SKCoordinate> shown = ((SKMapViewHolder) route.findViewById(R.id.map_surface_holder)).getMapSurfaceView().getRoute();
        assertTrue("no route shown", shown.size() > 2);
        assertEquals(52.52, shown.get(0).getLatitude(), 1e-4);
        assertEquals(13.3777, shown.get(shown.size() - 1).getLongitude(), 1e-4);
    }

    /** Delivers a link as a browser does (a VIEW intent with the browser's id) to the activity that takes it, and opens the screen it leads on to. */
    private StandardRouteActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .putExtra(android.provider.Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
        android.content.pm.ActivityInfo taker = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(SplashActivity.class.getName(), taker.name);
        Intent started = openSplash(view.setClassName(taker.packageName, taker.name));
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** The category screen shows Show on map only while at least one subcategory is chosen. */
    @Test
    public void poiCategoryScreenOffersShowOnMapWhileASubcategoryIsChosen() {
        ActivityController<POI_CategoryListActivity> c = Robolectric.buildActivity(POI_CategoryListActivity.class,
                new Intent(app, POI_CategoryListActivity.class)).setup();
        ListView list = c.get().findViewById(R.id.lv_categorylist);
        View showOnMap = c.get().findViewById(R.id.button_showonmap);
        int header = 0;
        int sub = 1;
        list.performItemClick(list.getAdapter().getView(header, null, list), header, header);
        assertEquals(View.GONE, showOnMap.getVisibility());
        View row = list.getAdapter().getView(sub, null, list);
        list.performItemClick(row, sub, sub);
        assertEquals(View.VISIBLE, showOnMap.getVisibility());
        list.performItemClick(row, sub, sub);
        assertEquals(View.GONE, showOnMap.getVisibility());
    }

    /** The compass opens for the north without a route (the app's intent) and shows its compass. */
    @Test
    public void compassOpensForTheNorth() {
        Intent open = new Intent(app, CompassActivity.class).putExtra("target_compass", false);
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class, open).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(c.get().findViewById(R.id.tv_north_compass_selector).isSelected());
        assertFalse(c.get().isFinishing());
    }

    /** The compass's tabs are labelled and answer taps: Target without a route says what it needs; the calibrate icon opens the calibration. */
    @Test
    public void compassTargetTabAndCalibrateIconAnswerTaps() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class,
                new Intent(app, CompassActivity.class).putExtra("target_compass", false)).setup().get();
        TextView target = compass.findViewById(R.id.tv_target_compass_selector);
        assertEquals(app.getString(R.string.target), target.getText().toString());
        target.performClick();
        assertEquals(app.getString(R.string.target_compass_message),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        compass.findViewById(R.id.iv_magnetic_calibrate).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.magnetic_progress_blue));
    }

    /** Each line of the compass page, the magnetic field's (white at 50 µT) among them, stands out from the page behind it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compassLinesReadOnTheirPage() {
        android.hardware.Sensor magnetic = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(app.getSystemService(android.hardware.SensorManager.class)).addSensor(magnetic);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class,
                new Intent(app, CompassActivity.class).putExtra("target_compass", false)).setup().get();
        shadowOf(app.getSystemService(android.hardware.SensorManager.class)).sendSensorEventToListeners(
                org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{30, 0, 40}).build());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View page = compass.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(compass.findViewById(android.R.id.content)));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
            if (!(view instanceof TextView) || !view.isShown() || ((TextView) view).length() == 0) continue;
            // Scrolled to, as the user scrolls the page to read it.
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            page.draw(new Canvas(drawn));
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int behind = drawn.getPixel(at[0], at[1]);
            String line = ((TextView) view).getText().toString();
            assertTrue(line, androidx.core.graphics.ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor() | 0xFF000000, behind) >= 3);
        }
        assertEquals(Color.WHITE, ((TextView) compass.findViewById(R.id.tv_magnetic_field)).getCurrentTextColor());
    }

    /** The compass's calibrate icon and its two place icons, which take taps, each show an image. */
    @Test
    public void compassCalibrateAndPlaceIconsShowImages() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class,
                new Intent(app, CompassActivity.class).putExtra("target_compass", false)).setup().get();
        for (int icon : new int[]{R.id.iv_magnetic_calibrate, R.id.ic_your_location, R.id.ic_target_location}) {
            assertNotNull(((ImageView) compass.findViewById(icon)).getDrawable());
        }
    }

    /**
     * Robolectric's spinner tells its listener of every setSelection, even of the item already selected,
     * which a device's spinner doesn't; the parking screen's view-mode spinner selects its item again from
     * its own listener, so under the host's spinner that would never end. Every test has it: Robolectric keeps the
     * shadow a spinner class first got in the sandbox, so one test's spinner shadow would reach the tests after it.
     */
    @Implements(AbsSpinner.class)
    public static class DeviceSpinner extends ShadowAbsSpinner {
        private Integer selected;

        @Implementation
        @Override
        protected void setSelection(int position) {
            if (selected == null || selected != position) {
                selected = position;
                super.setSelection(position);
            }
        }
    }

    /** The parking screen opens on its own map. */
    @Test
    public void parkingScreenOpensOnItsMap() {
        openSplash(new Intent(app, SplashActivity.class));
        ActivityController<ParkingNavigationActivity> c = Robolectric.buildActivity(ParkingNavigationActivity.class,
                new Intent(app, ParkingNavigationActivity.class)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(ScreenNodes.find(c.get().getWindow().getDecorView(), SKMapViewHolder.class));
        assertFalse(c.get().isFinishing());
    }

    /** The parking screen's save-or-delete item stands on its action bar with its icon. */
    @Test
    public void parkingSaveOrDeleteItemShowsItsIconOnTheBar() {
        openSplash(new Intent(app, SplashActivity.class));
        ParkingNavigationActivity activity = Robolectric.buildActivity(ParkingNavigationActivity.class,
                new Intent(app, ParkingNavigationActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView item = activity.findViewById(R.id.action_delete_parking_marker);
        assertTrue(item != null && item.isShown());
        assertNotNull(item.getCompoundDrawables()[0]);
    }

    /** The business screen opened to add a business at a map point takes that point for the new place. */
    @Test
    public void businessScreenOpensToAddABusinessAtThePoint() {
        openSplash(new Intent(app, SplashActivity.class));
        Intent open = new Intent(app, BusinessManagementActivity.class).putExtra("paramOpenType", 2)
                .putExtra("paramName", "add_my_business").putExtra("latitude", 48.85).putExtra("longitude", 2.35)
                .putExtra("register_type", 1);
        ActivityController<BusinessManagementActivity> c = Robolectric.buildActivity(BusinessManagementActivity.class, open).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(c.get().isFinishing());
        assertEquals(2, c.get().getIntent().getIntExtra("paramOpenType", 0));
        assertFalse("the add-business extras are consumed", c.get().getIntent().hasExtra("latitude"));
    }

    /** The taxi screen opens with the route's pickup and drop. */
    @Test
    public void taxiScreenOpensWithPickupAndDrop() {
        Intent open = taxiFinder();
        // The taxi list asks Firebase for the device token.
        giveFirebaseAnApiKey();
        try {
            ActivityController<TaxiFinderActivity> c = Robolectric.buildActivity(TaxiFinderActivity.class, open).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(c.get().isFinishing());
            assertEquals("Alexanderplatz", ((TextView) c.get().findViewById(R.id.tv_source_place_name)).getText().toString());
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** The taxi screen restored with a booking in progress: Cancel on its progress card asks for the reason. */
    @Test
    public void restoredBookingsProgressCancelAsksForTheReason() {
        Preferences.saveTaxiCustomerRequestMode(app, NearbyTaxiFragment.MODE_SELECTED_VEHICLE_DETAILS);
        Preferences.saveTaxiCustomerBookingID(app, "42");
        giveFirebaseAnApiKey();
        try {
            ActivityController<TaxiFinderActivity> c = Robolectric.buildActivity(TaxiFinderActivity.class, taxiFinder()).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            c.get().findViewById(R.id.button_taxi_progress_cancel).performClick();
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.rl_cancel_selected_taxi).getVisibility());
        } finally {
            // The shell's preferences outlive a test: the stored booking goes.
            Preferences.saveTaxiCustomerBookingID(app, null);
            Preferences.saveTaxiCustomerRequestMode(app, 0);
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /**
     * Asking Firebase for the device token needs the API key that google-services gives a real build; the
     * test's Firebase app gets one (no server is reached), and the test gives the plain app back after.
     */
    private void giveFirebaseAnApiKey() {
        FirebaseOptions options = new FirebaseOptions.Builder(FirebaseApp.getInstance().getOptions())
                .setApiKey("A" + "0".repeat(38)).build();
        FirebaseApp.getInstance().delete();
        FirebaseApp.initializeApp(app, options);
    }

    /** After a reboot the boot receiver sets the alarm of a stored offer again. */
    @Test
    public void bootReceiverSetsTheOfferAlarmAgain() {
        long expiry = System.currentTimeMillis() + 5 * 24 * 3600 * 1000L;
        Preferences.setIAPOffersPreference(app, PromotionAndOfferNotifications.ARITY_PROMOTION_OFFER_ID + "@@" + expiry);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertNotNull("no alarm set", shadowOf(alarms).peekNextScheduledAlarm());
        assertTrue(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() < expiry);
    }

    /**
     * Creating a coupon: the template pager shows template 1 of 2 and moves on with its arrow; the offer's
     * details of the chosen template go to the preview, which shows them on the template with the terms box.
     */
    @Test
    public void createCouponPreviewsTheOfferOnTheChosenTemplate() {
        CreateBusinessCouponFragment coupon = createCoupon();
        View view = coupon.getView();
        TextView number = view.findViewById(R.id.tv_template_number);
        assertEquals("1/2", number.getText().toString());
        view.findViewById(R.id.iv_templateSelection_next).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2/2", number.getText().toString());

        coupon.onOptionsItemSelected(new RoboMenuItem(R.id.action_business_select_coupon));
        typeTheOffer(view);
        view.findViewById(R.id.btBusiness_coupon_next).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        View preview = view.findViewById(R.id.layout_business_coupon_preview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals("20% off", ((TextView) preview.findViewById(R.id.tv_template_offerTitle)).getText().toString());
        assertNotNull("template 2's card", preview.findViewById(R.id.ll_coupon_details));
        assertNotNull(preview.findViewById(R.id.cbBusiness_coupon_terms_conditions));
    }

    /**
     * A coupon's menus: the template step offers only Use this design, which, touched, opens the offer's details; the
     * preview offers only Send, which, touched with the terms accepted, posts the coupon.
     */
    @Test
    public void createCouponStepsMenusOfferOnlyTheirOwnActionWhichTakesATouch() throws Exception {
        givePushToken();
        View view = createCoupon().getView();
        List<String> posted = new java.util.concurrent.CopyOnWriteArrayList<>();
        apiAnswer = exchange -> {
            posted.add(exchange.getRequestURI().getPath());
            return "{\"error\":\"ok\"}".getBytes();
        };
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ListView menu = openOverflow(toolbar);
        assertEquals(List.of("Use this design"), rowTexts(menu));
        ScreenNodes.touchCentre(menu.getChildAt(0));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_business_coupon_details).getVisibility());

        typeTheOffer(view);
        ScreenNodes.touchCentre(view.findViewById(R.id.btBusiness_coupon_next));
        ScreenNodes.touchCentre(view.findViewById(R.id.cbBusiness_coupon_terms_conditions));
        menu = openOverflow(toolbar);
        assertEquals(List.of("Send"), rowTexts(menu));
        ScreenNodes.touchCentre(menu.getChildAt(0));
        assertTrue(ScreenNodes.await(() -> posted.stream().anyMatch(path -> path.endsWith("/mybusiness/createcoupon.php"))));
    }

    /** Opens My businesses (over the route screen) on a new coupon for Corner Bakery, and returns its page once shown. */
    private CreateBusinessCouponFragment createCoupon() {
        routeScreen(false);
        Intent open = new Intent(app, BusinessManagementActivity.class).putExtra("paramOpenType", 1);
        ActivityController<BusinessManagementActivity> c = Robolectric.buildActivity(BusinessManagementActivity.class, open).setup();
        c.get().loadCreateCouponFragment("7", "Corner Bakery", "Main Street", "http://bakery.example", "12", null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (CreateBusinessCouponFragment) c.get().getFragmentManager().findFragmentByTag("create_coupon");
    }

    /** Types the offer's details (20% off all bread, every morning 7-11, till the end of 2030) into the coupon's form. */
    private static void typeTheOffer(View view) {
        ((EditText) view.findViewById(R.id.etBusiness_coupon_offer_title)).setText("20% off");
        ((EditText) view.findViewById(R.id.etBusiness_coupon_offer_subtitle)).setText("All bread");
        ((EditText) view.findViewById(R.id.etBusiness_coupon_offer_description)).setText("Every morning");
        ((EditText) view.findViewById(R.id.etBusiness_coupon_offer_timings)).setText("7-11");
        ((EditText) view.findViewById(R.id.etBusiness_coupon_offer_endsAt)).setText("31-Dec-2030");
    }

    /** Touches the toolbar's overflow button and returns the list of the menu that opens. */
    private static ListView openOverflow(Toolbar toolbar) throws Exception {
        ViewGroup actions = ScreenNodes.find(toolbar, androidx.appcompat.widget.ActionMenuView.class);
        ScreenNodes.touchCentre(actions.getChildAt(actions.getChildCount() - 1));
        List<View> windows = ScreenNodes.windowRoots();
        return ScreenNodes.find(windows.get(windows.size() - 1), ListView.class);
    }

    /** Search touched in the route screen's open overflow, and the recent place of that name touched; the place panel has its time to show. */
    private static void showFromSearch(StandardRouteActivity activity, ListView menu, String place) throws Exception {
        ScreenNodes.touchCentre(menu.getChildAt(rowTexts(menu).indexOf("Search")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touchShown(activity.getFragmentManager().findFragmentByTag("OneBoxFragment").getView(), place);
        ScreenNodes.await(activity.findViewById(R.id.search_result_ui_layout)::isShown);
        ScreenNodes.pass(1000);
    }

    /** The texts of the list's rows, as they show. */
    private static List<String> rowTexts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(ScreenNodes.find(list.getChildAt(i), TextView.class).getText().toString());
        return texts;
    }

    /** Your feed, without a Facebook login, shows its login panel, whose login asks for consent first. */
    @Test
    public void yourFeedAsksToLogInWithConsent() {
        ActivityController<SnapFeedActivity> c = Robolectric.buildActivity(SnapFeedActivity.class,
                new Intent(app, SnapFeedActivity.class)).setup();
        c.get().getFragmentManager().beginTransaction().replace(android.R.id.content + 1, new YourFeedFragment()).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = c.get().getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.details_LinearLayout).getVisibility());
        root.findViewById(R.id.login_button).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        Button go = consent.findViewById(R.id.geoUid_tracking_enable_tracking_button);
        assertEquals(app.getString(R.string.text_AlertOption_OkContinue), go.getText().toString());
        assertEquals(View.GONE, consent.findViewById(R.id.geoUid_tracking_privacy_policy_checkBox).getVisibility());
    }

    /** Logged in to Facebook on a device with no push token, your feed's registration fails: it says so, and OK shows the login panel again. */
    @Test
    public void yourFeedSaysTheRegistrationFailedWithoutAPushToken() throws Exception {
        PushManager.getInstance().setToken(null);
        com.facebook.AccessToken.setCurrentAccessToken(new com.facebook.AccessToken("fb-token", "app", "42", null, null, null, null, null, null, null));
        com.facebook.Profile.setCurrentProfile(new com.facebook.Profile("42", "Ana", null, "Lee", "Ana Lee", null));
        try {
            ActivityController<SnapFeedActivity> c = Robolectric.buildActivity(SnapFeedActivity.class,
                    new Intent(app, SnapFeedActivity.class)).setup();
            c.get().getFragmentManager().beginTransaction().replace(android.R.id.content + 1, new YourFeedFragment()).commitNow();
            ScreenNodes.await(() -> !(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
            android.app.AlertDialog error = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(app.getString(R.string.text_error_register_user), shadowOf(error).getMessage().toString());
            error.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(c.get().getWindow().getDecorView().findViewById(R.id.login_button));
        } finally {
            com.facebook.AccessToken.setCurrentAccessToken(null);
            com.facebook.Profile.setCurrentProfile(null);
        }
    }

    /** A feed card shows its author, title, place and likes, and the like count shows the user's own like. */
    @Test
    public void feedCardShowsTheFeed() {
        ActivityController<SnapFeedActivity> c = Robolectric.buildActivity(SnapFeedActivity.class,
                new Intent(app, SnapFeedActivity.class)).setup();
        SnapFeedData feed = new SnapFeedData("5", "1", "42", "Ana", "Lake at dawn", "Quiet morning", "Lake Bled",
                46.36, 14.09, 3600, 12, true, "0");
        ArrayList<String> images = new ArrayList<>();
        images.add("file:///feeds/missing.jpg");
        feed.setPlaceImageList(images);
        List<SnapFeedData> feeds = new ArrayList<>();
        feeds.add(feed);
        SnapFeedListAdapter adapter = new SnapFeedListAdapter(c.get(), feeds);
        FrameLayout parent = new FrameLayout(c.get());
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        View card = holder.itemView;
        assertEquals("Lake at dawn", ((TextView) card.findViewById(R.id.feedTitle_textView)).getText().toString());
        assertEquals("Lake Bled", ((TextView) card.findViewById(R.id.feedPlaceDetails_textView)).getText().toString());
        TextView likes = card.findViewById(R.id.tv_feed_like_label);
        assertEquals("12", likes.getText().toString());
        assertTrue(likes.isSelected());
        assertTrue(((TextView) card.findViewById(R.id.profileName_textView)).getText().toString().contains("Ana"));

        // A feed without photos shows its card too.
        SnapFeedData noPhotos = new SnapFeedData("6", "1", "43", "Ben", "Old mill", "No photo yet", "Vintgar",
                46.39, 14.08, 7200, 0, false, "0");
        noPhotos.setPlaceImageList(new ArrayList<>());
        feeds.add(noPhotos);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Old mill", ((TextView) card.findViewById(R.id.feedTitle_textView)).getText().toString());
    }

    /** The feedback form opens with its toolbar as the action bar and the credits rows hidden. */
    @Test
    public void feedbackFormOpensWithItsToolbar() {
        ActivityController<UserAppFeedbackActivity> c = Robolectric.buildActivity(UserAppFeedbackActivity.class,
                new Intent(app, UserAppFeedbackActivity.class)).setup();
        assertEquals(app.getString(R.string.text_Feedback_title), c.get().getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_credits_details).getVisibility());
    }

    /** With no geo-UID user stored the geo-UID screen opens on its startup screen, whose button opens register/login. */
    @Test
    public void geoUidScreenStartsWithoutAUserAndOpensRegisterLogin() {
        ActivityController<GeoUIDActivity> c = Robolectric.buildActivity(GeoUIDActivity.class,
                new Intent(app, GeoUIDActivity.class)).setup();
        c.get().findViewById(R.id.btn_geo_uid_get_started).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.geo_uid_register),
                ((TextView) c.get().findViewById(R.id.tv_geo_uid_sign_in_title)).getText().toString());
        assertEquals("geo_uid_register_login", GeoUIDActivity.currentScreen);
    }

    /** The geo-UID startup screen also offers log in, which opens the log-in form. */
    @Test
    public void geoUidStartupOffersTheLogInForm() {
        GeoUIDActivity activity = Robolectric.buildActivity(GeoUIDActivity.class, new Intent(app, GeoUIDActivity.class)).setup().get();
        activity.findViewById(R.id.btn_geo_uid_log_in).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.geo_uid_login), ((TextView) activity.findViewById(R.id.tv_geo_uid_sign_in_title)).getText().toString());
    }

    @Test
    public void theFriendsTrackerShowsItsFriendsTabWithTheLoadedFriends() throws Exception {
        HttpServer server = LocalServer.start(() -> 200, exchange -> exchange.getRequestURI().getPath().endsWith("requests.php")
                ? "{\"error\":\"ok\",\"data\":[]}".getBytes()
                : "{\"error\":\"ok\",\"data\":[{\"user_id\":\"7\",\"facebook_id\":\"f7\",\"name\":\"Ann\",\"trackingallowed\":1,\"trackingpermission\":0}]}".getBytes());
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIENDS_URL = LocalServer.url(server) + "/friends/list.php";
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIEND_REQUESTS_URL = LocalServer.url(server) + "/friends/requests.php";
        try {
            Application app = RuntimeEnvironment.getApplication();
            FriendsTrackerActivity activity = Robolectric.buildActivity(FriendsTrackerActivity.class,
                    new Intent(app, FriendsTrackerActivity.class)).setup().get();
            ViewPager pager = activity.findViewById(R.id.viewpager);
            for (int i = 0; i < 800 && pager.getAdapter() == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper();
            assertEquals(4, pager.getAdapter().getCount());
            assertEquals("Ann", ((TextView) activity.findViewById(R.id.tv_friends_row_name)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    /**
     * The friends tracker's tabs show each friend's permission and send what their buttons do to the friends
     * servers: allowing a friend to see the user's location, accepting a request, inviting a friend.
     */
    @Test
    public void theFriendsTrackerTabsShowPermissionsAndSendAllowAcceptAndInvite() throws Exception {
        List<String> actions = new ArrayList<>();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            if (body.contains("\"trackingpermission\"") || body.contains("\"invite\"") || body.contains("\"accept\"")) {
                actions.add(body);
                return "{\"error\":\"ok\"}".getBytes();
            }
            return (exchange.getRequestURI().getPath().endsWith("requests.php")
                    ? "{\"error\":\"ok\",\"data\":[{\"message_id\":\"m1\",\"sender_id\":\"8\",\"facebook_id\":\"f8\",\"sender_name\":\"Cy\",\"send_time\":1,\"content_type\":\"track\"}]}"
                    : body.contains("inevitable") ? "{\"error\":\"ok\",\"data\":[{\"facebook_id\":\"f9\",\"name\":\"Bo\"}]}"
                    : "{\"error\":\"ok\",\"data\":[{\"user_id\":\"7\",\"facebook_id\":\"f7\",\"name\":\"Ann\",\"trackingallowed\":1,\"trackingpermission\":0}]}").getBytes();
        });
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIENDS_URL = LocalServer.url(server) + "/friends/list.php";
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIEND_REQUESTS_URL = LocalServer.url(server) + "/friends/requests.php";
        try {
            FriendsTrackerActivity activity = Robolectric.buildActivity(FriendsTrackerActivity.class,
                    new Intent(app, FriendsTrackerActivity.class)).setup().get();
            ViewPager pager = activity.findViewById(R.id.viewpager);
            for (int i = 0; i < 200 && (pager.getAdapter() == null || FriendsTrackerActivity.requests.isEmpty()
                    || FriendsTrackerActivity.invitableFriends.isEmpty()); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            String[] states = new String[3];
            for (int tab = 1; tab <= 3; tab++) {
                pager.setCurrentItem(tab);
                ShadowLooper.idleMainLooper();
                View row = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
                View action = row.findViewById(R.id.bt_friends_row_action);
                action.performClick();
                // The row shows the answer as its action button, disabled while sending, is given back.
                ScreenNodes.await(action::isEnabled);
                states[tab - 1] = ((TextView) row.findViewById(R.id.tv_friends_row_name)).getText() + ": "
                        + ((TextView) row.findViewById(R.id.tv_friends_row_state)).getText();
            }
            assertEquals(List.of("Ann: " + app.getString(R.string.text_trackingFriends_canSeeYou),
                    "Cy: " + app.getString(R.string.text_trackingFriends_accepted), "Bo: " + app.getString(R.string.text_trackingFriends_invited)),
                    List.of(states));
            assertEquals("7 1", new JSONObject(actions.get(0)).getString("user_id") + " " + new JSONObject(actions.get(0)).getInt("trackingpermission"));
            assertEquals("m1 1", new JSONObject(actions.get(1)).getString("message_id") + " " + new JSONObject(actions.get(1)).getInt("accept"));
            assertEquals("f9 1", new JSONObject(actions.get(2)).getString("facebook_id") + " " + new JSONObject(actions.get(2)).getInt("invite"));
        } finally {
            server.stop(0);
        }
    }

    /** A friends load that the server refuses leaves the info line up with the error. */
    @Test
    public void theFriendsTrackerShowsTheErrorWhenTheServerRefusesTheFriends() throws Exception {
        HttpServer server = LocalServer.start(() -> 200, exchange -> "{\"error\":\"invalid token\"}".getBytes());
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIENDS_URL = LocalServer.url(server) + "/friends/list.php";
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIEND_REQUESTS_URL = LocalServer.url(server) + "/friends/requests.php";
        try {
            FriendsTrackerActivity activity = Robolectric.buildActivity(FriendsTrackerActivity.class,
                    new Intent(app, FriendsTrackerActivity.class)).setup().get();
            TextView info = activity.findViewById(R.id.tv_infoText);
            assertTrue(ScreenNodes.await(() -> info.getText().length() > 0));
            assertEquals(app.getString(R.string.text_trackingFriends_geettingFriensError), info.getText().toString());
            assertTrue(info.isShown());
        } finally {
            server.stop(0);
        }
    }

    /** Turned while its loads are running, the friends tracker lists each friend, invite and request once. */
    @Test
    public void theFriendsTrackerTurnedWhileLoadingListsEachFriendOnce() throws Exception {
        java.util.concurrent.CountDownLatch turned = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            try {
                turned.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            answered.incrementAndGet();
            return (exchange.getRequestURI().getPath().endsWith("requests.php")
                    ? "{\"error\":\"ok\",\"data\":[{\"message_id\":\"m1\",\"sender_id\":\"8\",\"facebook_id\":\"f8\",\"sender_name\":\"Cy\",\"send_time\":1,\"content_type\":\"track\"}]}"
                    : body.contains("inevitable") ? "{\"error\":\"ok\",\"data\":[{\"facebook_id\":\"f9\",\"name\":\"Bo\"}]}"
                    : "{\"error\":\"ok\",\"data\":[{\"user_id\":\"7\",\"facebook_id\":\"f7\",\"name\":\"Ann\",\"trackingallowed\":1,\"trackingpermission\":0}]}").getBytes();
        });
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIENDS_URL = LocalServer.url(server) + "/friends/list.php";
        com.belrarix.gpsdrivingroute.utils.ApiUrls.FRIEND_REQUESTS_URL = LocalServer.url(server) + "/friends/requests.php";
        try {
            ActivityController<FriendsTrackerActivity> c = Robolectric.buildActivity(FriendsTrackerActivity.class,
                    new Intent(app, FriendsTrackerActivity.class)).setup();
            ViewPager oldPager = c.get().findViewById(R.id.viewpager);
            c.recreate();
            turned.countDown();
            assertTrue(ScreenNodes.await(() -> answered.get() == 6));
            ScreenNodes.pass(500);
            assertEquals(List.of(1, 1, 1), List.of(FriendsTrackerActivity.friendsList.size(),
                    FriendsTrackerActivity.invitableFriends.size(), FriendsTrackerActivity.requests.size()));
            // The tabs are built on the new screen alone.
            assertNull(oldPager.getAdapter());
            assertNotNull(((ViewPager) c.get().findViewById(R.id.viewpager)).getAdapter());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Offline, the search screen (opened by its intent) hands a typed name to the map SDK's offline search,
     * which lists the places of that name near the last known location.
     */
    @Test
    public void searchScreenRunsATypedNameThroughTheOfflineSearch() {
        Preferences.saveAppLastKnownLocation(app, "52.52@##@13.405");
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), null);
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class)).setup();
        View root = c.get().getWindow().getDecorView();
        ListView results = c.get().findViewById(R.id.listview_SearchResult);
        View progress = c.get().findViewById(R.id.pb_PlacesSearch);
        ScreenNodes.find(root, SearchView.class).setQuery("Mus", false);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_heading).getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, progress.getVisibility());
        // The museum in Berlin is near; the one in Paris is not.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Pergamonmuseum", ((com.belrarix.gpsdrivingroute.model.PlaceItem) results.getAdapter().getItem(0)).getName());
    }

    /** The crop fragment, added as the app adds it, loads the photo and on OK hands on its centred square crop. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropFragmentCropsTheLoadedPhotoToItsSquareWindow() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(photo).drawRect(150, 0, 300, 200, blue);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CropImageFragment fragment = new CropImageFragment();
        fragment.setImageUri(Uri.fromFile(file));
        CropImageView.CropResult[] result = new CropImageView.CropResult[1];
        fragment.setOnCropImageCompleteListener((view, cropped) -> result[0] = cropped);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
        host.getFragmentManager().executePendingTransactions();
        for (int i = 0; i < 200 && !"Image load successful".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        fragment.getView().findViewById(R.id.button_ok_crop).performClick();
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Bitmap cropped = result[0].getBitmap();
        assertEquals(160, cropped.getWidth());
        assertEquals(160, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(79, 80));
        assertEquals(Color.BLUE, cropped.getPixel(80, 80));
        assertEquals(0, host.getFragmentManager().getBackStackEntryCount());
    }

    /** The rewarded video's first load gets no ad here, and its listener hears the no-fill. */
    @Test
    public void rewardedVideoTellsItsListenerOfTheNoFill() {
        RewardVideoAdMob ad = new RewardVideoAdMob(app);
        int[] failure = {-1};
        ad.setRewardVideoAdListener(new RewardVideoAdListener() {
            @Override
            public void onRewarded(int amount) {
                throw new AssertionError("rewarded without an ad");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                failure[0] = errorCode;
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failure[0]);
        assertFalse(ad.checkRewardVideoAdStatus());
    }

    /**
     * The business list shows the places the route screen has loaded; a place's details come from the
     * business server (its HTTP reached through a proxy on this machine) and show with the place's coupon.
     */
    @Test
    public void businessListShowsTheLoadedPlaceWithItsDetailsFromTheServer() throws Throwable {
        JSONObject place = cornerBakery();
        JSONObject coupon = new JSONObject();
        for (String field : ("couponid templateid title subtitle storeid description startsat endsat color approved status"
                + " timings liked used flagged iliked iused").split(" ")) {
            coupon.put(field, "");
        }
        coupon.put("couponid", "c1").put("templateid", "1").put("title", "20% off").put("endsat", "2030-12-31 00:00:00");
        place.put("coupons", new JSONArray().put(coupon));
        withBusinessServer("{\"error\":\"ok\",\"data\":[" + place + "]}", this::openPlaceOfBusinessList);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Corner Bakery", ((TextView) details.findViewById(R.id.tv_busines_title)).getText().toString());
        View offer = ((android.view.ViewGroup) details.findViewById(R.id.llBusiness_coupon_List)).getChildAt(0);
        assertEquals("20% off", ((TextView) offer.findViewById(R.id.tv_template_offerTitle)).getText().toString());
    }

    /** The business server's details of the place Corner Bakery (a shop), no fields but its id, name and kind. */
    private static JSONObject cornerBakery() throws Exception {
        JSONObject place = new JSONObject();
        for (String field : ("storeuniqueid storename street landmark city state country typeofbusiness worktime startyear"
                + " phone website fblink storeemail specializedin ownername owneremail star1 star2 star3 star4 star5 users"
                + " average lat lon approved verified subscribed timezone viewed logourl photosbaseurl addedby storeid").split(" ")) {
            place.put(field, "");
        }
        return place.put("storeuniqueid", "s1").put("storename", "Corner Bakery").put("typeofbusiness", "2").put("photos", new JSONArray());
    }

    /** A place's Subscribe, touched in its details, subscribes to the place, and its label turns to Unsubscribe. */
    @Test
    public void businessPlaceSubscribeTouchedSubscribes() throws Throwable {
        givePushToken();
        withBusinessServer(placeAnswer(), () -> {
            Dialog details = openPlaceOfBusinessList();
            TextView label = details.findViewById(R.id.tvBusiness_subscribe);
            assertEquals(app.getString(R.string.text_Business_Subscribe), label.getText().toString());
            ScreenNodes.touchCentre(details.findViewById(R.id.llBusiness_subscribe));
            ScreenNodes.await(() -> app.getString(R.string.text_Business_unSubscribe).contentEquals(label.getText()));
            assertEquals(app.getString(R.string.text_Business_unSubscribe), label.getText().toString());
        });
    }

    /**
     * The business screen opened on a place, as the route screen's place popup opens it, shows the place's
     * details, whose Subscribe, touched, subscribes to the place, its label turning to Unsubscribe.
     */
    @Test
    public void businessScreenOpenedOnAPlaceSubscribesWhenSubscribeIsTouched() throws Throwable {
        givePushToken();
        withBusinessServer(placeAnswer(), () -> {
            View details = openBusinessScreenOnPlace();
            TextView label = details.findViewById(R.id.tvBusiness_subscribe);
            assertEquals(app.getString(R.string.text_Business_Subscribe), label.getText().toString());
            View subscribe = details.findViewById(R.id.cardBusiness_subscribe);
            subscribe.requestRectangleOnScreen(new android.graphics.Rect(0, 0, subscribe.getWidth(), subscribe.getHeight()), true);
            ScreenNodes.touchCentre(subscribe);
            ScreenNodes.await(() -> app.getString(R.string.text_Business_unSubscribe).contentEquals(label.getText()));
            assertEquals(app.getString(R.string.text_Business_unSubscribe), label.getText().toString());
        });
    }

    /** The business screen opened on a place: the place's details cover the list beneath (the window shows them alone where they lie). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void businessScreenOpenedOnAPlaceShowsItsDetailsOverTheList() throws Throwable {
        withBusinessServer(placeAnswer(), () -> assertTrue(showsAlone(openBusinessScreenOnPlace())));
    }

    /** My businesses' add button opens the add-business page over the list: the window shows the page alone where it lies, and its menu offers only Send. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myBusinessesAddButtonOpensTheAddPageOverTheListWithItsMenuWorded() throws Exception {
        routeScreen(false);
        Preferences.saveBusinessRecentEmailId(app, "owner@example.com");
        BusinessManagementActivity screen = Robolectric.buildActivity(BusinessManagementActivity.class,
                new Intent(app, BusinessManagementActivity.class).putExtra("paramOpenType", 1)).setup().get();
        awaitProgress();
        ScreenNodes.touchCentre(screen.findViewById(R.id.fabBusiness_add_business));
        View page = screen.getFragmentManager().findFragmentByTag(BusinessManagementActivity.TAG_ADD_BUSINESS).getView();
        assertTrue(showsAlone(page));
        Menu menu = ((Toolbar) page.findViewById(R.id.toolbar)).getMenu();
        assertEquals(1, menu.size());
        assertEquals("Send", menu.findItem(R.id.action_business_send).getTitle().toString());
    }

    /** Opens the business screen on the place s1, as the route screen's place popup opens it, and returns its details' view once loaded. */
    private View openBusinessScreenOnPlace() throws InterruptedException {
        BusinessManagementActivity screen = Robolectric.buildActivity(BusinessManagementActivity.class, new Intent(app, BusinessManagementActivity.class)
                .putExtra("paramOpenType", 2).putExtra("paramName", "open_selected_business").putExtra("storeUniqueId", "s1")).setup().get();
        awaitProgress();
        ShadowLooper.idleMainLooper();
        return screen.getFragmentManager().findFragmentByTag(BusinessManagementActivity.TAG_BUSINESS_DETAILS).getView();
    }

    /** The server's answer for Corner Bakery, not subscribed, without coupons. */
    private static String placeAnswer() throws Exception {
        return "{\"error\":\"ok\",\"data\":[" + cornerBakery().put("subscribed", "0").put("coupons", new JSONArray()) + "]}";
    }

    /** Gives Firebase the device's push token, as it stores it once fetched (no Play services fetch one here). */
    private void givePushToken() throws Exception {
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|100000000000|*", new JSONObject().put("token", "push-token")
                .put("appVersion", String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode))
                .put("timestamp", System.currentTimeMillis()).toString()).commit();
        // Firebase keeps its token store (an earlier test's application's) in a static: this test's is read afresh (by a new
        // Firebase app), with the mark Firebase leaves on its first start, without which it takes the token for a restored backup and clears it.
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        com.google.firebase.iid.FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.getInstance().delete();
        FirebaseApp.initializeApp(app);
    }

    /** Lets time pass while a progress dialog shows (the server answers on another thread). */
    private static void awaitProgress() throws InterruptedException {
        ScreenNodes.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** An answer of the business server that is no JSON shows the unknown-error toast and no details. */
    @Test
    public void businessListToldOfAnUnreadableAnswerShowsTheError() throws Throwable {
        withBusinessServer("<html>busy</html>", this::openPlaceOfBusinessList);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals(app.getString(R.string.text_Places_UnknownError), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the business list by its intent (over withBusinessServer's route screen), touches its one place (its list
     * row shows its name) and returns the latest dialog once the server has answered: the place's details.
     */
    private Dialog openPlaceOfBusinessList() throws Exception {
        BusinessManagementListActivity list = Robolectric.buildActivity(BusinessManagementListActivity.class,
                new Intent(app, BusinessManagementListActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.listView_business_place_List);
        ShadowLooper.idleMainLooper();
        View row = rows.getChildAt(0);
        assertEquals("Corner Bakery", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
        ScreenNodes.touchCentre(row);
        awaitProgress();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Over the route screen, with one loaded place (Corner Bakery, s1), takes the given step while the business server
     * answers the place's details with the given body, a subscription with ok and anything else with an empty object.
     */
    private void withBusinessServer(String answer, org.junit.function.ThrowingRunnable step) throws Throwable {
        ActivityController<StandardRouteActivity> route = Robolectric.buildActivity(StandardRouteActivity.class,
                openSplash(new Intent(app, SplashActivity.class))).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ArrayList<BusinessPlacesData> loaded = new ArrayList<>();
        loaded.add(new BusinessPlacesData("s1", "Corner Bakery", "Main Street", "", "Springfield", "IL", "US", "2",
                "555", "3", "4.5", "39.8", "-89.6", "1", "1", "10", "", 1));
        java.lang.reflect.Field places = StandardRouteActivity.class.getDeclaredField("mBusinessPlacesArrayList");
        places.setAccessible(true);
        places.set(route.get(), loaded);
        // The list's server (the setting business.api.url) and the API's (URLConstants') answer alike.
        apiAnswer = exchange -> exchange.getRequestURI().getPath().endsWith("/mybusiness/getmybusinessdetailsformap.php") ? answer.getBytes()
                : exchange.getRequestURI().getPath().endsWith("/mybusiness/subscribe.php") ? "{\"error\":\"ok\"}".getBytes() : "{}".getBytes();
        HttpServer server = LocalServer.start(() -> 200, apiAnswer);
        System.setProperty("business.api.url", LocalServer.url(server) + "/");
        // The details request sends the device token.
        giveFirebaseAnApiKey();
        try {
            step.run();
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
            System.clearProperty("business.api.url");
            server.stop(0);
        }
    }

    /** A later launch of the route screen shows its route-option help over the toolbar once the map is set up. */
    @Test
    public void laterLaunchOfTheRouteScreenShowsItsRouteHelp() {
        Preferences.saveFirstLaunch(app, false);
        Preferences.saveFindRouteHelpStatus(app, true);
        ActivityController<StandardRouteActivity> route = Robolectric.buildActivity(StandardRouteActivity.class,
                openSplash(new Intent(app, SplashActivity.class))).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(ScreenNodes.find(route.get().getWindow().getDecorView(), ShowcaseView.class));
    }

    /** On a first launch the route screen's help closes on OK, and its next step, over the route's place row, runs without a crash. */
    @Test
    public void firstLaunchRouteHelpGoesOnOnOk() {
        StandardRouteActivity activity = routeScreen(true);
        // The first launch's help pages: Next on each, Get started on the last.
        ViewPager pages = activity.findViewById(R.id.helpInstruction_viewPager);
        for (int i = 0; i < 10 && pages.isShown(); i++) {
            View page = shownPage(pages);
            View next = page.findViewById(R.id.help_instruction_next_button);
            (next != null ? next : page.findViewById(R.id.help_instruction_finish_button)).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The map shows after its first-launch minute, with the route help over the toolbar.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ShowcaseView first = ScreenNodes.find(decor, ShowcaseView.class);
        ScreenNodes.touchCentre(ScreenNodes.find(first, Button.class));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(first.isShown());
    }

    /** On a first launch the splash asks for the language: touching the one shown (English) stores it, and leaving leads on to the route screen beneath. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstLaunchLanguageShownLeadsOnToTheRouteScreen() throws Exception {
        ScreenNodes.freshUiDispatcher();
        Preferences.saveSelectedLanguage(app, null);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup().visible().get();
        assertTrue(ScreenNodes.await(() -> ScreenNodes.texts(activity).contains("English")));
        ScreenNodes.touchText(activity, "English");
        assertTrue(ScreenNodes.await(() -> "en".equals(Preferences.getSelectedLanguage(app))));
        ScreenNodes.clickDescribed(activity, "Back");
        assertTrue(activity.isFinishing());
        assertEquals(StandardRouteActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The route screen opened through the splash, on a first launch (with its help) or a later one (without). */
    private StandardRouteActivity routeScreen(boolean firstLaunch) {
        Preferences.saveFirstLaunch(app, firstLaunch);
        Preferences.saveFindRouteHelpStatus(app, firstLaunch);
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class,
                openSplash(new Intent(app, SplashActivity.class))).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** The help page the pager shows. */
    private static View shownPage(ViewPager pages) {
        View page = null;
        for (int c = 0; c < pages.getChildCount(); c++) {
            if (pages.getChildAt(c).getLeft() == pages.getCurrentItem() * pages.getWidth()) page = pages.getChildAt(c);
        }
        return page;
    }

    /**
     * The first launch's help pages, over the position button (which shows its image): each page's Next takes a touch
     * at its middle; no description repeats its heading, and the last page's choices are labelled.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstLaunchHelpPagesNextTakesTouchesAndEachLineSaysWhatItIs() {
        StandardRouteActivity activity = routeScreen(true);
        assertNotNull(((ImageView) activity.findViewById(R.id.position_me_fab)).getDrawable());
        ViewPager pages = activity.findViewById(R.id.helpInstruction_viewPager);
        View page = shownPage(pages);
        for (int i = 0; i < 10 && page.findViewById(R.id.help_instruction_next_button) != null; i++) {
            String title = ((TextView) page.findViewById(R.id.section_title)).getText().toString();
            assertFalse(title, title.equals(((TextView) page.findViewById(R.id.section_description)).getText().toString()));
            ScreenNodes.touchCentre(page.findViewById(R.id.help_instruction_next_button));
            assertEquals(i + 1, pages.getCurrentItem());
            // The pager slides to the next page as the window draws.
            for (int frame = 0; frame < 2; frame++) ScreenNodes.draw(activity);
            page = shownPage(pages);
        }
        String title = ((TextView) page.findViewById(R.id.section_title)).getText().toString();
        assertFalse(title, title.equals(((TextView) page.findViewById(R.id.section_description)).getText().toString()));
        for (int choice : new int[]{R.id.cb11, R.id.cb12, R.id.cb21, R.id.cb22, R.id.cb31, R.id.cb32}) {
            assertTrue(((CheckBox) page.findViewById(choice)).length() > 0);
        }
    }

    /** The drawer's rows show their label and icon, and no buttons of other screens. */
    @Test
    public void drawerRowsShowTheirLabelAndIconOnly() {
        StandardRouteActivity activity = routeScreen(false);
        ListView drawer = activity.findViewById(R.id.left_drawer_list);
        assertTrue(drawer.getChildCount() > 0);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            assertNull(ScreenNodes.find(drawer.getChildAt(i), com.github.clans.fab.FloatingActionButton.class));
        }
    }

    /** A drawer row, icon then label, shows its icon on the white drawer; touched, it opens its screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerRowShowsItsIconAndOpensItsScreenWhenTouched() {
        StandardRouteActivity activity = routeScreen(false);
        ListView drawer = activity.findViewById(R.id.left_drawer_list);
        ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Bitmap drawn = ScreenNodes.draw(drawer);
        View feedback = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            ImageView icon = row.findViewById(R.id.iv_navmenu_item_icon);
            if (icon == null) continue;
            TextView label = row.findViewById(R.id.navmenu_item_label);
            assertTrue(icon.getRight() <= label.getLeft());
            assertTrue(label.getText().toString(), drawn.getPixel(row.getLeft() + (icon.getLeft() + icon.getRight()) / 2,
                    row.getTop() + (icon.getTop() + icon.getBottom()) / 2) != Color.WHITE);
            if (app.getString(R.string.drawer_LeftPanel_SendFeedback).contentEquals(label.getText())) feedback = row;
        }
        ScreenNodes.touchCentre(feedback);
        assertEquals(UserAppFeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Drawer → Data privacy: the dialog's back button shows its image; its switches and ads line say what they are, not their view's name. */
    @Test
    public void dataPrivacyFromTheDrawerLabelsItsSwitchesAndShowsItsBackImage() throws Exception {
        touchDrawerRow(routeScreen(false), R.string.text_data_privacy);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) privacy.findViewById(R.id.back_imageButton)).getDrawable());
        for (int line : new int[]{R.id.AR_analytics_ToggleButton, R.id.AR_ad_ToggleButton, R.id.tv_title_ad}) {
            String text = ((TextView) privacy.findViewById(line)).getText().toString();
            assertFalse(text, readsAsItsViewsName(line, text));
        }
    }

    /** Once Data privacy's ads switch is touched, a later launch of the route screen opens, and its interstitials' retry counts stop the loads that get no fill. */
    @Test
    public void dataPrivacyAdsSwitchTouchedTheRouteScreenOpensAgainAndStopsRetryingItsAds() throws Exception {
        touchDrawerRow(routeScreen(false), R.string.text_data_privacy);
        ScreenNodes.touchCentre(ShadowDialog.getLatestDialog().findViewById(R.id.AR_ad_ToggleButton));
        // Launched with ads before (the ads' first launch loads none).
        Preferences.saveAppLoadedCount(app, 1);
        StandardRouteActivity again = routeScreen(false);
        for (String name : new String[]{"flooredInterstitialAdReRequestCount", "normalInterstitialAdReRequestCount"}) {
            java.lang.reflect.Field count = StandardRouteActivity.class.getDeclaredField(name);
            count.setAccessible(true);
            assertEquals(name, 6, count.getInt(again));
        }
        // The consent stand-in keeps the choice in memory: the later tests start without one.
        VMSConsentInformation.getInstance(app).setConsentStatus(VMSConsentStatus.UNKNOWN);
    }

    /**
     * Drawer → More apps: the page covers the route screen (the window shows the page alone where it lies) and keeps
     * the touches beside its back button from the GPS banner beneath; its first row reads, its Install opens the app's
     * page, and the back key closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreAppsPageCoversTheRouteScreenAndTakesItsTouches() {
        StandardRouteActivity activity = routeScreen(false);
        touchDrawerRow(activity, R.string.text_AlertOption_MoreApps);
        View page = activity.getFragmentManager().findFragmentByTag(OtherAppsFragment.OTHER_APPS_FRAGMENT_ID).getView();
        assertTrue(showsAlone(page));
        View banner = activity.findViewById(R.id.rlGPS_Unavailable_info);
        ScreenNodes.touchCentre(banner);
        assertTrue(banner.isShown());
        View row = ((ListView) page.findViewById(R.id.other_apps_listView)).getChildAt(0);
        assertEquals(app.getString(R.string.text_OtherAppName_GPSTools), ((TextView) row.findViewById(R.id.tv_other_app_name)).getText().toString());
        ScreenNodes.touchCentre(row.findViewById(R.id.btn_AppInstall));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        pressBack(activity);
        assertFalse(page.isAttachedToWindow());
    }

    /** The exit dialog's More apps, touched, opens the store app on its list of the publisher's apps. */
    @Test
    public void moreAppsInTheExitDialogOpensTheStoresListOfThePublishersApps() {
        StandardRouteActivity activity = routeScreen(false);
        givePlayStore();
        pressBack(activity);
        ScreenNodes.touchCentre(ShadowDialog.getLatestDialog().findViewById(R.id.textView_more_Apps));
        Uri list = shadowOf(activity).getNextStartedActivity().getData();
        assertTrue(list.toString(), list.getQueryParameter("q").startsWith("pub:"));
    }

    /** Drawer → Check update, with a newer version on the server: the alert names the store to install it from, and its Update opens the app's page there. */
    @Test
    public void checkUpdateAlertNamesTheStoreAndItsUpdateOpensTheAppsPage() throws Exception {
        StandardRouteActivity activity = routeScreen(false);
        givePlayStore();
        apiAnswer = exchange -> "{\"error\":\"ok\",\"version\":\"9.9\",\"code\":\"999\"}".getBytes();
        touchDrawerRow(activity, R.string.drawer_LeftPanel_CheckUpdate);
        awaitProgress();
        Dialog alert = ShadowDialog.getLatestDialog();
        String text = ((TextView) alert.findViewById(R.id.section_description)).getText().toString();
        assertTrue(text, text.endsWith(app.getString(R.string.text_installFrom) + " " + app.getString(R.string.text_GooglePlayStore)));
        ScreenNodes.touchCentre(alert.findViewById(R.id.bt_update));
        assertEquals(app.getPackageName(), shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("id"));
    }

    /** Drawer → About us: its share, touched, offers the app's page on the store to send. */
    @Test
    public void aboutUsShareSendsTheAppsStoreLink() {
        StandardRouteActivity activity = routeScreen(false);
        touchDrawerRow(activity, R.string.action_aboutus);
        Activity about = Robolectric.buildActivity(com.belrarix.gpsdrivingroute.activity.AboutUsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ScreenNodes.touchCentre(about.findViewById(R.id.Aboutus_iv_appshare));
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The phone has the store app, which takes market links, and nothing takes a link no app handles (as on a device). */
    private void givePlayStore() {
        shadowOf(app).checkActivities(true);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("market");
        giveApp(new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"), links);
    }

    /** The phone has an app whose activity takes the intents of these filters (in the default category, as started intents are). */
    private void giveApp(ComponentName activity, IntentFilter... takes) {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        for (IntentFilter filter : takes) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
        }
    }

    /**
     * Drawer → Current address: the page stands over the route screen on its own background (the window shows it alone
     * where it lies), its coordinates read, and its share button, touched, offers the ways to share.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void currentAddressPageStandsOverTheRouteScreenAndItsShareTakesATouch() throws Exception {
        View page = openCurrentAddress();
        assertTrue(showsAlone(page));
        String coordinates = ((TextView) page.findViewById(R.id.tv_coordinates)).getText().toString();
        assertTrue(coordinates, coordinates.endsWith("52.52, 13.405"));
        ScreenNodes.touchCentre(page.findViewById(R.id.tv_share_button));
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
    }

    /** At 320x470 the Current address page shows its address (looked up), coordinates and accuracy whole; its photo card and description take a touch. */
    @Test
    public void currentAddressPageShowsItsLinesAndItsPhotoCardAndDescriptionTakeATouch() throws Exception {
        View page = openCurrentAddress();
        for (int line : new int[]{R.id.tv_address, R.id.tv_coordinates, R.id.tv_coordinates_accuracy}) {
            View view = page.findViewById(line);
            Rect shown = new Rect();
            assertTrue(view.getGlobalVisibleRect(shown) && view.getHeight() > 0 && shown.height() == view.getHeight());
        }
        ScreenNodes.touchCentre(page.findViewById(R.id.card_share_take_photo));
        assertEquals(app.getString(R.string.text_feed_camera_alert),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        View description = page.findViewById(R.id.et_share_description);
        ScreenNodes.touchCentre(description);
        assertTrue(description.isFocused());
    }

    /** Current address → Share: each of the sheet's four ways reads what it is and, touched, sends the share its code builds. */
    @Test
    public void currentAddressShareSheetsFourWaysEachSendTheShare() throws Exception {
        View page = openCurrentAddress();
        List<Intent> sent = new ArrayList<>();
        for (int way : new int[]{R.id.linear_layout_whatsapp, R.id.linear_layout_mail, R.id.linear_layout_other, R.id.linear_layout_facebook}) {
            ScreenNodes.touchCentre(page.findViewById(R.id.tv_share_button));
            View row = ShadowDialog.getLatestDialog().findViewById(way);
            TextView label = ScreenNodes.find(row, TextView.class);
            assertTrue(label != null && label.length() > 0);
            ScreenNodes.touchCentre(row);
            sent.add(shadowOf(app).getNextStartedActivity());
        }
        assertEquals("com.whatsapp", sent.get(0).getPackage());
        assertEquals("mailto:", sent.get(1).getSelector().getDataString());
        for (Intent share : new Intent[]{sent.get(0), sent.get(1), sent.get(2).getParcelableExtra(Intent.EXTRA_INTENT)}) {
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Latitude : 52.52"));
        }
        // Without a Facebook login the way logs in first, then shares.
        assertEquals("com.facebook.FacebookActivity", sent.get(3).getComponent().getClassName());
    }

    /** Current address → Share on a phone without WhatsApp or a mail app: each of those ways leaves the page open and says so; given a mail app, E-mail sends. */
    @Test
    public void currentAddressShareWayWhoseAppIsMissingSaysSo() throws Exception {
        View page = openCurrentAddress();
        shadowOf(app).checkActivities(true);
        for (int way : new int[]{R.id.linear_layout_whatsapp, R.id.linear_layout_mail}) {
            int toasts = ShadowToast.shownToastCount();
            ScreenNodes.touchCentre(page.findViewById(R.id.tv_share_button));
            ScreenNodes.touchCentre(ShadowDialog.getLatestDialog().findViewById(way));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(app.getString(R.string.text_share_app_missing), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
            assertTrue(page.isAttachedToWindow());
        }
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        // As mail apps do, it takes shares too (Robolectric resolves the share itself, not its mailto: selector).
        giveApp(new ComponentName("com.example.mail", "com.example.mail.ComposeActivity"), mailto, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        ScreenNodes.touchCentre(page.findViewById(R.id.tv_share_button));
        ScreenNodes.touchCentre(ShadowDialog.getLatestDialog().findViewById(R.id.linear_layout_mail));
        assertEquals("mailto:", shadowOf(app).getNextStartedActivity().getSelector().getDataString());
    }

    /** Current address: the back arrow shows, takes a finger (48dp), and a touch on it closes the page; the photo preview's close waits hidden for a photo. */
    @Test
    public void currentAddressBackArrowShowsAndATouchOnItClosesThePage() throws Exception {
        View page = openCurrentAddress();
        ImageView back = page.findViewById(R.id.iv_back_arrow);
        float finger = 48 * app.getResources().getDisplayMetrics().density;
        assertTrue(back.isShown() && back.getDrawable() != null && back.getWidth() >= finger && back.getHeight() >= finger);
        assertFalse(page.findViewById(R.id.iv_share_image_preview_close).isShown());
        ScreenNodes.touchCentre(back);
        assertFalse(page.isAttachedToWindow());
    }

    /**
     * Current address → the photo card on a phone with a camera: the address the camera gets passes Android's check
     * for file:// addresses leaving the app (as an app targeting 24 or later), the camera writes its photo there, the
     * page's preview shows it and the preview's close takes it away.
     */
    @Test
    public void currentAddressPhotoTakenShowsInThePreviewAndItsCloseTakesItAway() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // As on a device, the app's external files lie under external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        try {
            takePhotoAndCloseItsPreview();
        } finally {
            // The file provider keeps its roots, found in this test's folders, in a static cache.
            ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        }
    }

    private void takePhotoAndCloseItsPreview() throws Exception {
        View page = openCurrentAddress();
        Activity activity = (Activity) page.getContext();
        ScreenNodes.touchCentre(page.findViewById(R.id.card_share_take_photo));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent leaving = new Intent(camera);
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        try {
            StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
            Intent.class.getMethod("migrateExtraStreamToClipData", Context.class).invoke(leaving, app);
            Intent.class.getMethod("prepareToLeaveProcess", Context.class).invoke(leaving, app);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
        // The camera writes its photo through the address (its descriptor's stream closes it: the descriptor's own close
        // needs java.io opened to Robolectric).
        ParcelFileDescriptor output = app.getContentResolver().openFileDescriptor(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w");
        try (OutputStream photo = new FileOutputStream(output.getFileDescriptor())) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // A frame, in which the preview lays out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ImageView preview = page.findViewById(R.id.iv_share_location_image);
        assertTrue(preview.isShown() && preview.getDrawable() != null && preview.getHeight() > 0);
        ScreenNodes.touchCentre(page.findViewById(R.id.iv_share_image_preview_close));
        assertFalse(preview.isShown());
        assertTrue(page.findViewById(R.id.card_share_take_photo).isShown());
    }

    /** My businesses, with no owner e-mail yet, asks for it: its field, privacy box and button say what they are, not their view's name. */
    @Test
    public void myBusinessesEmailDialogSaysWhatItsLinesAre() {
        routeScreen(false);
        // The intent the route screen's My businesses starts.
        Robolectric.buildActivity(BusinessManagementActivity.class, new Intent(app, BusinessManagementActivity.class).putExtra("paramOpenType", 1)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog email = ShadowDialog.getLatestDialog();
        for (int line : new int[]{R.id.business_email_editText, R.id.business_email_privacy_policy_checkBox, R.id.business_email_get_started_button}) {
            TextView view = email.findViewById(line);
            String text = String.valueOf(view.length() > 0 ? view.getText() : view.getHint());
            assertFalse(text, readsAsItsViewsName(line, text));
        }
    }

    /** Opens Drawer → Current address on the route screen at 52.52, 13.405 and returns its page once its address is looked up. */
    private View openCurrentAddress() throws Exception {
        Preferences.saveFindRouteHelpStatus(app, false);
        Intent open = new Intent(app, SplashActivity.class).putExtra("command", "mylocation").putExtra("latlng", new float[]{52.52f, 13.405f});
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class, openSplash(open)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        touchDrawerRow(activity, R.string.drawer_LeftPanel_CurrentAddress);
        awaitProgress();
        // Two frames, in which the drawer closes and its shade fades.
        ScreenNodes.draw(activity);
        ScreenNodes.draw(activity);
        return activity.getFragmentManager().findFragmentByTag(ShareHelperFragment.SHARE_SEARCH_FRAGMENT_ID).getView();
    }

    /** Whether the text is empty or only its view's name spelled out ("Business email edit text" for business_email_editText). */
    private boolean readsAsItsViewsName(int id, String text) {
        return text.isEmpty() || text.replace(" ", "").equalsIgnoreCase(app.getResources().getResourceEntryName(id).replace("_", ""));
    }

    /** The back key pressed and let go, as the device hands it to the screen. */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the route screen's drawer and touches the row that reads the label (the drawer scrolled to it). */
    private void touchDrawerRow(StandardRouteActivity activity, int label) {
        ListView drawer = activity.findViewById(R.id.left_drawer_list);
        ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        for (int i = 0; i < drawer.getCount(); i++) {
            if (app.getString(label).equals(((com.belrarix.gpsdrivingroute.model.MenuDrawerItem) drawer.getItemAtPosition(i)).getLabel())) drawer.setSelection(i);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView row = drawer.getChildAt(i).findViewById(R.id.navmenu_item_label);
            if (row != null && app.getString(label).contentEquals(row.getText())) ScreenNodes.touchCentre(row);
        }
    }

    /** Whether the window shows the view alone where it lies: nothing beneath shows through it, nothing lies over it. */
    private static boolean showsAlone(View view) {
        View window = view.getRootView();
        Bitmap all = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn twice, as frames draw it: the drawer's shade, closed, fades as the window draws.
        window.draw(new Canvas(all));
        window.draw(new Canvas(all));
        Bitmap alone = ScreenNodes.draw(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return Bitmap.createBitmap(all, at[0], at[1], view.getWidth(), view.getHeight()).sameAs(alone);
    }

    /**
     * Whether the text's room (its width inside its padding, where its lines run up to its end, whatever the font) shows
     * whole, with its text, holding all its lines, under none of the given views.
     */
    private static boolean readsWhole(TextView text, View... over) {
        int[] at = new int[2];
        text.getLocationInWindow(at);
        Rect room = new Rect(at[0] + text.getTotalPaddingLeft(), at[1] + text.getTotalPaddingTop(),
                at[0] + text.getWidth() - text.getTotalPaddingRight(), at[1] + text.getHeight() - text.getTotalPaddingBottom());
        Rect shown = new Rect();
        if (text.length() == 0 || !text.getGlobalVisibleRect(shown) || !shown.contains(room) || text.getLayout().getHeight() > room.height()) return false;
        for (View view : over) {
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect) && Rect.intersects(rect, room)) return false;
        }
        return true;
    }

    /** The route from the location to a tapped point shows its distance and time over the map. */
    @Test
    public void routeScreenShowsTheRoutesDistanceAndTime() {
        Intent open = new Intent(app, SplashActivity.class).putExtra("command", "mylocation")
                .putExtra("latlng", new float[]{52.52f, 13.405f});
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class, openSplash(open)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        SKMapViewHolder holder = activity.findViewById(R.id.map_surface_holder);
        long now = SystemClock.uptimeMillis();
        holder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 90, 0));
        holder.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 60, 90, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.fabQuickRoute).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<SKCoordinate> route = holder.getMapSurfaceView().getRoute();
        SKCoordinate a = route.get(0);
        SKCoordinate b = route.get(route.size() - 1);
        double metres = SKGeoUtils.calculateAirDistanceBetweenCoordinates(a.getLongitude(), a.getLatitude(), b.getLongitude(), b.getLatitude());
        assertEquals(VMToolsUtils.convertAndFormatDistance(Math.round(metres), SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS, activity),
                ((TextView) activity.findViewById(R.id.navigation_route_info_distance_text)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.navigation_route_info_time_text)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    /** The search box opened for the route's start: its first row (a recent place) becomes the start, and the box closes. */
    @Test
    public void searchBoxRowSetsTheRouteStartAndCloses() {
        new DatabaseHandler(app).addRecentSearchLocationData(new RecentLocationTable("Museum Island", "52.5169", "13.4019", "Berlin"));
        Preferences.saveFindRouteHelpStatus(app, false);
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class,
                openSplash(new Intent(app, SplashActivity.class))).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_RouteOption));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView points = activity.findViewById(R.id.place_selection_recycler_view);
        points.getChildAt(0).findViewById(R.id.tv_place_name).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ListView rows = ScreenNodes.find(activity.getFragmentManager().findFragmentByTag("OneBoxFragment").getView(), ListView.class);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertFalse(activity.getFragmentManager().findFragmentByTag("OneBoxFragment").isAdded());
        assertFalse(OneBoxFragment.ONEBOX_ACTIVATED);
        SKAnnotation start = null;
        for (SKAnnotation annotation : ((SKMapViewHolder) activity.findViewById(R.id.map_surface_holder)).getMapSurfaceView().getAllAnnotations()) {
            if (annotation.getUniqueID() == 2) start = annotation;
        }
        assertNotNull("no start pin", start);
        assertEquals(52.5169, start.getLocation().getLatitude(), 1e-9);
        assertEquals("Museum Island", ((TextView) points.getChildAt(0).findViewById(R.id.tv_place_name)).getText().toString());
    }

    /** The search box's Your location and Choose on map each close the box (the latter leaves the map's pin to choose the start). */
    @Test
    public void searchBoxYourLocationAndChooseOnMapCloseTheBox() {
        Preferences.saveFindRouteHelpStatus(app, false);
        Intent open = new Intent(app, SplashActivity.class).putExtra("command", "mylocation")
                .putExtra("latlng", new float[]{52.52f, 13.405f});
        StandardRouteActivity activity = Robolectric.buildActivity(StandardRouteActivity.class, openSplash(open)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_RouteOption));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView points = activity.findViewById(R.id.place_selection_recycler_view);
        for (String choice : List.of("Your location", "Choose on map")) {
            points.getChildAt(0).findViewById(R.id.tv_place_name).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            android.app.Fragment box = activity.getFragmentManager().findFragmentByTag("OneBoxFragment");
            for (View button : box.getView().getTouchables()) {
                if (button instanceof Button && choice.contentEquals(((Button) button).getText())) button.performClick();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(choice, box.isAdded());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.choose_location_from_map_layout).getVisibility());
    }

    /**
     * At 320×470 dp and on a tall screen, the route options' Choose destination row and the search box's Choose on map
     * show the pin, whole, over the map view's centre; the map drags under it by finger. Cancel takes the pin away with
     * the card and builds no route; chosen again, OK builds the route from the location to the centre the pin marked,
     * and the pin goes with the card.
     */
    @Test
    public void chooseOnMapShowsThePinAtTheMapsCentreWhichOkRoutesTo() throws Exception {
        for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
            StandardRouteActivity activity = routeScreenAtTheLocation(size);
            SKMapViewHolder holder = activity.findViewById(R.id.map_surface_holder);
            SKMapSurfaceView surface = holder.getMapSurfaceView();
            ImageView pin = activity.findViewById(R.id.iv_LocationSelector);
            ScreenNodes.touchCentre(ScreenNodes.find(activity.findViewById(R.id.toolbar_StandardRoute), androidx.appcompat.widget.ActionMenuView.class).getChildAt(0));
            ScreenNodes.pass(1000);
            SKCoordinate centre = null;
            for (int button : new int[]{R.id.button_ChooseOption_FromMap_cancel, R.id.button_ChooseOption_FromMap_ok}) {
                touchShown(activity.findViewById(R.id.place_selection_recycler_view), "Choose destination");
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                touchShown(activity.getFragmentManager().findFragmentByTag("OneBoxFragment").getView(), "Choose on map");
                ScreenNodes.pass(1000);
                assertEquals(size, "Choose destination", ((TextView) activity.findViewById(R.id.tv_choose_heading)).getText().toString());
                assertTrue(size + " no pin shown", pin.isShown());
                assertEquals(size, R.drawable.ic_choose_location_pin, shadowOf(pin.getDrawable()).getCreatedFromResId());
                int[] at = new int[2];
                pin.getLocationInWindow(at);
                Rect shown = new Rect();
                assertTrue(size, pin.getGlobalVisibleRect(shown) && shown.equals(new Rect(at[0], at[1], at[0] + pin.getWidth(), at[1] + pin.getHeight())));
                int[] map = new int[2];
                holder.getLocationInWindow(map);
                assertEquals(size, map[0] + holder.getWidth() / 2f, shown.exactCenterX(), 1);
                assertEquals(size, map[1] + holder.getHeight() / 2f, shown.exactCenterY(), 1);

                SKCoordinate before = surface.getMapCenter();
                ScreenNodes.drag(activity, shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterY() - holder.getHeight() / 4f);
                centre = surface.getMapCenter();
                assertTrue(size + " the map did not move", centre.getLatitude() < before.getLatitude() - 1e-4);
                ScreenNodes.touchCentre(activity.findViewById(button));
                ScreenNodes.pass(2000);
                assertFalse(size, pin.isShown());
                assertFalse(size, activity.findViewById(button).isShown());
                assertEquals(size, button == R.id.button_ChooseOption_FromMap_cancel, surface.getRoute().isEmpty());
            }
            List<SKCoordinate> route = surface.getRoute();
            assertEquals(size, 52.52, route.get(0).getLatitude(), 1e-4);
            assertEquals(size, 13.405, route.get(0).getLongitude(), 1e-4);
            assertEquals(size, centre.getLatitude(), route.get(route.size() - 1).getLatitude(), 1e-9);
            assertEquals(size, centre.getLongitude(), route.get(route.size() - 1).getLongitude(), 1e-9);
        }
    }

    /**
     * At 320×470 dp and on a tall screen, a recent place shown in the place panel shows the panel's Route button with the
     * drive mode's icon, clear of the other controls, and the place's long name, address and distance whole, under neither
     * the Route button nor the my-position button, which touched brings the map back to the location; back closes the
     * panel and the button goes. Shown again, the button touched closes the panel, the button goes with it, and the route
     * to the place is built from the location.
     */
    @Test
    public void thePlacePanelsRouteButtonShowsWithTheTravelModeAndRoutesToThePlace() throws Exception {
        String place = "Deutsches Historisches Museum Zeughaus";
        new DatabaseHandler(app).addRecentSearchLocationData(new RecentLocationTable(place, "52.5177", "13.3969", "Unter den Linden 2, 10117 Berlin Mitte, Germany"));
        for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
            StandardRouteActivity activity = routeScreenAtTheLocation(size);
            View panel = activity.findViewById(R.id.search_result_ui_layout);
            View button = activity.findViewById(R.id.find_route_fab);
            SKMapSurfaceView surface = ((SKMapViewHolder) activity.findViewById(R.id.map_surface_holder)).getMapSurfaceView();
            for (boolean touchTheButton : new boolean[]{false, true}) {
                showFromSearch(activity, openOverflow(activity.findViewById(R.id.toolbar_StandardRoute)), place);
                assertTrue(size, panel.isShown());
                assertTrue(size, button.isShown());
                assertEquals(size, R.drawable.ic_menu_drivingmode, shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId());
                Rect at = new Rect();
                button.getGlobalVisibleRect(at);
                List<View> map = shownViews(activity.findViewById(R.id.map_surface_holder));
                for (View control : shownViews(activity.getWindow().getDecorView())) {
                    Rect other = new Rect();
                    control.getGlobalVisibleRect(other);
                    assertFalse(size + " " + control, control != button && !(control instanceof ViewGroup) && !map.contains(control) && Rect.intersects(at, other));
                }
                View me = activity.findViewById(R.id.position_me_fab);
                for (int row : new int[]{R.id.tv_search_place_name, R.id.tv_search_place_address, R.id.tv_search_place_distance}) {
                    TextView text = activity.findViewById(row);
                    assertTrue(size + " " + text.getText(), readsWhole(text, button, me));
                }
                assertEquals(size, 52.5177, surface.getMapCenter().getLatitude(), 1e-4);
                ScreenNodes.touchCentre(me);
                ScreenNodes.pass(1000);
                assertEquals(size, 52.52, surface.getMapCenter().getLatitude(), 1e-4);
                assertEquals(size, 13.405, surface.getMapCenter().getLongitude(), 1e-4);
                assertTrue(size, panel.isShown());
                assertTrue(size, surface.getRoute().isEmpty());
                if (touchTheButton) {
                    ScreenNodes.touchCentre(button);
                } else {
                    pressBack(activity);
                }
                ScreenNodes.pass(1000);
                assertFalse(size, panel.isShown());
                assertFalse(size, button.isShown());
            }
            List<SKCoordinate> shown = surface.getRoute();
            assertTrue(size + " no route shown", shown.size() > 2);
            assertEquals(52.52, shown.get(0).getLatitude(), 1e-4);
            assertEquals(52.5177, shown.get(shown.size() - 1).getLatitude(), 1e-4);
            assertEquals(13.3969, shown.get(shown.size() - 1).getLongitude(), 1e-4);
        }
    }

    /**
     * At 320×470 dp and on a tall screen, a route to a touched point cleared from the toolbar's menu leaves the map, and
     * the menu offers Search again, not Clear route; a place searched from it is routed to, and back takes that route off.
     */
    @Test
    public void clearRouteTakesTheRouteOffAndTheMenuOffersSearchAgain() throws Exception {
        // The place the search after the clear finds among the recent places.
        new DatabaseHandler(app).addRecentSearchLocationData(new RecentLocationTable("Museum Island", "52.5169", "13.4019", "Berlin"));
        for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
            StandardRouteActivity activity = routeScreenAtTheLocation(size);
            SKMapViewHolder holder = activity.findViewById(R.id.map_surface_holder);
            SKMapSurfaceView surface = holder.getMapSurfaceView();
            int[] at = new int[2];
            holder.getLocationInWindow(at);
            ScreenNodes.touch(activity, at[0] + holder.getWidth() / 4f, at[1] + holder.getHeight() / 3f);
            assertTrue(size, ScreenNodes.await(activity.findViewById(R.id.fabQuickRoute)::isShown));
            ScreenNodes.touchCentre(activity.findViewById(R.id.fabQuickRoute));
            ScreenNodes.pass(1000);
            assertFalse(size + " no route shown", surface.getRoute().isEmpty());

            ListView menu = openOverflow(activity.findViewById(R.id.toolbar_StandardRoute));
            ScreenNodes.touchCentre(menu.getChildAt(rowTexts(menu).indexOf("Clear route")));
            ScreenNodes.pass(1000);
            assertTrue(size, surface.getRoute().isEmpty());
            menu = openOverflow(activity.findViewById(R.id.toolbar_StandardRoute));
            List<String> rows = rowTexts(menu);
            assertTrue(size + " " + rows, rows.contains("Search") && !rows.contains("Clear route"));

            showFromSearch(activity, menu, "Museum Island");
            ScreenNodes.touchCentre(activity.findViewById(R.id.find_route_fab));
            ScreenNodes.pass(1000);
            List<SKCoordinate> shown = surface.getRoute();
            assertTrue(size + " no new route shown", shown.size() > 2);
            assertEquals(52.5169, shown.get(shown.size() - 1).getLatitude(), 1e-4);
            assertEquals(13.4019, shown.get(shown.size() - 1).getLongitude(), 1e-4);

            pressBack(activity);
            ScreenNodes.pass(1000);
            assertTrue(size, surface.getRoute().isEmpty());
            rows = rowTexts(openOverflow(activity.findViewById(R.id.toolbar_StandardRoute)));
            assertTrue(size + " " + rows, rows.contains("Search") && !rows.contains("Clear route"));
        }
    }

    /**
     * At 320×470 dp and on a tall screen, a point touched on the map and saved from the quick-action menu: the save dialog's
     * lines (the address, the point with both its numbers, the name typed, Add and Add and activate) each read whole, and
     * Add stores the place under that name at the touched point.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savePlaceDialogReadsWholeAndAddStoresThePlaceAtTheTouchedPoint() throws Exception {
        for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
            StandardRouteActivity activity = routeScreenAtTheLocation(size);
            SKMapViewHolder holder = activity.findViewById(R.id.map_surface_holder);
            int[] at = new int[2];
            holder.getLocationInWindow(at);
            SKCoordinate touched = holder.getMapSurfaceView().pointToCoordinate(new SKScreenPoint(holder.getWidth() / 4f, holder.getHeight() / 4f));
            ScreenNodes.touch(activity, at[0] + holder.getWidth() / 4f, at[1] + holder.getHeight() / 4f);
            assertTrue(size, ScreenNodes.await(activity.findViewById(R.id.fabSaveLocation)::isShown));
            ScreenNodes.touchCentre(activity.findViewById(R.id.fabSaveLocation));
            List<View> windows = ScreenNodes.windowRoots();
            View dialog = windows.get(windows.size() - 1);
            EditText name = dialog.findViewById(R.id.addPoint_edittext_placeName);
            name.setText("Home");
            ScreenNodes.pass(100);
            for (int line : new int[]{R.id.addPoint_textview_Address, R.id.addPoint_textview_lat_lng, R.id.addPoint_edittext_placeName,
                    R.id.addPoint_button_add, R.id.addPoint_button_addactivate}) {
                TextView text = dialog.findViewById(line);
                assertTrue(size + " " + text.getText(), readsWhole(text));
            }
            ScreenNodes.touchCentre(dialog.findViewById(R.id.addPoint_button_add));
            List<LocationTable> places = new DatabaseHandler(app).getAllLocationsData();
            LocationTable stored = places.get(places.size() - 1);
            assertEquals(size, "Home", stored.getLocationName());
            assertEquals(size, touched.getLatitude(), Double.parseDouble(stored.getLocationLatitude()), 1e-9);
            assertEquals(size, touched.getLongitude(), Double.parseDouble(stored.getLocationLongitude()), 1e-9);
        }
    }

    /** A POI category chosen on the category screen shows its places on the route screen's map when it comes back. */
    @Test
    public void chosenPoiCategoryShowsItsPlacesOnTheRouteScreensMap() {
        ActivityController<StandardRouteActivity> route = Robolectric.buildActivity(StandardRouteActivity.class,
                openSplash(new Intent(app, SplashActivity.class))).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        route.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_heatmap));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent categories = shadowOf(route.get()).getNextStartedActivity();
        route.pause().stop();
        POI_CategoryListActivity chooser = Robolectric.buildActivity(POI_CategoryListActivity.class, categories).setup().get();
        ListView list = chooser.findViewById(R.id.lv_categorylist);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        chooser.findViewById(R.id.button_showonmap).performClick();
        assertTrue(chooser.isFinishing());
        route.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<String> shown = new ArrayList<>();
        SKMapSurfaceView map = ((SKMapViewHolder) route.get().findViewById(R.id.map_surface_holder)).getMapSurfaceView();
        for (SKMapPOI poi : map.getHeatMapPOIs()) shown.add(poi.getName());
        assertEquals(List.of("Zur letzten Instanz", "Le Procope"), shown);
    }

    /** The compass opened over the route screen shows the place of the route screen's position as the map names it. */
    @Test
    public void compassNamesThePlaceOfThePosition() {
        Intent open = new Intent(app, SplashActivity.class).putExtra("command", "mylocation")
                .putExtra("latlng", new float[]{52.52f, 13.405f});
        Robolectric.buildActivity(StandardRouteActivity.class, openSplash(open)).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class,
                new Intent(app, CompassActivity.class).putExtra("target_compass", false)).setup().get();
        String place = ((TextView) compass.findViewById(R.id.tv_place_details)).getText().toString();
        assertTrue(place, place.endsWith(" / \n52.52000, 13.40500, ."));
    }

    /** The taxi list's taxis are marked on the map while their rows show; the other panels stay hidden. */
    @Test
    public void taxiListMarksTheTaxisItShowsOnTheMap() throws Exception {
        String taxis = new JSONObject().put("error", "ok").put("geoidphotobaseurl", "").put("data", new JSONArray().put(taxi())).toString();
        apiAnswer = exchange -> (exchange.getRequestURI().getPath().endsWith("/cabs/get.php") ? taxis : "{}").getBytes();
        giveFirebaseAnApiKey();
        try {
            TaxiFinderActivity activity = Robolectric.buildActivity(TaxiFinderActivity.class, taxiFinder()).setup().get();
            View details = activity.findViewById(R.id.rl_nearby_taxi_details);
            for (int i = 0; i < 200 && details.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertFalse(activity.isFinishing());
            SKAnnotation shown = ((SKMapViewHolder) activity.findViewById(R.id.map_surface_holder)).getMapSurfaceView().getAllAnnotations().get(0);
            assertEquals(View.VISIBLE, shown.getAnnotationView().getView().findViewById(R.id.taxiFinder_custom_annotation_selected_imageview).getVisibility());
            for (int panel : new int[]{R.id.rl_requesting_taxi, R.id.rl_cancel_selected_taxi, R.id.choose_location_from_map_layout}) {
                assertEquals(View.GONE, activity.findViewById(panel).getVisibility());
            }
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** A booked taxi's cancel page (above the taxi's card) has its reasons, the first chosen; Submit, touched, sends that reason to the taxi server and the booking closes. */
    @Test
    public void taxiCancelPageSendsTheChosenReason() throws Exception {
        Preferences.saveTaxiCustomerRequestMode(app, NearbyTaxiFragment.MODE_SELECTED_VEHICLE_DETAILS);
        Preferences.saveTaxiCustomerBookingID(app, "b1");
        String booking = new JSONObject().put("error", "ok").put("status", "0").put("geoidphotobaseurl", "")
                .put("data", new JSONArray().put(taxi().put("type", "1"))).toString();
        List<String> cancels = new ArrayList<>();
        apiAnswer = exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The taxi server's requests are forms whose one field (named "") holds the JSON.
            if (path.endsWith("/cabs/cancelbooking.php")) cancels.add(java.net.URLDecoder.decode(
                    new String(exchange.getRequestBody().readAllBytes()).substring(1), java.nio.charset.StandardCharsets.UTF_8));
            return (path.endsWith("/cabs/bookingstatus_customer.php") ? booking
                    : path.endsWith("/cabs/cancelbooking.php") ? "{\"error\":\"ok\",\"count\":\"1\"}" : "{}").getBytes();
        };
        giveFirebaseAnApiKey();
        try {
            TaxiFinderActivity activity = Robolectric.buildActivity(TaxiFinderActivity.class, taxiFinder()).setup().get();
            View cancel = activity.findViewById(R.id.bt_selected_vehicle_cancel);
            for (int i = 0; i < 200 && cancel.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            ScreenNodes.touchCentre(cancel);
            ScreenNodes.touchCentre(activity.findViewById(R.id.button_cancel_reason_submit));
            // The cancelled booking closes (the stored booking goes, as the shell's preferences outlive a test).
            for (int i = 0; i < 200 && Preferences.getTaxiCustomerBookingID(app) != null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNull(Preferences.getTaxiCustomerBookingID(app));
            assertEquals(app.getString(R.string.text_taxi_cancel_reason_driver_late), new JSONObject(cancels.get(0)).getString("reason"));
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** At 320×470 dp each page of the taxi welcome, Next touched from one to the next, shows its title, line and description whole and apart. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void taxiWelcomePagesShowTitleLineAndDescriptionApart() {
        giveFirebaseAnApiKey();
        try {
            TaxiFinderActivity activity = Robolectric.buildActivity(TaxiFinderActivity.class, taxiFinder()).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ViewPager pages = activity.findViewById(R.id.driver_welcome_viewPager);
            for (int p = 0; p < pages.getAdapter().getCount(); p++) {
                if (p > 0) ScreenNodes.touchCentre(activity.findViewById(R.id.driver_welcome_nextButton));
                for (int frame = 0; frame < 2; frame++) ScreenNodes.draw(activity);
                List<Rect> parts = new ArrayList<>();
                for (int id : new int[]{R.id.tv_driver_welcome_title, R.id.view_line, R.id.tv_driver_welcome_description}) {
                    View part = shownPage(pages).findViewById(id);
                    Rect at = new Rect();
                    assertTrue(part.getGlobalVisibleRect(at) && at.height() == part.getHeight());
                    for (Rect other : parts) assertFalse(at + " over " + other, Rect.intersects(at, other));
                    parts.add(at);
                }
            }
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /**
     * A driver's call alert push, its notification touched, opens the customer details (through the splash and the
     * route screen) on the driver's status from the taxi server; its driver button, touched, opens the driver's details over it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void taxiCallAlertPushOpensTheCustomerDetailsAndItsDriverButtonTheDriversDetails() throws Exception {
        giveFirebaseAnApiKey();
        try {
            TaxiCustomerDetailsActivity activity = openCustomerDetails(callAlertOpening("{}"));
            assertTrue(activity.getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_CUSTOMER_DETAILS_TAXI).getView().isShown());
            ScreenNodes.touchCentre(activity.findViewById(R.id.fab_driver_profile));
            assertTrue(showsAlone(activity.getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_DRIVER_VEHICLE_DETAIL).getView()));
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** The completed trip's details, opened over the customer details, tell of a request that brings no answer: its error and reload show. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void completedTripDetailsTellOfAFailedRequest() throws Exception {
        giveFirebaseAnApiKey();
        try {
            TaxiCustomerDetailsActivity activity = openCustomerDetails(callAlertOpening("{}"));
            activity.onOpenDriverTripCompletedFragment();
            assertTrue(ScreenNodes.await(() -> {
                android.app.Fragment trip = activity.getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_COMPLETED_DRIVER_TRIP_DETAIL);
                return trip != null && trip.getView() != null && trip.getView().findViewById(R.id.imageView_bottom_progress_reload).isShown()
                        && app.getString(R.string.text_error_getting_customer_data).contentEquals(
                        ((TextView) trip.getView().findViewById(R.id.textView_bottom_progress_message)).getText());
            }));
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** The completed trip's details, opened over the customer details, take the customer details' menu away. */
    @Test
    public void completedTripDetailsTakeTheCustomerDetailsMenuAway() throws Exception {
        giveFirebaseAnApiKey();
        try {
            TaxiCustomerDetailsActivity activity = openCustomerDetails(callAlertOpening("{}"));
            Toolbar toolbar = activity.findViewById(R.id.customer_details_toolbar);
            assertTrue(toolbar.getMenu().size() > 0);
            activity.onOpenDriverTripCompletedFragment();
            assertTrue(ScreenNodes.await(() -> toolbar.getMenu().size() == 0));
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /**
     * The trip history, chosen in the customer details' menu and turned to landscape while its request is still out, takes
     * the request's late end: the customer details show again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tripHistoryTurnedWhileItsRequestIsOutTakesItsLateEnd() throws Exception {
        giveFirebaseAnApiKey();
        List<Runnable> held = new ArrayList<>();
        try {
            ActivityController<TaxiCustomerDetailsActivity> screen = Robolectric.buildActivity(TaxiCustomerDetailsActivity.class,
                    callAlertOpening("{}")).setup().visible();
            assertTrue(ScreenNodes.await(() -> !screen.get().findViewById(R.id.fl_driver_status_hud).isShown()));
            // The requests started from here wait until the test lets them run.
            ShadowPausedAsyncTask.overrideExecutor(held::add);
            ListView menu = openOverflow(screen.get().findViewById(R.id.customer_details_toolbar));
            ScreenNodes.touchCentre(menu.getChildAt(rowTexts(menu).indexOf("Trip history")));
            assertTrue(ScreenNodes.await(() -> screen.get().findViewById(R.id.recycler_driver_trip_history_list) != null));
            RuntimeEnvironment.setQualifiers("+land");
            screen.configurationChange().visible();
            for (Runnable request : new ArrayList<>(held)) request.run();
            ScreenNodes.pass(1000);
            assertTrue(screen.get().getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_CUSTOMER_DETAILS_TAXI).getView().isShown());
        } finally {
            ShadowPausedAsyncTask.reset();
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /**
     * The intent with which a driver's call alert push, its notification touched, opens the customer details (through the
     * splash and the route screen); the taxi server says the driver waits for a ride, and answers other requests so.
     */
    private Intent callAlertOpening(String otherAnswer) {
        Preferences.saveCurrentDeviceGeoUID(app, "ana.k");
        apiAnswer = exchange -> (exchange.getRequestURI().getPath().endsWith("/cabs/getstatus.php") ? "{\"error\":\"ok\",\"status\":\"0\"}" : otherAnswer).getBytes();
        Robolectric.buildService(MyPushMessageService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("category", "call_ride").addData("action", "call_alert").build());
        Intent touched = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2).contentIntent).getSavedIntent();
        StandardRouteActivity route = Robolectric.buildActivity(StandardRouteActivity.class, openSplash(touched)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(route).getNextStartedActivity();
    }

    /** The customer details opened by the intent, once the driver's status is known (its check no longer shows). */
    private static TaxiCustomerDetailsActivity openCustomerDetails(Intent opening) throws InterruptedException {
        TaxiCustomerDetailsActivity activity = Robolectric.buildActivity(TaxiCustomerDetailsActivity.class, opening).setup().visible().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ScreenNodes.await(() -> !activity.findViewById(R.id.fl_driver_status_hud).isShown()));
        return activity;
    }

    /**
     * At 320×470 dp and on a tall screen, a waiting driver's customer details show the map with its three buttons and
     * nothing of another state; "Not available", chosen from the status button's menu, shows that state alone over the map.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerDetailsShowTheWaitingAndTheNotAvailableStateAlone() throws Exception {
        giveFirebaseAnApiKey();
        try {
            Intent opening = callAlertOpening("{\"error\":\"ok\"}");
            List<String> waiting = List.of("customer_details_toolbar", "map_customer_details", "fab_buttons_frameLayout", "fab_driver_profile",
                    "fab_trip_history", "fab_driver_state");
            List<String> notAvailable = List.of("customer_details_toolbar", "map_customer_details", "fl_driver_status_na", "textView_driver_na_info",
                    "button_change_driver_status", "fab_buttons_frameLayout", "fab_driver_profile", "fab_trip_history", "fab_driver_state");
            for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
                RuntimeEnvironment.setQualifiers(size);
                TaxiCustomerDetailsActivity activity = openCustomerDetails(opening);
                View page = activity.getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_CUSTOMER_DETAILS_TAXI).getView();
                assertEquals(size, waiting, shownNames(page));
                ScreenNodes.touchCentre(activity.findViewById(R.id.fab_driver_state));
                View menu = ScreenNodes.windowRoots().get(ScreenNodes.windowRoots().size() - 1);
                touchShown(menu, "Not available");
                assertTrue(ScreenNodes.await(() -> activity.findViewById(R.id.fl_driver_status_na).isShown()));
                assertEquals(size, notAvailable, shownNames(page));
                Rect map = new Rect();
                Rect panel = new Rect();
                activity.findViewById(R.id.map_customer_details).getGlobalVisibleRect(map);
                activity.findViewById(R.id.fl_driver_status_na).getGlobalVisibleRect(panel);
                assertEquals(size, map, panel);
            }
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /**
     * On a tall screen, a driver who touched Accept on a waiting customer (the route screen then routes to the pickup) and opens the customer
     * details again is on the ride; Cancel ride, touched, shows the driver's reasons, the first chosen; another reason
     * touched and Submit send that reason's English text to the taxi server.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerDetailsCancelRideSendsTheDriversChosenReason() throws Exception {
        giveFirebaseAnApiKey();
        try {
            Intent opening = callAlertOpening("{}");
            JSONObject customer = new JSONObject().put("bookingid", "b7").put("customer_fcmtoken", "t7").put("customer_name", "Ben Ray")
                    .put("customer_phone", "040 765 432").put("startlat", "52.5219").put("startlon", "13.4132").put("endlat", "").put("endlon", "");
            JSONObject booking = new JSONObject().put("error", "ok").put("data", new JSONArray().put(customer));
            // The taxi server holds the customer waiting until the driver accepts, then on the ride.
            String[] bookingStatus = {booking.put("status", "0").toString(), booking.put("status", "6").toString()};
            int[] accepted = {0};
            List<String> cancels = new ArrayList<>();
            apiAnswer = exchange -> {
                String path = exchange.getRequestURI().getPath();
                // The taxi server's requests are forms whose one field (named "") holds the JSON.
                if (path.endsWith("/cabs/cancelbooking.php")) cancels.add(java.net.URLDecoder.decode(
                        new String(exchange.getRequestBody().readAllBytes()).substring(1), java.nio.charset.StandardCharsets.UTF_8));
                if (path.endsWith("/cabs/acceptrequest.php")) accepted[0] = 1;
                return (path.endsWith("/cabs/getstatus.php") ? "{\"error\":\"ok\",\"status\":\"0\",\"bookingid\":\"b7\"}"
                        : path.endsWith("/cabs/bookingstatus_driver.php") ? bookingStatus[accepted[0]]
                        : path.endsWith("/cabs/cancelbooking.php") ? "{\"error\":\"ok\",\"count\":\"1\",\"membership_updated\":\"1\"}"
                        : "{\"error\":\"ok\"}").getBytes();
            };
            TaxiCustomerDetailsActivity waiting = openCustomerDetails(opening);
            View accept = waiting.findViewById(R.id.bt_accept_customer);
            assertTrue(ScreenNodes.await(accept::isShown));
            ScreenNodes.touchCentre(accept);
            assertTrue(ScreenNodes.await(waiting::isFinishing));
            TaxiCustomerDetailsActivity activity = openCustomerDetails(opening);
            View cancel = activity.findViewById(R.id.bt_taxi_customer_cancel);
            assertTrue(ScreenNodes.await(cancel::isShown));
            ScreenNodes.touchCentre(cancel);
            android.widget.RadioGroup reasons = activity.findViewById(R.id.cancel_reason_radioGroup);
            assertTrue(reasons.isShown() && reasons.getChildCount() > 1);
            assertEquals(reasons.getChildAt(0).getId(), reasons.getCheckedRadioButtonId());
            View chosen = reasons.getChildAt(1);
            ScreenNodes.touchCentre(chosen);
            assertEquals(chosen.getId(), reasons.getCheckedRadioButtonId());
            ScreenNodes.touchCentre(activity.findViewById(R.id.button_cancel_reason_submit));
            assertTrue(ScreenNodes.await(() -> !cancels.isEmpty()));
            JSONObject sent = new JSONObject(cancels.get(0));
            assertEquals("b7", sent.getString("bookingid"));
            assertEquals(app.getString(R.string.text_customer_cancel_reason_customer_asked), sent.getString("reason"));
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /**
     * At 320×470 dp and on a tall screen, the customer details' card goes once closed: a waiting customer's after the customer's cancel
     * push, and the ride's after the driver's Cancel ride and Submit (each alert's OK touched); the status button, touched, then opens
     * its menu and the driver button the driver's details.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerDetailsClosedCardGoesAndTheButtonsTakeTheirTouches() throws Exception {
        giveFirebaseAnApiKey();
        try {
            Intent opening = callAlertOpening("{}");
            JSONObject booking = new JSONObject().put("error", "ok").put("data", new JSONArray().put(new JSONObject().put("bookingid", "b7")
                    .put("customer_fcmtoken", "t7").put("customer_name", "Ben Ray").put("customer_phone", "040 765 432")
                    .put("startlat", "52.5219").put("startlon", "13.4132").put("endlat", "").put("endlon", "")));
            apiAnswer = exchange -> {
                String path = exchange.getRequestURI().getPath();
                return (path.endsWith("/cabs/getstatus.php") ? "{\"error\":\"ok\",\"status\":\"0\",\"bookingid\":\"b7\"}"
                        : path.endsWith("/cabs/bookingstatus_driver.php") ? booking.toString()
                        : "{\"error\":\"ok\",\"count\":\"1\",\"membership_updated\":\"1\"}").getBytes();
            };
            for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
                RuntimeEnvironment.setQualifiers(size);
                booking.put("status", "0");
                TaxiCustomerDetailsActivity waiting = openCustomerDetails(opening);
                assertTrue(ScreenNodes.await(waiting.findViewById(R.id.bt_reject_customer)::isShown));
                booking.put("status", "3");
                Robolectric.buildService(MyPushMessageService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("category", "call_ride").addData("action", "cancel_booking_by_customer").addData("bookingid", "b7").build());
                assertButtonsTakeTheirTouchesOnceTheCardCloses(waiting, R.id.layout_bottom_accept_customer_details);
                booking.put("status", "6");
                TaxiCustomerDetailsActivity riding = openCustomerDetails(opening);
                View cancel = riding.findViewById(R.id.bt_taxi_customer_cancel);
                assertTrue(ScreenNodes.await(cancel::isShown));
                ScreenNodes.drag(riding, 160, 400, 100);
                ScreenNodes.touchCentre(cancel);
                ScreenNodes.touchCentre(riding.findViewById(R.id.button_cancel_reason_submit));
                assertButtonsTakeTheirTouchesOnceTheCardCloses(riding, R.id.layout_bottom_customer_details);
            }
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** Once the alert telling of the close shows, its OK touched: the card no longer shows, and the status and driver buttons take their touches. */
    private static void assertButtonsTakeTheirTouchesOnceTheCardCloses(TaxiCustomerDetailsActivity activity, int card) throws Exception {
        assertTrue(ScreenNodes.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ScreenNodes.touchCentre(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        ScreenNodes.pass(1000);
        String size = RuntimeEnvironment.getQualifiers();
        assertFalse(size, activity.findViewById(card).isShown());
        int windows = ScreenNodes.windowRoots().size();
        ScreenNodes.touchCentre(activity.findViewById(R.id.fab_driver_state));
        assertEquals(size, windows + 1, ScreenNodes.windowRoots().size());
        ScreenNodes.touchCentre(activity.findViewById(R.id.fab_driver_profile));
        assertTrue(size, ScreenNodes.await(() -> activity.getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_DRIVER_VEHICLE_DETAIL) != null));
    }

    /** The views under the root that show on screen: visible through their parents and inside the window. */
    private static List<View> shownViews(View view) {
        List<View> shown = new ArrayList<>();
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) shown.add(view);
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) shown.addAll(shownViews(((ViewGroup) view).getChildAt(c)));
        return shown;
    }

    /** A finger's touch on each text (a button's too) under the root that shows and reads the given text. */
    private static void touchShown(View root, String text) {
        for (View view : shownViews(root)) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) ScreenNodes.touchCentre(view);
        }
    }

    /** The resource names of the views with an id of the app's own that show under the root, in the tree's order. */
    private List<String> shownNames(View root) {
        List<String> names = new ArrayList<>();
        for (View view : shownViews(root)) {
            if (view.getId() != View.NO_ID && app.getPackageName().equals(app.getResources().getResourcePackageName(view.getId()))) {
                names.add(app.getResources().getResourceEntryName(view.getId()));
            }
        }
        return names;
    }

    /**
     * At 320×470 dp and on a tall screen, the customer details' driver button opens the welcome pages, each shown alone in
     * turn with Next (each label clear of the page dots, touched at its last letter); the terms accepted, Get started
     * shows a registered driver's summary alone, each value beside its label, and the summary's edit button the form alone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void driverDetailsShowTheWelcomePagesThenTheSummaryAndTheFormEachAlone() throws Exception {
        JSONObject driver = new JSONObject().put("name", "Ana Kos").put("gender", "Female").put("phone", "040 123 456").put("email", "ana@example.org")
                .put("vehicleno", "LJ 12-ABC").put("make", "Toyota").put("model", "Corolla").put("seats", "4").put("multimedia", "0")
                .put("groupid", "7").put("completedsteps", "2");
        int[] titles = {R.string.text_driver_welcome_title0, R.string.text_driver_welcome_title1, R.string.text_driver_welcome_title2,
                R.string.text_driver_welcome_title3, R.string.text_driver_welcome_title4, R.string.text_driver_welcome_thinksToKnow_title};
        int[][] labelled = {{R.string.text_driver_summary_name, R.id.tv_DriverName}, {R.string.text_driver_summary_gender, R.id.tv_DriverGender},
                {R.string.text_driver_summary_phone, R.id.tv_DriverPhoneNo}, {R.string.text_driver_summary_email, R.id.tv_DriverEmail},
                {R.string.text_driver_summary_vehicle_type, R.id.tv_valueVehicleType}, {R.string.text_driver_summary_multimedia, R.id.tv_ValueVehicleMultiMedia},
                {R.string.text_driver_summary_registration_number, R.id.tv_ValueVehicle_Number}, {R.string.text_driver_summary_make, R.id.tv_ValueVehicleMake},
                {R.string.text_driver_summary_model, R.id.tv_ValueVehicleModel}, {R.string.text_driver_summary_seats, R.id.tv_valueVehicleSeats},
                {R.string.text_Driver_Title_VehicleRegistrationNumberPhoto, R.id.iv_vehicleRegistrationNumberPhoto},
                {R.string.text_Driver_Title_LicencePhoto, R.id.iv_driverLicencePhoto}, {R.string.text_Driver_Title_RCBookPhoto, R.id.iv_vehicleRCBookPhoto}};
        List<String> form = List.of("editText_register_driver_name", "rb_driver_gender_male", "editText_register_phone_no", "editText_register_email");
        giveFirebaseAnApiKey();
        try {
            Intent opening = callAlertOpening(new JSONObject().put("error", "ok").put("data", new JSONArray().put(driver)).toString());
            for (String size : new String[]{"w320dp-h470dp", "w360dp-h800dp"}) {
                RuntimeEnvironment.setQualifiers(size);
                TaxiCustomerDetailsActivity activity = openCustomerDetails(opening);
                ScreenNodes.touchCentre(activity.findViewById(R.id.fab_driver_profile));
                View details = activity.getFragmentManager().findFragmentByTag(TaxiCustomerDetailsActivity.TAG_DRIVER_VEHICLE_DETAIL).getView();
                ViewPager pages = details.findViewById(R.id.driver_welcome_viewPager);
                for (int p = 0; p < titles.length; p++) {
                    for (int frame = 0; frame < 2; frame++) ScreenNodes.draw(activity);
                    // Each page's button label reads beside the dots, and its last letter takes a touch.
                    TextView next = details.findViewById(R.id.driver_welcome_nextButton);
                    int[] at = new int[2];
                    next.getLocationInWindow(at);
                    int textLeft = at[0] + next.getTotalPaddingLeft(), textTop = at[1] + next.getTotalPaddingTop();
                    Rect label = new Rect(textLeft + (int) next.getLayout().getLineLeft(0), textTop,
                            textLeft + (int) Math.ceil(next.getLayout().getLineRight(0)), textTop + next.getLayout().getHeight());
                    ViewGroup dots = details.findViewById(R.id.pagerIndicator);
                    for (int d = 0; d < dots.getChildCount(); d++) {
                        Rect dot = new Rect();
                        dots.getChildAt(d).getGlobalVisibleRect(dot);
                        assertFalse(size + " " + label + " " + dot, Rect.intersects(dot, label));
                    }
                    List<String> shownTitles = new ArrayList<>();
                    for (View view : shownViews(pages)) {
                        if (view.getId() == R.id.tv_driver_welcome_title) shownTitles.add(((TextView) view).getText().toString());
                    }
                    assertEquals(size, List.of(app.getString(titles[p])), shownTitles);
                    assertFalse(shownNames(details).contains("cl_driverMain"));
                    if (p < titles.length - 1) ScreenNodes.touch(activity, label.right - 1, label.centerY());
                }
                ScreenNodes.touchCentre(details.findViewById(R.id.cbDriver_terms_conditions));
                ScreenNodes.touchCentre(details.findViewById(R.id.driver_welcome_nextButton));
                assertTrue(ScreenNodes.await(() -> details.findViewById(R.id.cl_driverMain).isShown()));
                List<View> summary = shownViews(details);
                assertFalse(shownNames(details).contains("driver_welcome_viewPager"));
                for (String field : form) assertFalse(size + " " + field, shownNames(details).contains(field));
                for (int[] pair : labelled) {
                    View value = details.findViewById(pair[1]);
                    Rect label = null;
                    for (View view : summary) {
                        if (view instanceof TextView && app.getString(pair[0]).contentEquals(((TextView) view).getText())) {
                            view.getGlobalVisibleRect(label = new Rect());
                        }
                    }
                    Rect at = new Rect();
                    // The small screen shows the summary's head; the tall one all of it.
                    assertTrue(size + " " + app.getString(pair[0]), summary.contains(value) == (label != null)
                            && (summary.contains(value) || size.equals("w320dp-h470dp")));
                    if (value.getGlobalVisibleRect(at)) assertTrue(size + " " + app.getString(pair[0]) + " " + label + " " + at, label.top < at.bottom && label.bottom >= at.top);
                }
                assertTrue(summary.contains(details.findViewById(R.id.tv_DriverName)));
                ScreenNodes.touchCentre(details.findViewById(R.id.FAB_driverEdit));
                List<View> editing = shownViews(details);
                assertTrue(size, shownNames(details).containsAll(form));
                for (int[] pair : labelled) {
                    assertFalse(size + " " + app.getString(pair[0]), editing.contains(details.findViewById(pair[1])));
                    for (View view : editing) assertFalse(view instanceof TextView && app.getString(pair[0]).contentEquals(((TextView) view).getText()));
                }
            }
        } finally {
            FirebaseApp.getInstance().delete();
            FirebaseApp.initializeApp(app);
        }
    }

    /** The taxi screen's intent with a chosen pickup (Alexanderplatz) and no drop. */
    private Intent taxiFinder() {
        Bundle pickup = new Bundle();
        pickup.putString("placeType", "PLACE_USER_SELECTED");
        pickup.putString("placeName", "Alexanderplatz");
        pickup.putDouble("placeLat", 52.5219);
        pickup.putDouble("placeLon", 13.4132);
        Bundle drop = new Bundle();
        drop.putString("placeType", "PLACE_EMPTY");
        return new Intent(app, TaxiFinderActivity.class).putExtra("pickup", pickup).putExtra("drop", drop);
    }

    /** A taxi as the taxi server lists it (Ana's, near Alexanderplatz). */
    private static JSONObject taxi() throws Exception {
        JSONObject taxi = new JSONObject();
        for (String field : ("name photoid gender phone geoid groupid fcmtoken make model vehicleno users photobaseurl").split(" ")) {
            taxi.put(field, "");
        }
        return taxi.put("name", "Ana").put("lat", "52.52").put("lon", "13.41").put("seats", "4").put("average", "4.5")
                .put("star1", "0").put("star2", "0").put("star3", "0").put("star4", "1").put("star5", "1")
                .put("otherratings", new JSONArray()).put("photos", new JSONArray());
    }

    /** Registering takes a geo id: the form's fields go to the geo id server, and the details screen shows the stored id. */
    @Test
    public void geoUidRegisterFormCreatesTheGeoId() throws Exception {
        List<String> sent = new ArrayList<>();
        apiAnswer = exchange -> {
            sent.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes()));
            return "{\"error\":\"ok\",\"data\":\"success\"}".getBytes();
        };
        GeoUIDActivity activity = Robolectric.buildActivity(GeoUIDActivity.class, new Intent(app, GeoUIDActivity.class)).setup().get();
        activity.findViewById(R.id.btn_geo_uid_get_started).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_geo_uid_id)).setText("ana.k");
        ((EditText) activity.findViewById(R.id.et_geo_uid_name)).setText("Ana");
        ((EditText) activity.findViewById(R.id.et_geo_uid_email)).setText("ana@example.org");
        activity.findViewById(R.id.btn_geo_uid_sign_in).performClick();
        for (int i = 0; i < 200 && AppPrefs.getGeoId(app) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        JSONObject request = new JSONObject(sent.get(0).substring(sent.get(0).indexOf(' ') + 1));
        assertEquals("/geoid/create.php ana.k Ana ana@example.org", sent.get(0).substring(0, sent.get(0).indexOf(' ')) + " "
                + request.getString("geoid") + " " + request.getString("name") + " " + request.getString("email"));
        assertEquals("ana.k", AppPrefs.getGeoId(app));
        assertEquals("geo_uid_details", GeoUIDActivity.currentScreen);
        assertTrue(((TextView) activity.findViewById(R.id.tv_geo_uid_details)).getText().toString().contains("ana.k"));
    }

    /** An offer's notification is titled for the offer and opens the splash with the offer's action. */
    @Test
    public void offerNotificationIsTitledForTheOfferAndCarriesItsAction() {
        long expiry = System.currentTimeMillis() + 5 * 3600 * 1000L;
        Preferences.setIAPOffersPreference(app, PromotionAndOfferNotifications.ARITY_PROMOTION_OFFER_ID + "@@" + expiry);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        Notification offer = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.text_notification_title_arity_promotion), offer.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(offer.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("promotion_or_offer", opened.getStringExtra("category"));
        assertEquals("open_arity", opened.getStringExtra("action"));
    }

    /** The special annual premium offer's notification has its own title. */
    @Test
    public void specialAnnualPremiumOfferNotificationHasItsOwnTitle() {
        long expiry = System.currentTimeMillis() + 5 * 3600 * 1000L;
        Preferences.setIAPOffersPreference(app, "special_annual_premium_subscription@@" + expiry);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        Notification offer = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.text_notification_title_offer_annual_premium_promotion), offer.extras.getString(Notification.EXTRA_TITLE));
    }

    /** The feed's filter steps from a tapped country to its states, back steps up to the feed, and You opens your feed. */
    @Test
    public void feedFilterStepsThroughItsLevelsAndBackAndYouOpensYourFeed() throws Exception {
        apiAnswer = exchange -> {
            String path = exchange.getRequestURI().getPath();
            return (path.endsWith("/snapfeed/countries.php") ? "{\"error\":\"ok\",\"data\":[{\"country\":\"Slovenia\",\"count\":2}]}"
                    : path.endsWith("/snapfeed/states.php") ? "{\"error\":\"ok\",\"data\":[{\"state\":\"Gorenjska\",\"count\":2}]}" : "{}").getBytes();
        };
        // The push service's token, which the filter's requests send (the device has none here).
        PushManager.getInstance().setToken("push-token");
        SnapFeedActivity activity = Robolectric.buildActivity(SnapFeedActivity.class, new Intent(app, SnapFeedActivity.class)).setup().get();
        activity.findViewById(R.id.iv_feed_filter).performClick();
        RecyclerView levels = awaitRow(activity, "Slovenia");
        levels.getChildAt(0).findViewById(R.id.filter_item_hud).performClick();
        awaitRow(activity, "Gorenjska");
        assertEquals(SnapFeedActivity.FeedViewState.FEED_STATE_FILTER, activity.getFeedViewState());
        activity.onBackPressed();
        awaitRow(activity, "Slovenia");
        assertEquals(SnapFeedActivity.FeedViewState.FEED_COUNTRY_FILTER, activity.getFeedViewState());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content + 1) instanceof AllFeedFragment);
        assertEquals(SnapFeedActivity.FeedViewState.FEED_LIST, activity.getFeedViewState());
        for (View button : activity.getWindow().getDecorView().getTouchables()) {
            if (button instanceof Button && app.getString(R.string.text_SnapFeed_You).contentEquals(((Button) button).getText())) button.performClick();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content + 1) instanceof YourFeedFragment);
    }

    /** Waits for the feed filter's list to show the given row first, and returns the list. */
    private static RecyclerView awaitRow(Activity activity, String name) throws InterruptedException {
        RecyclerView levels = null;
        for (int i = 0; i < 200; i++) {
            levels = activity.findViewById(R.id.feed_filter_recyclerView);
            if (levels != null && levels.getChildCount() > 0
                    && name.equals(((TextView) levels.getChildAt(0).findViewById(R.id.feed_filter_item_name)).getText().toString())) {
                return levels;
            }
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no row " + name);
    }
}
