package com.ne.services.android.navigation.testapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command (see README.md): the host's part of running the app, under Robolectric.
 * Robolectric creates the Application that the manifest names, installs the manifest's content
 * providers (HostTestRunner) and runs its onCreate; this starts
 * the MAIN/LAUNCHER activity with its launcher intent, lets the main looper run, then follows
 * each activity that a screen starts. For each screen it writes target/start/NN-Name.png (the
 * decor view drawn into a Bitmap) and target/start/NN-Name.txt (its view tree).
 * The pom's own-jvm execution runs it in a JVM of its own. A first launch stops at the language screen; the
 * runner then starts the launcher again as a later launch, once the onboarding is done, whose map set-up runs.
 */
@RunWith(HostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// MapLibre's classes are instrumented, so its native calls do nothing under the host (the map screens load it).
@Config(instrumentedPackages = "org.maplibre.android")
public class AppStart {
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The map bundle server that the app's setting names, on this machine (the stand-in in stubs/server).
        server.bundles.BundleServer bundles = server.bundles.BundleServer.serve(server.bundles.BundleServer.DATA);
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", intent);
        File dir = new File("target/start");
        dir.mkdirs();
        // Frames come as the clock passes, every 16 ms as on a device: an endless animation (a progress indicator)
        // then draws a frame at a time instead of keeping the main looper busy at one instant.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // A first launch stops at the language screen, where the user acts; the host taps nothing.
        int screen = follow(app, intent, dir, 1);
        // A later launch, in the same process: the onboarding's end (ContextLambda) leaves the first-launch flag off,
        // so the launcher's flow starts at its map set-up (MapInitViewModel), which fetches the map data.
        Preferences.saveFirstLaunchOMNUser(app, false);
        follow(app, intent, dir, screen);
        bundles.stop();
    }

    /** Starts intent and each activity that its screens start; returns the next screen's number. */
    private static int follow(Application app, Intent intent, File dir, int screen) throws Exception {
        for (int last = screen + MAX_SCREENS; intent != null && screen < last; screen++) {
            String name = intent.getComponent().getClassName();
            System.out.println("start " + intent);
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().visible();
            Activity activity = controller.get();
            // Lets posted and delayed work (splash delays, results of background jobs such as the map data's
            // downloads) run, as time passes on a device, until the screen starts another one or finishes.
            Intent next = null;
            for (int step = 0; step < 100 && next == null && !activity.isFinishing(); step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            String base = String.format("%02d-%s", screen, cls.getSimpleName());
            write(activity.getWindow().getDecorView(), new File(dir, base + ".png"), new File(dir, base + ".txt"));
            System.out.println("screen " + base + " written under " + dir.getAbsolutePath());
            intent = resolve(app, next);
        }
        return screen;
    }

    /** Gives an implicit intent its component, as the system's resolver would; null when none. */
    private static Intent resolve(Application app, Intent intent) {
        if (intent == null || intent.getComponent() != null) {
            return intent;
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            System.out.println("no activity here handles " + intent);
            return null;
        }
        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static void write(View root, File png, File txt) throws Exception {
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = ScreenNodes.draw(root);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        try (PrintWriter out = new PrintWriter(txt, "UTF-8")) {
            dump(root, "", out);
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id=0x").append(Integer.toHexString(view.getId()));
            }
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
