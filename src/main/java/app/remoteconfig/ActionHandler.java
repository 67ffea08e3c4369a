package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionGetData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utility;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.time.LocalDate;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One no-argument callback whose behavior is chosen by taskId. Each case casts receiver to the
 * type that case expects, so pairing a taskId with the wrong receiver fails with
 * ClassCastException.
 */
public final class ActionHandler extends FunctionReferenceImpl implements Function0 {

    public final int taskId;

    /**
     * taskId selects the branch in invoke(). Values 0 to 28 have their own cases; any other value
     * runs the default branch, which expects a ScreenViewModel receiver.
     */
    public ActionHandler(int arity, Object receiver, Class type, String name, String signature, int flags, int taskId) {
        super(arity, receiver, type, name, signature, flags);
        this.taskId = taskId;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow rather than
        // being wrapped.
        try {
            switch (taskId) {
                case 10 -> {
                    ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity.onBackPressed();
                    return Unit.INSTANCE;
                }
                case 11 -> {
                    SettingsActivity settingsActivity = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // Removing the pending reset on every tap means taps count as consecutive only
                    // while each one follows the previous within 1000 ms.
                    settingsActivity.handler.removeCallbacks(settingsActivity.debugRunnable);
                    int i2 = settingsActivity.retryCount + 1;
                    settingsActivity.retryCount = i2;
                    // Cancels any earlier hint so the hints do not queue up behind each other.
                    Toast toast = settingsActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Ten taps in a row unlock the debug settings; a hint appears after the fifth.
                    if (i2 >= 10) {
                        // The count goes back to 0 and no reset is scheduled after the unlock.
                        settingsActivity.retryCount = 0;
                        Utils.setIsDebugSettingEnabled(settingsActivity, true);
                        Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enabled), 0).show();
                        settingsActivity.refreshSettings();
                    } else {
                        if (i2 > 4) {
                            // The remaining count is 10 - i2. Tap 5 shows 5, tap 9 shows 1.
                            Toast makeText = Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enable_hint, Integer.valueOf(10 - i2)), 0);
                            settingsActivity.toast = makeText;
                            makeText.show();
                        }
                        // debugTapReset runs 1000 ms after this tap unless another tap removes it
                        // first.
                        settingsActivity.handler.postDelayed(settingsActivity.debugRunnable, 1000);
                    }
                    return Unit.INSTANCE;
                }
                default -> {
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
