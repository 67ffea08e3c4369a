/*
 * Builds a Compose settings screen whose state lives in one SwipeStateHolder, settingsState.
 * onCreate turns each stored preference string into its index in a value array and writes it into
 * an int state field. It then calls refreshSettings to fill the debug fields, picks dark or light
 * from the stored theme index and the system night bits, and sets the content lambda built over
 * settingsState and themeController. When the debug setting is off, refreshSettings writes
 * defaults back through Utils and sets alphaValue to false instead. Other members show toasts,
 * dialogs and a theme bottom sheet, forward analytics events, and cancel the handler's pending
 * runnable on destroy.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import com.ne.services.android.navigation.testapp.demo.ThemeSelectionBottomSheet;

import java.util.Arrays;
import java.util.List;

import androidx.compose.runtime.MutableIntState;
import app.remoteconfig.AccentColor;
import app.remoteconfig.CallbackAdapter3;
import app.remoteconfig.DialogBuilder;
import app.remoteconfig.Logger2;
import app.remoteconfig.MapCallback;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.Runnable2;
import app.remoteconfig.SettingsActivityNavigator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.remoteconfig.SwipeStateHolder;
import app.remoteconfig.TaggedDelegate2;
import app.remoteconfig.ThemeHelper;
import app.remoteconfig.TransitContentLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class SettingsActivity extends BaseActivity {

    /**
     * Forward position choices, published as a list by refreshSettings. The stored value is
     * matched by exact string, so "2.5" maps to index 3 and any text not in this array maps to -1.
     */
    public static final String[] navigationPositionForwardValues = new String[]{
            "1.0",
            "1.5",
            "2.0",
            "2.5",
            "3.0",
            "3.5",
            "4.0",
            "4.5",
            "5.0"};

    /**
     * Bearing tolerance choices in steps of 5 from 10.0 to 90.0, 17 entries in all. They are
     * matched by exact string like the forward list, so "30.0" is index 4.
     */
    public static final String[] navigationBearingToleranceValues = new String[]{
            "10.0",
            "15.0",
            "20.0",
            "25.0",
            "30.0",
            "35.0",
            "40.0",
            "45.0",
            "50.0",
            "55.0",
            "60.0",
            "65.0",
            "70.0",
            "75.0",
            "80.0",
            "85.0",
            "90.0"};

    public Toast toast;
    public int retryCount = 0;
    /**
     * Created on the thread that builds the activity; onDestroy removes debugRunnable from it.
     */
    public final Handler handler = new Handler();
    public final Runnable2 debugRunnable = new Runnable2(this, 0);

    /**
     * Single holder of the state read by the composed content; onCreate and refreshSettings fill
     * its fields before setContent runs.
     */
    public final SwipeStateHolder settingsState = new SwipeStateHolder(0);

    /**
     * Static forwarder to the analytics singleton, so it can be called without an activity
     * instance.
     */
    public static void logAnalyticsEvent(String screenName, Bundle param) {
        AnalyticsHelper.getInstance().logEvent(screenName, param);
    }

    /**
     * Publishes the debug preferences into settingsState when the debug setting is on. When it is
     * off, it first writes the defaults back to storage.
     */
    public final void refreshSettings() {

        final boolean isNavigationDebugEnabled = Utils.isDebugSettingEnabled(this);
        final boolean isNavigationModeEnabled = isNavigationDebugEnabled;

        if (isNavigationModeEnabled) {
            final String[] navigationModeValues =
                    getResources().getStringArray(R.array.navigation_mode_values_array);
            final List<String> navigationModeValuesList = Arrays.asList(navigationModeValues);

            final String currentNavigationMode = Utils.getNavigationModeValue(this);
            // indexOf gives -1 when the stored mode is not one of the resource values, and that -1
            // is written to scaleY unchanged.
            final int selectedNavigationModeIndex = navigationModeValuesList.indexOf(
                    currentNavigationMode);

            final SwipeStateHolder currentState = this.settingsState;
            final int i = selectedNavigationModeIndex;
            ((MutableIntState) currentState.scaleY).setIntValue(i);

            // Each debug flag goes to its own field in turn: the marker flag to rotationValue, the
            // testing view to visibleFlag, and accelerometer use to enabledFlag.
            final boolean isShowDebugMarkerEnabled = Utils.isShowDebugMarkerEnabled(this);
            final boolean isTestingViewEnabled;
            {
                ((MutableState) (State) settingsState.rotationValue).setValue(isShowDebugMarkerEnabled);
                isTestingViewEnabled = Utils.isTestingViewEnabled(this);
            }
            {
                ((MutableState) (State) settingsState.visibleFlag).setValue(isTestingViewEnabled);
                final boolean isAccelerometerUsageEnabled;
                {
                    isAccelerometerUsageEnabled = Utils.isAccelerometerUsageEnabled(this);
                }
                {
                    ((MutableState) (State) settingsState.enabledFlag)
                            .setValue(isAccelerometerUsageEnabled);
                    final String[] navigationPositionForwardValuesArray = navigationPositionForwardValues;

                    final List<String> navigationPositionForwardValuesList = Arrays.asList(
                            navigationPositionForwardValuesArray);

                    {
                        ((MutableState) (State) settingsState.pressedFlag).setValue(
                                navigationPositionForwardValuesList);
                        // The stored number is turned back into text for the lookup, so the result
                        // depends on its string form matching an entry exactly; text "2.5" gives
                        // index 3, and anything unmatched gives -1.
                        final String navigationPositionForward = String.valueOf(
                                Utils.getNavigationPositionForward(this));
                        final int selectedNavigationPositionForwardIndex = Arrays.asList(
                                        navigationPositionForwardValuesArray)
                                .indexOf(navigationPositionForward);
                        ((MutableIntState) settingsState.pivotX).setIntValue(
                                selectedNavigationPositionForwardIndex);
                    }
                    {
                        final String[] navigationBearingToleranceValuesArray = navigationBearingToleranceValues;

                        final List<String> navigationBearingToleranceValuesList = Arrays.asList(
                                navigationBearingToleranceValuesArray);

                        {
                            ((MutableState) (State) settingsState.focusedFlag).setValue(
                                    navigationBearingToleranceValuesList);
                            // Same lookup as for the forward position, written to pivotY.
                            // alphaValue becomes true only after all the debug fields above have
                            // been written.
                            final String navigationBearingTolerance = String.valueOf(
                                    Utils.getNavigationBearingTolerance(this));
                            final int selectedNavigationBearingToleranceIndex = Arrays.asList(
                                            navigationBearingToleranceValuesArray)
                                    .indexOf(navigationBearingTolerance);
                            ((MutableIntState) settingsState.pivotY).setIntValue(
                                    selectedNavigationBearingToleranceIndex);
                            ((MutableState) (State) settingsState.alphaValue)
                                    .setValue(Boolean.TRUE);
                        }
                    }
                }
            }

        } else {
            // With debug off, only storage is reset; the other state fields keep their previous
            // values and just alphaValue changes to false.
            final SwipeStateHolder currentState = this.settingsState;

            resetDebugSettings();

            ((MutableState) (State) currentState.alphaValue).setValue(Boolean.FALSE);
        }
    }

    /**
     * Shows the localized failure toast and logs the raw message under the tag "handleResponse".
     */
    public final void showUpdateFailure(String message) {
        Toast.makeText(this, getResources().getString(R.string.update_failed), Toast.LENGTH_LONG)
                .show();
        Log.e("handleResponse", message);
    }
    /**
     * Listener handed to ThemeSelectionBottomSheet.newInstance in showThemeSelectionBottomSheet.
     */
    public final CallbackAdapter3 themeSelectionListener =
            new CallbackAdapter3(26, this);

    /**
     * Writes the debug defaults to storage. The forward and tolerance defaults are entries of the
     * arrays above ("2.5" at index 3, "30.0" at index 4), so a later lookup finds them.
     * Accelerometer use defaults to true, and the other flags default to false.
     */
    public final void resetDebugSettings() {
        Utils.setIsDebugSettingEnabled(this, false);
        Utils.setNavigationMode(this, "none");
        Utils.setIsShowDebugMarkerEnabled(this, false);
        Utils.setIsTestingViewEnabled(this, false);
        Utils.setIsAccelerometerUsageEnabled(this, true);
        Utils.setNavigationPositionForward(this, "2.5");
        Utils.setNavigationBearingTolerance(this, "30.0");
    }

    /**
     * Shows a dialog with the given message that cannot be dismissed by cancelling; its single Ok
     * button has no action attached.
     */
    public final void showAdsConsentDialog(String message) {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.iconResId = R.drawable.omn_ic_privacy_tip;
        dialogBuilder.color = AccentColor.Orange;
        dialogBuilder.title = "Ads Consent";
        dialogBuilder.message = message;
        dialogBuilder.primaryLabel = "Ok";
        dialogBuilder.primaryAction = null;
        dialogBuilder.cancelable = false;
        dialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Appearance values read in onCreate; the stored appearance's position in this array becomes
     * offsetX.
     */
    public String[] mapAppearanceValues;
    public MapCallback themeManager;
    public int uiThemeMode;
    /** The update check's waiting dialog (closed when the check answers) and the newest version code it reported. */
    public android.app.Dialog progressDialog;
    public int latestVersionCode;
    /**
     * Controller passed together with settingsState into the content lambda in onCreate.
     */
    public final SettingsActivityNavigator themeController =
        new SettingsActivityNavigator(this);
    public final TaggedDelegate2 adsConsentListener =
        new TaggedDelegate2(23, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The three index fields and all debug fields are written into settingsState before
        // setContent, so the first composition already sees the stored values.
        super.onCreate(savedInstanceState);

        // The stored theme style is set before the content is created.
        final int themeStyleResourceId = Utils.getAppThemeStyleResourceId(this);
        setTheme(themeStyleResourceId);

        final String[] mapAppearanceValues = getResources().getStringArray(
                R.array.map_appearance_values_array);
        this.mapAppearanceValues = mapAppearanceValues;

        final String[] mapAppearanceValuesArray = mapAppearanceValues;

        final List<String> mapAppearanceValuesList = Arrays.asList(mapAppearanceValuesArray);

        final String currentMapAppearance = Utils.getMapAppearanceValue(this);
        // Gives -1 if the stored appearance is not in the resource array; the same holds for the
        // GPS and accuracy lookups below.
        final int selectedMapAppearanceIndex = mapAppearanceValuesList.indexOf(currentMapAppearance);
        final int mapAppearanceIndex = selectedMapAppearanceIndex;

        final SwipeStateHolder initialUiState = this.settingsState;
        ((MutableIntState) initialUiState.offsetX).setIntValue(mapAppearanceIndex);

        final String[] gpsReliabilityValues = getResources().getStringArray(R.array.gps_reliability_values_array);
        final List<String> gpsReliabilityValuesList = Arrays.asList(gpsReliabilityValues);

        final String currentGpsReliability = Utils.getGpsReliabilityValue(this);
        final int selectedGpsReliabilityIndex = gpsReliabilityValuesList.indexOf(currentGpsReliability);
        final int gpsReliabilityIndex = selectedGpsReliabilityIndex;

        ((MutableIntState) initialUiState.offsetY).setIntValue(gpsReliabilityIndex);

        final String[] navigationAccuracyValues = getResources().getStringArray(
                R.array.navigation_accuracy_values_array);
        final List<String> navigationAccuracyValuesList = Arrays.asList(navigationAccuracyValues);

        final String currentNavigationAccuracy = Utils.getNavigationAccuracyValue(this);
        final int selectedNavigationAccuracyIndex = navigationAccuracyValuesList.indexOf(
                currentNavigationAccuracy);
        final int navigationAccuracyIndex = selectedNavigationAccuracyIndex;

        ((MutableIntState) initialUiState.scaleX).setIntValue(navigationAccuracyIndex);

        this.refreshSettings();

        final SettingsActivityNavigator controller = this.themeController;

        // Night mode bits of the current configuration
        final int uiMode = getResources().getConfiguration().uiMode;
        // Per Configuration.uiMode, 48 (0x30) is the night mask and 32 (0x20) the night-yes value,
        // so system dark mode is read from those two bits alone.
        final int nightModeFlags = uiMode & 48;

        final boolean isSystemDarkMode = (nightModeFlags == 32);

        // Stored theme index: 0 follows the system bits, 2 and 4 force dark, and every other value
        // gives light. For example, index 1 gives light even when the system is dark.
        final int themeSettingIndex = Utils.getTheme(this);

        final boolean isAppDarkMode;
        if (themeSettingIndex == 0) {
            isAppDarkMode = isSystemDarkMode;
        } else if (themeSettingIndex == 2 || themeSettingIndex == 4) {
            isAppDarkMode = true;
        } else {
            isAppDarkMode = false;
        }

        {
            ThemeHelper.applyDarkTheme(this, isAppDarkMode);
        }

        // Content lambda over the activity, the state holder and the controller; 17 is passed
        // as-is.
        final TransitContentLambda content = new TransitContentLambda(this, initialUiState, controller,
                17);
        {
            // Wrapped as a composable lambda with tracking enabled and set as the activity content
            // with no parent composition.
            final Function2 wrappedContent = ComposableLambdaKt.composableLambdaInstance(-742161569, true, content);

            ComponentActivityKt.setContent(this, null, wrappedContent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any pending debugRunnable, so the handler does not run it after the activity is
        // destroyed.
        handler.removeCallbacks(debugRunnable);
    }

    /**
     * Opens the theme bottom sheet with themeSelectionListener. If getting the fragment manager
     * throws ClassCastException, it calls Logger2.uprootAll and shows nothing.
     */
    public void showThemeSelectionBottomSheet() {
        FragmentManager supportFragmentManager;
        {
            try {
                supportFragmentManager = this.getSupportFragmentManager();
            } catch (final ClassCastException e) {
                Logger2.uprootAll();
                supportFragmentManager = null;
            }
        }
        if (supportFragmentManager != null) {
            final ThemeSelectionBottomSheet bottomSheet = ThemeSelectionBottomSheet.newInstance(
                    themeSelectionListener);
            bottomSheet.show(supportFragmentManager, ThemeSelectionBottomSheet.TAG);
        }
    }
}
