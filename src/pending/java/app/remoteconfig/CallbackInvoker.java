package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.car.app.CarContext;
import androidx.work.impl.WorkDatabase;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.search.MatchedString;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.auto.common.NavigationScreen;
import com.belrarix.auto.common.NavigationScreen$mapObserver$1;
import com.belrarix.auto.common.POIResultsScreen;
import com.belrarix.auto.common.RequestPermissionScreen;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.search.ui.compose.SortType;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.components.SearchBarKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Dns;
import okhttp3.internal.dns.StateMachineDnsCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Runs one of several small callbacks; kind selects which one and how first and second are used.
public final class CallbackInvoker implements Function0 {
    /**
     * kind must match the types of first and second, because each case casts them; a mismatch
     * fails with ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                Context context = (Context) first;
                SetupHost owner = (SetupHost) second;
                if (Utils.getDemoAppIntroScreen(context)) {
                    IndexedLambda callBack = new IndexedLambda(
                            29,
                            owner);
                    NavigationController navController = owner.navController;
                    // getClass() acts as a null check: a null navController throws here, before
                    // navigate is called.
                    navController.getClass();
                    navController.navigate("map_setup_screen", NavOptionsFactory.create(callBack));
                } else {
                    IndexedLambda callBack = new IndexedLambda(
                            29,
                            owner);
                    NavigationController navController = owner.navController;
                    navController.getClass();
                    navController.navigate("setup_screen?step=MapLook", NavOptionsFactory.create(callBack));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnchorSource scrollState = (AnchorSource) first;
                ValueMapper savedValue = (ValueMapper) second;
                return new AnchoredState(scrollState, savedValue);
            }
            case 3: {
                AnchoredState originalState = (AnchoredState) first;
                float anchor = ((FloatStateHolder) second).getFloatValue();
                // This gives the fraction of the way from anchor to 0, clamped to 0..1. For
                // example, anchor 100 and offset 25 give (25 - 100) / (0 - 100) = 0.75.
                return Ranges.coerceIn((originalState.offset.floatValue() - anchor) / (0.0f - anchor), 0.0f, 1.0f);
            }
            case 4: {
                float f;
                float f2;
                DensityScope path = (DensityScope) first;
                FloatState bubbleSize = (FloatState) second;
                // This is half of what the bubble exceeds 56 dp by. For example, a 200 px bubble
                // at density 2 gives (200 - 112) / 2 = 44.
                f = (bubbleSize.getFloatValue() - path.toPx(56.0f)) / 2.0f;
                f2 = path.toScaledPx(12.0f);
                // Packs both floats into one long: f in the high bits, f2 in the low bits.
                long packed = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            case 5: {
                NavigationScreen container = (NavigationScreen) first;
                MapController color = (MapController) second;
                return NavigationScreen$mapObserver$1.onMapController(container, color);
            }
            case 6: {
                RefCountedTask shapeModel = (RefCountedTask) first;
                PendingAction textResId = (PendingAction) second;
                // The action runs only while the counter reads exactly 0.
                if (((Counter) shapeModel.counter).get() == 0) {
                    textResId.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DialogConfig shapeMetadata = (DialogConfig) first;
                ComposeDialog label2 = (ComposeDialog) second;
                if (shapeMetadata.shouldCancel) {
                    label2.cancel();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                SuspendTarget dp = (SuspendTarget) second;
                CoroutineBuilders.launch(scope, null, null, new SuspendTask(dp, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                CarContext context = (CarContext) first;
                POIResultsScreen poiList = (POIResultsScreen) second;
                return POIResultsScreen.showResults(context, poiList);
            }
            case 10: {
                LauncherActivity context = (LauncherActivity) first;
                Function0 entityMap = (Function0) second;
                // The location-settings alert is requested before the callback runs.
                AlertDialogManager.getInstance().locationSettingAlert(context);
                entityMap.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                TextCallback state = (TextCallback) first;
                String metaData = (String) second;
                state.onText(metaData);
                return Unit.INSTANCE;
            }
            case 12: {
                VMAutocompleteViewModel options = (VMAutocompleteViewModel) first;
                MatchedString suggestion = (MatchedString) second;
                options.onSuggestionChipRemoved(suggestion);
                return Unit.INSTANCE;
            }
            case 13: {
                ListenerHolder binding = (ListenerHolder) first;
                ChangeListener listener = (ChangeListener) second;
                binding.listener = listener;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposeHostView service = (ComposeHostView) first;
                ShareCallback listener = (ShareCallback) second;
                ShareContentResponse shareContentResponse = Preferences.getAppShareContentForMapUpdate(service.getContext());
                // The selection is stored even when the lookup returned null; only the analytics
                // event depends on a non-null result.
                Preferences.setAppShareContentSelected(service.getContext(), shareContentResponse);
                if (shareContentResponse != null) {
                    AnalyticsHelper.getInstance().logEvent(
                            "share",
                            AnalyticsConstants.getAnalyticsBundle("Share Content(SC)", "SC Used for Promotion Ad(UPA)", "SC_UPA " + shareContentResponse.getId()));
                }
                ShareActions.share(service.getContext(), ShareType.APP_SHARE, new SharePayload(null, 0.0d, 0.0d, null, null, null, 511), new DispatchingCallback(28, service, listener));
                return Unit.INSTANCE;
            }
            case 16: {
                ElementSet receiver = (ElementSet) first;
                ElementVisitor action = (ElementVisitor) second;
                Object[] objects = receiver.elements;
                long[] caughtErr = receiver.metadata;
                // Only words 0 through length - 2 are read, and the final word is never visited.
                // With fewer than two words, nothing is visited.
                int forcePaint = caughtErr.length - 2;
                // Walks the metadata words eight slots at a time and visits every occupied slot.
                if (forcePaint >= 0) {
                    int sbOffset = 0;
                    while (true) {
                        long i = caughtErr[sbOffset];
                        // The constant equals 0x8080808080808080L. A word is skipped when this
                        // masked test leaves every high bit set.
                        if ((~i << 7 & i & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for every word before the last one read and 7 for the
                            // last, since ~(sbOffset - forcePaint) is negative only when the two
                            // are equal.
                            int slotCount = 8 - (~(sbOffset - forcePaint) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A byte below 128 (high bit clear) marks an occupied slot. Its
                                // element sits at index sbOffset * 8 + slot.
                                if ((255 & i) < 128) {
                                    Object element = objects[(sbOffset << 3) + slot];
                                    action.visit(element);
                                }
                                i >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (sbOffset == forcePaint) {
                            break;
                        }
                        sbOffset++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RequestPermissionScreen context = (RequestPermissionScreen) first;
                List<String> permissions = (List<String>) second;
                return RequestPermissionScreen.requestPermissions(context, permissions);
            }
            case 19: {
                ResultRef coroutineScope = (ResultRef) first;
                DeferredSource entry = (DeferredSource) second;
                coroutineScope.value = entry.factory.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                ((ValueMapper) first).invoke((SavedPlacesType) second);
                return Unit.INSTANCE;
            }
            case 21: {
                ValueMapper store2 = (ValueMapper) first;
                MatchedString suggestion2 = (MatchedString) second;
                return SearchBarKt.emitSuggestion(store2, suggestion2);
            }
            case 22: {
                ValueMapper onSortTypeSelected = (ValueMapper) first;
                SortType selectedSort = (SortType) second;
                return SearchBarKt.emitSortType(onSortTypeSelected, selectedSort);
            }
            case 23: {
                ValueMapper newSelected = (ValueMapper) first;
                SelectionItem sessionId = (SelectionItem) second;
                newSelected.invoke(sessionId);
                return Unit.INSTANCE;
            }
            case 24: {
                ValueMapper saved = (ValueMapper) first;
                CycleMode route2 = (CycleMode) second;
                // This passes the CycleMode that follows route2 in entries order.
                saved.invoke((CycleMode.entries.get((route2.ordinal() + 1))));
                return Unit.INSTANCE;
            }
            case 25: {
                ((ItemCallback) first).invoke((ShareOption) second);
                return Unit.INSTANCE;
            }
            case 28: {
                Dns.Callback callback = (Dns.Callback) first;
                StateMachineDnsCall call = (StateMachineDnsCall) second;
                return StateMachineDnsCall.a(callback, call);
            }
            // Every kind not listed above (29 and up, negative, or a library kind moved to
            // CallbackInvoker.library.java) is treated as a work database task.
            default:
                Function1 task = (Function1) first;
                WorkDatabase workDatabase = (WorkDatabase) second;
                return task.invoke(workDatabase);
        }
    }

    public CallbackInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
