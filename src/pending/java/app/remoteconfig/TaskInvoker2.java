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
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskInvoker2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                Density density = (Density) this.first;
                float x = (((MutableIntState) this.second).getIntValue() - Densities.roundToPx(density, 56.0f)) / 2.0f;
                float y = Densities.toPx(density, 12.0f);
                // Both coordinates packed into one long, x in the high bits
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new MapLocation(packed);
            case 3:
                return ((NavigationScreen) this.first).currentRoute((MapController) this.second);
            case 4:
                SettingsState settingsState = (SettingsState) this.first;
                IdleCallback idleCallback = (IdleCallback) this.second;
                if (((AtomicCounter) settingsState.pendingCounter).get() == 0) {
                    idleCallback.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                DialogBuilder dialogBuilder = (DialogBuilder) this.first;
                Dialog cancelableDialog = (Dialog) this.second;
                if (dialogBuilder.cancelable) {
                    cancelableDialog.cancel();
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                PagerState dynamicSizeState = (PagerState) this.second;
                CoroutineBuilders.launch(coroutineScope2, null, null, new ZoomStepContinuation(dynamicSizeState, null, 1), 3);
                return Unit.INSTANCE;
            case 7:
                return new com.belrarix.auto.common.util.OnBackPressedCallback((CarContext) this.first, (POIResultsScreen) this.second);
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                Function0 action4 = (Function0) this.second;
                AlertDialogManager.getInstance().locationSettingAlert(launcherActivity);
                action4.invoke();
                return Unit.INSTANCE;
            case 9:
                StringHandler stringHandler = (StringHandler) this.first;
                stringHandler.handle((String) this.second);
                return Unit.INSTANCE;
            case 10:
                VMAutocompleteViewModel vMAutocompleteViewModel = (VMAutocompleteViewModel) this.first;
                vMAutocompleteViewModel.onSuggestionChipRemoved((MatchedString) this.second);
                return Unit.INSTANCE;
            case 11:
                ((PendingAction) this.first).block = (Function2) this.second;
                return Unit.INSTANCE;
            case 13:
                ComposeView composeView = (ComposeView) this.first;
                PromotionShareDialog promotionShareDialog = (PromotionShareDialog) this.second;
                ShareContentResponse appShareContentForMapUpdate = Preferences.getAppShareContentForMapUpdate(composeView.getContext());
                Preferences.setAppShareContentSelected(composeView.getContext(), appShareContentForMapUpdate);
                if (appShareContentForMapUpdate != null) {
                    AnalyticsHelper.getInstance().logEvent("share", AnalyticsConstants.getAnalyticsBundle("Share Content(SC)", "SC Used for Promotion Ad(UPA)", "" + appShareContentForMapUpdate.getId()));
                }
                Context context2 = composeView.getContext();
                ShareHelperKt.showShareDialogWithCallback(context2, ShareType.APP_SHARE, new ShareData(), new ActionHandler(27, composeView, promotionShareDialog));
                return Unit.INSTANCE;
            case 14:
                MutableScatterSet watchSet = (MutableScatterSet) this.first;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.second;
                Object[] objArr = watchSet.elements;
                long[] jArr = watchSet.metadata;
                int length = jArr.length - 2;
                // Walk the control bytes eight slots at a time and visit every occupied slot
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((j & 255) < 128) {
                                    coroutineScopeHolder.accept(objArr[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Regex regexHolder = (Regex) this.first;
                CharSequence input = (CharSequence) this.second;
                return regexHolder.find(input, 0);
            case 16:
                return RequestPermissionScreen.onPermissionsUpdated((RequestPermissionScreen) this.first, (List) this.second);
            case 17:
                ((Ref.ObjectRef) this.first).element = ((ProviderHolder) this.second).provider.invoke();
                return Unit.INSTANCE;
            case 18:
                Function1 resultCallback22 = (Function1) this.second;
                resultCallback22.invoke((SavedPlacesType) this.first);
                return Unit.INSTANCE;
            case 19:
                return SearchBarKt.invokeOnSuggestion((Function1) this.second, (MatchedString) this.first);
            case 20:
                return SearchBarKt.invokeOnSortType((Function1) this.second, (SortType) this.first);
            case 21:
                ImageState imageState = (ImageState) this.first;
                ((Function1) this.second).invoke(imageState);
                return Unit.INSTANCE;
            case 22:
                ComposeState composeState = (ComposeState) this.first;
                Function1 resultCallback23 = (Function1) this.second;
                resultCallback23.invoke(ComposeState.entries.get(composeState.ordinal() + 1));
                return Unit.INSTANCE;
            case 23:
                ContentClickHandler contentClickHandler = (ContentClickHandler) this.first;
                contentClickHandler.invoke((ShareTarget) this.second);
                return Unit.INSTANCE;
            case 25:
                Context context3 = (Context) this.first;
                SharedPreferences sharedPreferences = context3.getSharedPreferences((String) this.second, 0);
                return sharedPreferences;
            default:
                CoroutineScope coroutineScope22 = (CoroutineScope) this.first;
                Function1 resultCallback24 = (Function1) this.second;
                CoroutineBuilders.launch(coroutineScope22, null, CoroutineStart.UNDISPATCHED, new SuspendAction(resultCallback24, null, 28), 1);
                return Unit.INSTANCE;
        }
    }

    public TaskInvoker2(int i, Object obj, Function1 resultCallback2) {
        this.kind = i;
        this.second = resultCallback2;
        this.first = obj;
    }
}
