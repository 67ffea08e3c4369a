/*
 * Manages which 3D vehicle model marks the position on a MapController, and stores the choice in
 * shared preferences. An id is usable only if it is in driveAvatars and either in freeAvatars or
 * the premium supplier returns true; anything else falls back to "default", which clears the
 * custom markers. read() loads a GLB from the vehicles asset folder and keeps one model cached,
 * and applyCar and applyPhoneNavigation pass those bytes to the controller's navigation and
 * browsing markers. Every controller call is wrapped so its exceptions are swallowed or logged.
 * Change listeners run on the main thread after select or notifyChanged.
 */
package com.belrarix.auto.common.navavatar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.lanvenor.nenativemap.navigation.BannerSection;
import com.lanvenor.nenativemap.navigation.FixLocation;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.RouteState;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.remoteconfig.Closeables;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.ValuePair;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;

/**
 * Loads the selected navigation avatar GLB from the assets and installs it
 * as the map's navigation and browsing marker.
 */
public final class NavigationAvatar {
    public static final String DEFAULT = "default";
    public static final float DISPLAY_SIZE_PX = 60.0F;
    /**
     * 16 * 1024 * 1024 bytes; read() stops once the buffer grows past this and returns null
     * without touching the cache.
     */
    private static final int MAX_GLB_BYTES = 16777216;
    /**
     * Preference key holding the chosen avatar id.
     */
    private static final String KEY_DRIVE = "drive_v1";
    /**
     * Name of the preferences file opened by prefs().
     */
    private static final String PREFS = "navigation_avatar";
    private static final String ASSET_DIR = "vehicles";
    public static final NavigationAvatar INSTANCE = new NavigationAvatar();
    private static final String TAG = "NavAvatar";
    
    /**
     * Single-entry cache pairing the last fully read id with its GLB bytes; reading another id
     * replaces it, so alternating between two models rereads the asset each time.
     */
    private static volatile ValuePair cached;
    
    /**
     * Queried on every isLocked call; it starts out returning false, so only free avatars are
     * usable until setPremium installs another supplier.
     */
    private static volatile Function0 isPremium;
    
    private static final List<String> driveAvatars;
    
    /**
     * Ids usable without premium; an id here is selectable only if it is also in driveAvatars.
     */
    private static final Set<String> freeAvatars;
    
    /**
     * Handler on the main looper, so listeners run on the UI thread whichever thread calls
     * notifyChanged.
     */
    private static final Handler main;
    
    /**
     * Copy-on-write set: iteration works on a snapshot, so a running listener may add or remove
     * listeners, and adding the same Runnable twice keeps one entry.
     */
    private static final CopyOnWriteArraySet<Runnable> listeners;
    
    public final List<String> getDriveAvatars() {
        return driveAvatars;
    }
    
    public final Set<String> getFreeAvatars() {
        return freeAvatars;
    }
    
    private NavigationAvatar() {
        super();
    }

