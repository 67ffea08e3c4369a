package com.belrarix.auto.common;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.location.LocationManager;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.Looper;

import androidx.car.app.CarAppService;
import androidx.car.app.CarContext;
import androidx.car.app.IAppHost;
import androidx.car.app.ISurfaceCallback;
import androidx.car.app.navigation.INavigationHost;
import androidx.car.app.HandshakeInfo;
import androidx.car.app.ICarApp;
import androidx.car.app.ICarHost;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.Session;
import androidx.car.app.SurfaceContainer;
import androidx.car.app.serialization.Bundleable;

import app.remoteconfig.CarMapSurfaceOwner;

import com.belrarix.auto.common.setup.NewCarSession;
import com.belrarix.bundle_downloader.api.RegionApi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * Plays the car host's part for the car app tests: binds the manifest's car app service the way a
 * host does (a host package holding the template renderer permission, the handshake at the API
 * level that the manifest's minCarApiLevel asks for, then create, start and resume), answering the
 * app's calls to the host (its app and navigation host) and handing it a drawing surface through
 * the surface callback that the app registers.
 */
final class CarHost {
    static final String HOST_PACKAGE = "test.car.host";

    Session session;
    /** The app's surface callback (AppManager.setSurfaceCallback). */
    ISurfaceCallback surfaceCallback;

    private final IAppHost.Stub appHost = new IAppHost.Stub() {
        @Override public void invalidate() { }
        @Override public void showToast(CharSequence text, int duration) { }
        @Override public void setSurfaceCallback(ISurfaceCallback callback) { surfaceCallback = callback; }
        @Override public void sendLocation(Location location) { }
        @Override public void showAlert(Bundleable alert) { }
        @Override public void dismissAlert(int id) { }
        @Override public Bundleable openMicrophone(Bundleable request) { return null; }
    };

    private final INavigationHost.Stub navigationHost = new INavigationHost.Stub() {
        @Override public void navigationStarted() { }
        @Override public void navigationEnded() { }
        @Override public void updateTrip(Bundleable trip) { }
    };

    private final ICarHost.Stub carHost = new ICarHost.Stub() {
        @Override public void startCarApp(Intent intent) { }
        @Override public IBinder getHost(String type) throws RemoteException {
            switch (type) {
                case CarContext.APP_SERVICE: return appHost;
                case CarContext.NAVIGATION_SERVICE: return navigationHost;
                default: throw new RemoteException("no " + type + " host here");
            }
        }
        @Override public void finish() { }
    };

    /** A connected host, with the phone's location on. */
    static CarHost connect() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PackageInfo hostPackage = new PackageInfo();
        hostPackage.packageName = HOST_PACKAGE;
        hostPackage.applicationInfo = new ApplicationInfo();
        hostPackage.applicationInfo.packageName = HOST_PACKAGE;
        hostPackage.applicationInfo.uid = Binder.getCallingUid();
        Signature[] signatures = {new Signature(new byte[] {1, 2, 3})};
        hostPackage.signatures = signatures;
        hostPackage.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(hostPackage.signingInfo)).setSignatures(signatures);
        hostPackage.requestedPermissions = new String[] {"android.car.permission.TEMPLATE_RENDERER"};
        hostPackage.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(hostPackage);

        Intent bind = new Intent(CarAppService.SERVICE_INTERFACE);
        CarAppService service = Robolectric.buildService(MainCarAppService.class, bind).create().get();
        ICarApp app = ICarApp.Stub.asInterface(service.onBind(bind));
        IOnDoneCallback done = new IOnDoneCallback.Default();
        app.onHandshakeCompleted(Bundleable.create(new HandshakeInfo(HOST_PACKAGE, 7)), done);
        idle();
        CarHost host = new CarHost();
        app.onAppCreate(host.carHost, new Intent(), new Configuration(
                RuntimeEnvironment.getApplication().getResources().getConfiguration()), done);
        idle();
        app.onAppStart(done);
        app.onAppResume(done);
        idle();
        host.session = service.getCurrentSession();
        return host;
    }

    /** The car map of the session. */
    CarMapSurfaceOwner map() {
        return ((NewCarSession) session).getNeCarMap();
    }

    /** The host hands the app its drawing surface (as it does once the app asks for one). */
    void giveSurface() throws Exception {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(800, 480);
        IOnDoneCallback done = new IOnDoneCallback.Default();
        surfaceCallback.onSurfaceAvailable(Bundleable.create(new SurfaceContainer(new Surface(texture), 800, 480, 160)), done);
        surfaceCallback.onVisibleAreaChanged(new Rect(0, 0, 800, 480), done);
        surfaceCallback.onStableAreaChanged(new Rect(0, 0, 800, 480), done);
        idle();
    }

    /**
     * The map data that a finished map set-up leaves in the app's files: the base styles, a font and
     * the regions catalog (two countries that don't overlap).
     */
    static void mapDataOfAFinishedSetUp() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File regions = RegionApi.regionsDocumentFile(RuntimeEnvironment.getApplication());
        regions.getParentFile().mkdirs();
        Files.write(regions.toPath(), ("{\"continents\":[{\"id\":1,\"code\":\"asia\",\"name\":\"Asia\","
                + "\"type\":\"continent\",\"server_path\":\"asia\",\"minimum_latitude\":-10,\"maximum_latitude\":60,"
                + "\"minimum_longitude\":30,\"maximum_longitude\":150,\"countries\":[{\"id\":2,\"parent_id\":1,"
                + "\"code\":\"AE\",\"name\":\"United Arab Emirates\",\"type\":\"country\",\"server_path\":\"AE\","
                + "\"download_available\":true,\"minimum_latitude\":22,\"maximum_latitude\":26,"
                + "\"minimum_longitude\":51,\"maximum_longitude\":56,\"tiles\":[]},{\"id\":3,\"parent_id\":1,"
                + "\"code\":\"OM\",\"name\":\"Oman\",\"type\":\"country\",\"server_path\":\"OM\","
                + "\"download_available\":true,\"minimum_latitude\":16,\"maximum_latitude\":26,"
                + "\"minimum_longitude\":57,\"maximum_longitude\":60,\"tiles\":[]}]}]}").getBytes(StandardCharsets.UTF_8));
        String style = "{\"version\":8,\"sources\":{},\"layers\":[]}";
        for (String name : new String[] {"base/day.json", "base/dark.json", "base/day.yaml", "fonts/Noto Sans Regular/0-255.pbf"}) {
            File file = new File(files, name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), style.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * MapLibre's native renderer reports the loaded style (the engine's scene), which has no native
     * part here: its change receiver is told as the renderer would tell it.
     */
    void styleLoaded() throws Exception {
        java.lang.reflect.Field receiver = org.maplibre.android.maps.MapView.class.getDeclaredField("mapChangeReceiver");
        receiver.setAccessible(true);
        Object changes = receiver.get(map().surfaceState.mapView);
        changes.getClass().getMethod("onDidFinishLoadingStyle").invoke(changes);
        idle();
    }

    /** The phone's GPS provider reports a fix at the point (to the car app's location manager). */
    void locationAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        org.robolectric.shadows.ShadowLocationManager locations =
                shadowOf(session.getCarContext().getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(here);
        idle();
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Lets the main looper and the app's background work run until {@code done} holds (at most 20 s). */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ScreenManager screens() {
        return session.getCarContext().getCarService(ScreenManager.class);
    }

    Screen top() {
        return screens().getTop();
    }
}
