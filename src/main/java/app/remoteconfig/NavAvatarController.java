/*
 * Connects the shared NavigationAvatar instance to the map and to the avatar picker. start records
 * the current night theme, applies the phone navigation avatar and, only in auto mode, registers
 * the change listener and installs this object as the picker's choices provider. choices builds a
 * preview-bitmap cache once, then on every call rebuilds the list with each avatar's name, lock
 * state and whether it is selected. onChoose either offers a purchase for a locked avatar or
 * selects it. onNavigationStatus keeps night mode and lights in step with navigation, but only
 * once start has applied phone navigation.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.gartelor.services.android.navigation.ui.v5.settings.NavAvatarChoices;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NavAvatarController implements NavAvatarChoices.Provider {
    /**
     * Logs under "user_activity" with the category "Navigation Avatar(NA)" and the event prefixed
     * by "NA "; the third bundle value comes from AnchorTypes.joinParts over "NA_", the event, a
     * space and the param.
     */
    public static void logAnalytics(String event, String param) {
        AnalyticsHelper.getInstance().logEvent("user_activity",
                AnalyticsConstants.getAnalyticsBundle("Navigation Avatar(NA)", "NA ".concat(event),
                        AnchorTypes.joinParts("NA_", event, " ", param)));
    }
    public final Context context;
    public final MapController mapController;
    public final boolean autoMode;

    /**
     * Null until the first choices call fills it; it is then reused on every later call, keyed by
     * avatar name.
     */
    public LinkedHashMap previewCache;
    public final ChangeListener changeListener;

    /**
     * Last night-theme state sent to the avatar, so setNight runs only when the theme actually
     * changes.
     */
    public boolean nightMode;
    public boolean started;
    /**
     * Result of applyPhoneNavigation in start; while false, onNavigationStatus does nothing.
     */
    public boolean phoneNavigationApplied;

    public NavAvatarController(Context context, MapController mapController, boolean autoMode) {
        // getClass() here serves as a null check and throws NullPointerException for a null
        // context.
        context.getClass();
        this.context = context;
        this.mapController = mapController;
        this.autoMode = autoMode;
        // Built once, so start registers this same instance with the avatar.
        this.changeListener = new ChangeListener(14, this);
    }

    @Override
    public final void addChangeListener(Runnable runnable) {
        runnable.getClass();
        NavigationAvatar.INSTANCE.addChangeListener(runnable);
    }

    public final void onNavigationStatus(NavigationStatus status) {
        if (!this.phoneNavigationApplied) return;
        boolean atNight = ThemeSwitcher.isNightThemeActive(this.context);
        if (atNight != this.nightMode) {
            this.nightMode = atNight;
            NavigationAvatar.INSTANCE.setNight(this.mapController, atNight);
        }
        NavigationAvatar.INSTANCE.updateLights(this.mapController, status);
    }

    public final void start() {
        this.started = true;
        Context context = this.context;
        // Read before applying phone navigation, so later status updates compare against the theme
        // that start used.
        this.nightMode = ThemeSwitcher.isNightThemeActive(context);
        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        MapController mapController = this.mapController;
        boolean autoMode = this.autoMode;
        boolean nightMode = this.nightMode;
        this.phoneNavigationApplied = avatar.applyPhoneNavigation(context, mapController, autoMode, nightMode);
        // Outside auto mode, neither the listener nor the choices provider is installed.
        if (!autoMode) {
            return;
        }
        avatar.addChangeListener(this.changeListener);
        NavAvatarChoices.set(this);
    }

    @Override
    public final List choices(Context context) {
        context.getClass();
        Map previews = this.previewCache;
        if (previews == null) {
            Iterable<String> avatars = NavigationAvatar.INSTANCE.getDriveAvatars();
            // Initial capacity comes from MapUtil.tableSizeFor over the avatar count (10 when no
            // count is known) and is raised to at least 16.
            int capacity = MapUtil.tableSizeFor(CollectionUtils.collectionSizeOrDefault(avatars, 10));
            if (capacity < 16) capacity = 16;
            LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(capacity);
            for (String avatar : avatars) {
                // The "default" avatar's preview is decoded from a bundled asset and may be null
                // if loading fails; every other avatar uses previewImage.
                map.put(avatar, ObjectEquality.isSame(avatar, "default")
                        ? loadAsset(context)
                        : NavigationAvatar.INSTANCE.previewImage(context, avatar));
            }
            this.previewCache = map;
            previews = map;
        }

        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        // Selection is read again on each call, so the flags stay current even though previews are
        // cached.
        String selected = avatar.selected(context);
        Iterable<String> avatars = avatar.getDriveAvatars();
        ArrayList<NavAvatarChoices.Choice> choices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(avatars, 10));
        for (String driveAvatar : avatars) {
            choices.add(new NavAvatarChoices.Choice(driveAvatar,
                    context.getString(AvatarPickerUi.avatarNameRes(driveAvatar)),
                    (Bitmap) previews.get(driveAvatar),
                    NavigationAvatar.INSTANCE.isLocked(driveAvatar),
                    driveAvatar.equals(selected)));
        }

        return choices;
    }

    @Override
    public final void onChoose(Activity activity, String name) {
        activity.getClass();
        name.getClass();
        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        // A locked avatar is never selected here: the tap is logged and the in-app purchase dialog
        // opens instead.
        if (avatar.isLocked(name)) {
            logAnalytics("Locked Tap", name);
            IAPHelper.getInstance(activity).storeIAPDialog(activity, false, R.string.text_iap_benefit_navigation_avatars, R.string.local_ad_iap_description_three);
            return;
        }
        // Choosing the avatar that is already selected does nothing and logs nothing.
        if (name.equals(avatar.selected(activity))) return;

        NavAvatarController.logAnalytics("Selected", name);
        avatar.select(activity, name);
    }

    @Override
    public final void removeChangeListener(Runnable runnable) {
        runnable.getClass();
        NavigationAvatar.INSTANCE.removeChangeListener(runnable);
    }

    // Any failure while opening, decoding or closing yields no preview.
    private static Bitmap loadAsset(Context context) {
        try {
            InputStream stream = context.getAssets().open("nav/navcircle_offroute.png");
            Bitmap bitmap;
            // The stream is closed on both paths; on a decode failure, the throwable is handed to
            // closeFinally and then rethrown to the outer catch.
            try {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Throwable nested) {
                Closeables.closeFinally(stream, nested);
                throw nested;
            }
            Closeables.closeFinally(stream, null);
            return bitmap;
        } catch (Throwable thrown) { return null; }
    }
}