    /**
     * Uses the application context so the preferences are not tied to one activity; mode 0 is
     * MODE_PRIVATE.
     */
    private final SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("navigation_avatar", 0);
    }

    /**
     * Null-safe membership test; "default" passes because it is in driveAvatars.
     */
    public final boolean isAllowed(String id) {
        return id != null && driveAvatars.contains(id);
    }

    private static final boolean defaultPremium() {
        return false;
    }

    public final Function0 isPremium() {
        return isPremium;
    }

    /**
     * Replaces the supplier only, with no re-save and no notification; a stored locked choice
     * becomes usable, or falls back, on the next selected() call.
     */
    public final void setPremium(Function0 premium) {
        isPremium = premium;
    }

    /**
     * A free id is never locked; any other id, unknown ones included, is locked unless the
     * supplier returns true. Its result is cast to Boolean and unboxed, so it must not return
     * null.
     */
    public final boolean isLocked(String id) {
        return !freeAvatars.contains(id) && !((Boolean)isPremium.invoke()).booleanValue();
    }

    /**
     * Returns the stored id unvalidated, e.g. a premium id saved while premium was active is still
     * returned after it ends; selected() does the filtering.
     */
    public final String savedChoice(Context context) {
        String choice = prefs(context).getString("drive_v1", "default");
        if (choice == null) {
            return "default";
        }
        return choice;
    }

    /**
     * Example: stored "toon-2" with the supplier returning false gives "default"; stored "suv"
     * gives "suv".
     */
    public final String selected(Context context) {
        String choice = savedChoice(context);
        return isAllowed(choice) && !isLocked(choice) ? choice : "default";
    }

    /**
     * Unusable ids are replaced by "default" before saving, so the stored value was usable when
     * written; listeners are notified even if the value is unchanged.
     */
    public final void select(Context context, String id) {
        if (!isAllowed(id) || isLocked(id)) {
            id = "default";
        }
        prefs(context).edit().putString("drive_v1", id).apply();
        notifyChanged();
    }

    private static final void runListeners() {
        Iterator<Runnable> iterator = listeners.iterator();

        while(iterator.hasNext()) {
            Runnable listener = iterator.next();
            listener.run();
        }

    }

    /**
     * Posts rather than runs directly, so listeners run later on the main thread even when this is
     * called from it.
     */
    public final void notifyChanged() {
        main.post(() -> runListeners());
    }

    public final void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /**
     * Returns GLB bytes for an allowed non-default id, or null for "default", unknown ids,
     * oversized files, or any read error, which is logged. A cache hit skips the asset read.
     */
    private final byte[] read(Context context, String id) {
        try {
            if (!isAllowed(id) || ObjectEquality.areEqual(id, "default")) {
               return null;
            }

            ValuePair entry = cached;
            if (entry != null) {
                String name = (String)entry.first;
                byte[] cachedData = (byte[])entry.second;
                if (ObjectEquality.areEqual(name, id)) {
                    return cachedData;
                }
            }

            // Path is vehicles/<id>.glb, e.g. "vehicles/suv.glb".
            InputStream asset = context.getAssets().open(ASSET_DIR + '/' + id + ".glb");
            byte[] data = null;
            try {
                // available() is only an estimate, so the buffer starts at that size or 1024
                // bytes, whichever is larger, and may still grow.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(1024, asset.available()));
                // Reads in 64 KiB chunks.
                byte[] chunk = new byte[65536];

                while(true) {
                    int n = asset.read(chunk);
                    if (n < 0) {
                        data = buffer.toByteArray();
                        // Only a completely read model is cached; an oversized one leaves the
                        // previous entry in place.
                        cached = new ValuePair(id, data);
                        break;
                    }

                    buffer.write(chunk, 0, n);
                    // models above the size limit are not loaded
                    if (buffer.size() > MAX_GLB_BYTES) {
                        break;
                    }
                }
            } catch (Throwable cached) {
                // On an exception the stream is closed through Closeables.closeFinally and the
                // exception rethrown to the outer handler, which logs it and returns null.
                try {
                    throw cached;
                } catch (Throwable throwable) {
                    Closeables.closeFinally(asset, cached);
                    throw throwable;
                }
            }

            // Closes the stream on both the complete and the oversized path; a failing close
            // reaches the outer handler and turns the result into null.
            asset.close();
            return data;
        } catch (Throwable failure) {
            Log.w("NavAvatar", "reading '" + id + "' failed: " + failure.getMessage());
            return null;
        }
    }

    /**
     * Decodes vehicles/avatar-preview-<id>.webp into a Bitmap; returns null for "default", ids not
     * in driveAvatars, or any open or decode exception. Locked ids still get a preview because
     * only isAllowed is checked.
     */
    public final Bitmap previewImage(Context context, String id) {
        if (isAllowed(id) && !id.equals("default")) {
            try {
                InputStream stream = context.getAssets().open(ASSET_DIR + "/avatar-preview-" + id + ".webp");

                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (Throwable cached) {
                    try {
                        throw cached;
                    } catch (Throwable throwable) {
                        Closeables.closeFinally(stream, cached);
                        throw throwable;
                    }
                }

                Closeables.closeFinally(stream, (Throwable)null);
                return bitmap;
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns true only when a custom GLB was installed as navigation marker. For "default",
     * missing bytes, or a rejected or throwing install, it clears the marker, so the arrow shows,
     * and returns false.
     */
    private final boolean setNavigationModel(Context context, MapController controller, String id, boolean night) {
        if (ObjectEquality.areEqual(id, "default")) {
            try {
                controller.clearNavigationMarker();
            } catch (Throwable e) {
            }

            return false;
        } else {
            byte[] bytes = read(context, id);
            if (bytes != null) {
                Object result;
                try {
                    result = controller.setNavigationMarkerGlb(id, bytes);
                } catch (Throwable e) {
                    // Wrapping the exception as a Kotlin Result.Failure lets the check below treat
                    // it like a false return.
                    result = new Failure(e);
                }

                // a failed call counts as not applied
                if ((Boolean)(result instanceof Failure ? Boolean.FALSE : result)) {
                    // Night mode is set only on an installed model; the arrow path leaves it
                    // unchanged.
                    setNight(controller, night);
                    return true;
                }
            }

            Log.w("NavAvatar", "model '" + id + "' not applied, using the arrow");

            try {
                controller.clearNavigationMarker();
            } catch (Throwable e) {
            }

            return false;
        }
    }

    /**
     * Controller exceptions are ignored, so callers never see a failure from here.
     */
    public final void setNight(MapController controller, boolean night) {
        try {
            controller.setMarkerNightMode(night);
        } catch (Throwable e) {
        }

    }

    /**
     * The custom model is used only when phoneIsDrive is true; otherwise "default" clears the
     * marker and the result is false. Example: phoneIsDrive true with a saved free "car" and a
     * working controller returns true.
     */
    public final boolean applyPhoneNavigation(Context context, MapController controller, boolean phoneIsDrive, boolean night) {
        String id = phoneIsDrive ? selected(context) : "default";
        boolean applied = setNavigationModel(context, controller, id, night);
        Log.d("NavAvatar", "phone model=" + id + " drive=" + phoneIsDrive + " applied=" + applied);
        return applied;
    }

    /**
     * Clears the navigation marker and resets the indicator through clearLights; unlike clearCar
     * it leaves the browsing marker alone.
     */
    public final void clearPhoneNavigation(MapController controller) {
        try {
            controller.clearNavigationMarker();
        } catch (Throwable e) {
        }

        this.clearLights(controller);
    }

    /**
     * For "default" both markers are cleared and true is returned, since the arrow is the expected
     * state; for any other id true only when both the navigation and browsing installs succeed.
     */
    public final boolean applyCar(Context context, MapController controller, boolean night) {
        String id = selected(context);
        boolean navigationOk;
        boolean browsingOk;
        if (ObjectEquality.areEqual(id, "default")) {

            try {
                controller.clearNavigationMarker();
            } catch (Throwable e) {
            }

            try {
                controller.clearBrowsingMarker();
            } catch (Throwable e) {
            }

            Log.d("NavAvatar", "car: arrow");
            return true;
        } else {
            navigationOk = setNavigationModel(context, controller, id, night);
            // The browsing marker is tried only after the navigation marker succeeded, normally
            // with bytes from the cache that read() just filled. If navigation failed, bytes stay
            // null and the browsing marker is cleared below, so both show the arrow.
            byte[] bytes = navigationOk ? read(context, id) : null;
            browsingOk = false;
            if (bytes != null) {
                Object result;
                try {
                    // DISPLAY_SIZE_PX, 60, is passed as the browsing marker size.
                    result = controller.setBrowsingMarkerGlb(id, bytes, NavigationAvatar.DISPLAY_SIZE_PX);
                } catch (Throwable e) {
                    result = new Failure(e);
                }

                if ((Boolean)(result instanceof Failure ? Boolean.FALSE : result)) {
                    browsingOk = true;
                }
            }

            // Only the browsing marker is cleared; an installed navigation marker stays, so the
            // result can be false while the model still shows during navigation.
            if (!browsingOk) {
                try {
                    controller.clearBrowsingMarker();
                } catch (Throwable e) {
                }
            }

            Log.d("NavAvatar", "car model=" + id + " navigation=" + navigationOk + " browsing=" + browsingOk);
            return navigationOk && browsingOk;
        }
    }

    /**
     * Clears both markers in separate try blocks so a failure on one still clears the other; the
     * indicator is not reset here.
     */
    public final void clearCar(MapController controller) {
        try {
            controller.clearNavigationMarker();
        } catch (Throwable e) {
        }

        try {
            controller.clearBrowsingMarker();
        } catch (Throwable e) {
        }

    }

    /**
     * Feeds speed and the current turn banner to the controller; a null status is ignored and any
     * exception is logged and dropped.
     */
    public final void updateLights(MapController controller, NavigationStatus nav) {
        if (nav == null) {
            return;
        }

        try {
            FixLocation location = nav.getLocation();
            Float speed = location != null ? location.getSpeed() : null;
            Double speedValue = speed != null ? (double) speed : null;

            // only finite speeds within the accepted range are passed on
            if (speedValue != null && Math.abs(speedValue.doubleValue()) <= Double.MAX_VALUE) {
                double value = speedValue;
                // Speeds outside 0 to 90 are skipped, not clamped: 25.0 is sent, -1.0 and 120.0
                // are not.
                if (0.0 <= value && value <= 90.0) {
                    // Timestamp is elapsed realtime since boot in seconds, e.g. 5,000,000,000 ns
                    // becomes 5.0.
                    controller.updateVehicleSpeed(value, SystemClock.elapsedRealtimeNanos() / 1E09);
                }
            }

            // A STALE or INITIALIZED route turns the indicator off even when a banner is present.
            boolean notOnRoute = nav.getRouteState() == RouteState.STALE || nav.getRouteState() == RouteState.INITIALIZED;

            BannerInstruction banner = nav.getBannerInstruction();
            BannerSection primary = banner != null ? banner.getPrimary() : null;
            String str = primary != null ? primary.getType() : null;
            BannerSection primarySection = banner != null ? banner.getPrimary() : null;
            String modifier = primarySection != null ? primarySection.getModifier() : null;
            // Without a banner, type and modifier are null, distance is 0 and the indicator is
            // off, the same values clearLights sends.
            float metres = banner != null ? banner.getRemainingStepDistance() : 0.0F;

            controller.setNavigationIndicator(str, modifier, metres, banner != null && !notOnRoute);
        } catch (Throwable e) {
           Log.w("NavAvatar", "lights update failed: " + e.getMessage());
        }
    }

    /**
     * Resets the indicator to off with no maneuver; errors are ignored.
     */
    public final void clearLights(MapController controller) {
        try {
            controller.setNavigationIndicator((String)null, (String)null, 0.0F, false);
        } catch (Throwable e) {
        }

    }

    /**
     * Case-insensitive match against five profile names; Locale.ROOT keeps lowercasing independent
     * of the device locale. "Driving" and "CAR" give true, "walking" and null give false.
     */
    public final boolean isDriveProfile(String profile) {
        String lowerCase;
        if (profile != null) {
            lowerCase = profile.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }

        if (lowerCase == null) {
            return false;
        }

        switch (lowerCase) {
            case "car":
            case "auto":
            case "drive":
            case "truck":
            case "driving":
                return true;
            default:
                return false;
        }
    }

    static {
        // Default supplier reports no premium.
        isPremium = () -> defaultPremium();
        // Includes "default", so the fallback id passes isAllowed; removing it would make read()
        // and previewImage reject it as well.
        driveAvatars =
                CollectionsKt.listOf(new String[]{
                        "default",
                        "car",
                        "suv",
                        "concept",
                        "charger",
                        "city-hatchback",
                        "audi-r26",
                        "city-offroad",
                        "toon-2",
                        "toon-15",
                        "toon-26",
                        "toon-44"
                });
        freeAvatars = CollectionUtils.setOf(new String[]{"default", "car", "suv"});
        main = new Handler(Looper.getMainLooper());
        listeners = new CopyOnWriteArraySet<>();
    }
}
