/*
 * Shows the navigation avatar picker as a Compose screen and keeps it in step with the shared
 * NavigationAvatar.INSTANCE. refreshAvatarState copies the premium flag and the selected avatar
 * into avatarState; it runs in onCreate and again on every onResume. avatarChangeListener is
 * registered with the same instance at the end of onCreate and removed in onDestroy. The screen
 * callbacks either close the activity, open the credits dialog through premiumState, or open the
 * store purchase dialog.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.settings;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import app.remoteconfig.AnchorTypes;
import app.remoteconfig.ChangeListener;
import app.remoteconfig.ConfigLoader;
import app.remoteconfig.ContentLambda10;
import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.NavigationMarker;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.ThemeHelper;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class NavigationAvatarActivity extends BaseActivity implements NavigationMarker {

    public final ListenerAdapter avatarState = new ListenerAdapter(18);
    /**
     * Not the same as avatarState.premiumState: this one only drives the credits dialog and starts
     * false, so the dialog is hidden on launch.
     */
    public final MutableState premiumState = e.e(Boolean.FALSE);
    public final ChangeListener avatarChangeListener = new ChangeListener(8, this);

    /**
     * Sends a user_activity event whose label is "NA " plus action, so action "Open" gives "NA
     * Open".
     */
    public static void logAvatarEvent(String action, String meta) {
        AnalyticsHelper.getInstance().logEvent("user_activity",
                AnalyticsConstants.getAnalyticsBundle("Navigation Avatar(NA)",
                        "NA ".concat(action), AnchorTypes.concat("NA_", action, " ", meta)));
    }

    public final void refreshAvatarState() {
        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        Boolean isPremium = (Boolean) avatar.isPremium().invoke();
        // getClass throws NullPointerException if the premium check returned null, so a null never
        // reaches the state.
        isPremium.getClass();
        MutableState premiumState = (MutableState) this.avatarState.premiumState;
        ((MutableState) premiumState).setValue(isPremium);
        String selected = avatar.selected(this);
        // Same null guard for the selected value before it is stored.
        selected.getClass();
        MutableState selectedState = (MutableState) this.avatarState.selectedState;
        ((MutableState) selectedState).setValue(selected);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(this));
        refreshAvatarState();
        ContentLambda10 value = new ContentLambda10(6, this);
        // The inner content is built first so that ConfigLoader can wrap it inside the outer
        // composable set below.
        Function2 composableContent2 = ComposableLambdaKt.composableLambdaInstance(-1857842259, true, value);
        int uiMode = getResources().getConfiguration().uiMode & 0x30;
        boolean isDark = false;
        boolean isSystemDark = uiMode == 0x20;
        // Besides the system-following 0, stored theme 2 or 4 forces dark, and any other value,
        // such as 1 or 3, keeps light.
        int theme = Utils.getTheme(this);
        // Theme 0 follows the system night mode.
        if (theme == 0) {
            isDark = isSystemDark;
        } else if (theme == 2 || theme == 4) {
            isDark = true;
        }
        ThemeHelper.applyDarkTheme(this, isDark);

        ConfigLoader startContent = new ConfigLoader(this, composableContent2, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1304182864, true, startContent));

        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        // Registered after setContent. The same listener object is removed in onDestroy, so the
        // shared instance does not keep this activity's listener once the screen is gone.
        avatar.addChangeListener(this.avatarChangeListener);
    }

    @Override
    public final void onDestroy() {
        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        // Removed before super.onDestroy so no change notification is handled during teardown.
        avatar.removeChangeListener(this.avatarChangeListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the state is read twice on launch. Later calls pick
        // up changes made while the screen was not in the foreground.
        refreshAvatarState();
    }

    /** The back arrow closes the screen. */
    @Override
    public final void onBack() {
        finish();
    }

    /** The credits button shows the credits dialog (premiumState, which the dialog's dismiss sets false). */
    @Override
    public final void onCredits() {
        ((MutableState) this.premiumState).setValue(Boolean.TRUE);
    }

    /** The unlock button opens the store's purchase dialog (for the avatars), as the screen's unlock reference does. */
    @Override
    public final void onUnlock() {
        IAPHelper.getInstance(this).storeIAPDialog(this, false, R.string.text_iap_benefit_navigation_avatars, R.string.local_ad_iap_description_three);
    }
}
