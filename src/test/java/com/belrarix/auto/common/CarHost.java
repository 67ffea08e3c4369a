package com.belrarix.auto.common;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Looper;

import androidx.car.app.CarAppService;
import androidx.car.app.HandshakeInfo;
import androidx.car.app.ICarApp;
import androidx.car.app.ICarHost;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.Session;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.testing.FakeHost;
import androidx.car.app.testing.TestCarContext;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * Plays the car host's part for the car app tests: binds the manifest's car app service the way a
 * host does (a host package holding the template renderer permission, the handshake at the API
 * level that the manifest's minCarApiLevel asks for, then create, start and resume), with the car
 * app library's test host (FakeHost of app-testing) answering the app's calls.
 */
final class CarHost {
    static final String HOST_PACKAGE = "test.car.host";

    final Session session;

    private CarHost(Session session) {
        this.session = session;
    }

    /** A connected host, with the phone's location on. */
    static CarHost connect() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PackageInfo host = new PackageInfo();
        host.packageName = HOST_PACKAGE;
        host.applicationInfo = new ApplicationInfo();
        host.applicationInfo.packageName = HOST_PACKAGE;
        host.applicationInfo.uid = Binder.getCallingUid();
        Signature[] signatures = {new Signature(new byte[] {1, 2, 3})};
        host.signatures = signatures;
        host.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(host.signingInfo)).setSignatures(signatures);
        host.requestedPermissions = new String[] {"android.car.permission.TEMPLATE_RENDERER"};
        host.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);

        Intent bind = new Intent(CarAppService.SERVICE_INTERFACE);
        CarAppService service = Robolectric.buildService(MainCarAppService.class, bind).create().get();
        ICarApp app = ICarApp.Stub.asInterface(service.onBind(bind));
        IOnDoneCallback done = new IOnDoneCallback.Default();
        app.onHandshakeCompleted(Bundleable.create(new HandshakeInfo(HOST_PACKAGE, 7)), done);
        idle();
        TestCarContext testContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        FakeHost fakeHost = testContext.getFakeHost();
        Method carHost = FakeHost.class.getDeclaredMethod("getCarHost");
        carHost.setAccessible(true);
        app.onAppCreate((ICarHost) carHost.invoke(fakeHost), new Intent(), new Configuration(
                RuntimeEnvironment.getApplication().getResources().getConfiguration()), done);
        idle();
        app.onAppStart(done);
        app.onAppResume(done);
        idle();
        return new CarHost(service.getCurrentSession());
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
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
