/*
 * Bundles many small deferred actions into one no-argument function: kind selects which action
 * invoke runs, and first and second carry its two inputs, cast to the types that action expects.
 * Most kinds call a callback, view model or dialog and return Unit. Kinds 2, 3, 7, 15, 19, 20 and
 * 25 return a computed value instead. A kind with no case returns Unit and does nothing. Pairing a
 * kind with inputs of the wrong types fails with ClassCastException when invoke runs.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.DrawerState;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.pager.PagerState;
import kotlin.text.Regex;
import androidx.compose.ui.platform.ComposeView;
import android.app.Dialog;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.FloatState;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import androidx.car.app.CarContext;
import androidx.work.impl.WorkDatabase;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.search.MatchedString;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.auto.common.NavigationScreen;
import com.belrarix.auto.common.POIResultsScreen;
import com.belrarix.auto.common.RequestPermissionScreen;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.search.ui.compose.SortType;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.components.SearchBarKt;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Dns;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.RegexKt;

public final class TaskInvoker2 implements Function0 {
    /**
     * Chooses the case taken in invoke and is fixed at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskInvoker2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                DialogBuilder dialogBuilder = (DialogBuilder) this.first;
                Dialog cancelableDialog = (Dialog) this.second;
                // Only a cancelable dialog is cancelled; otherwise the call does nothing and still
                // returns Unit.
                if (dialogBuilder.cancelable) {
                    cancelableDialog.cancel();
                }
                return Unit.INSTANCE;
            case 21:
                ImageState imageState = (ImageState) this.first;
                ((Function1) this.second).invoke(imageState);
                return Unit.INSTANCE;
            case 2:
                Density density = (Density) this.first;
                // x centres a 56 dp item within the int state's value and y is a 12 dp offset;
                // with a value of 1080 and roundToPx giving 147, x is (1080 - 147) / 2 = 466.5.
                float x = (((MutableIntState) this.second).getIntValue() - Densities.roundToPx(density, 56.0f)) / 2.0f;
                float y = Densities.toPx(density, 12.0f);
                // Both coordinates packed into one long, x in the high bits
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // The 0xffffffffL mask stops the sign-extended bits of a negative y from
                // overwriting x in the high half.
                return new MapLocation(packed);
            case 3:
                return ((NavigationScreen) this.first).currentRoute((MapController) this.second);
            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                PagerState dynamicSizeState = (PagerState) this.second;
                // Starts a ZoomStepContinuation on the given scope and returns at once, without
                // waiting for it to finish.
                CoroutineBuilders.launch(coroutineScope2, null, null, new ZoomStepContinuation(dynamicSizeState, null, 1), 3);
                return Unit.INSTANCE;
            case 7:
                return new com.belrarix.auto.common.util.OnBackPressedCallback((CarContext) this.first, (POIResultsScreen) this.second);
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                Function0 action4 = (Function0) this.second;
                // The location settings alert is shown first, and only then does the caller's
                // action run.
                AlertDialogManager.getInstance().locationSettingAlert(launcherActivity);
                action4.invoke();
                return Unit.INSTANCE;
            case 10:
                VMAutocompleteViewModel vMAutocompleteViewModel = (VMAutocompleteViewModel) this.first;
                vMAutocompleteViewModel.onSuggestionChipRemoved((MatchedString) this.second);
                return Unit.INSTANCE;
            case 15:
                Regex regexHolder = (Regex) this.first;
                CharSequence input = (CharSequence) this.second;
                // Searches from index 0 and returns the first match, or null when the input has
                // none.
                return regexHolder.find(input, 0);
            case 18:
                Function1 resultCallback22 = (Function1) this.second;
                resultCallback22.invoke((SavedPlacesType) this.first);
                return Unit.INSTANCE;
            case 19:
                return SearchBarKt.invokeOnSuggestion((Function1) this.second, (MatchedString) this.first);
            case 20:
                return SearchBarKt.invokeOnSortType((Function1) this.second, (SortType) this.first);
            case 22:
                ComposeState composeState = (ComposeState) this.first;
                Function1 resultCallback23 = (Function1) this.second;
                // Moves to the next entry by ordinal, so the current state must not be the last
                // entry, or the index runs past the list.
                resultCallback23.invoke(ComposeState.entries.get(composeState.ordinal() + 1));
                return Unit.INSTANCE;
            case 23:
                ContentClickHandler contentClickHandler = (ContentClickHandler) this.first;
                contentClickHandler.invoke((ShareTarget) this.second);
                return Unit.INSTANCE;
            case 25:
                Context context3 = (Context) this.first;
                // Mode 0 is Context.MODE_PRIVATE; the preferences file named by second is returned
                // for the caller to read or edit.
                SharedPreferences sharedPreferences = context3.getSharedPreferences((String) this.second, 0);
                return sharedPreferences;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the main constructor but takes a typed callback as second; the order of the
     * assignments does not matter because no field depends on another.
     */
    public TaskInvoker2(int kind, Object first, Function1 resultCallback2) {
        this.kind = kind;
        this.second = resultCallback2;
        this.first = first;
    }
}
