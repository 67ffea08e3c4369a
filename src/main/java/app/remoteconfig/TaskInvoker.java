/*
 * Packs several unrelated no-argument actions into one Function0. The constructor stores a kind
 * code and two operands, and invoke() switches on kind, casts first and second to the types that
 * kind expects and runs the matching step. Callers must pair each kind with operands of the right
 * types, because invoke() casts without checking and a mismatch throws ClassCastException. Kind 0
 * returns what dispatchMatch returns, kind 20 returns a Boolean and kind 23 returns a ValuePair or
 * null. Every other kind returns Unit.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.FastMatch;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.ThemeSelectionBottomSheet;
import com.ne.services.android.navigation.testapp.demo.ThemeSelectionBottomSheetListener;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;
import com.belrarix.search.ui.compose.components.FastMatchItemKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;

public final class TaskInvoker implements Function0 {
    // Selects which of the actions in invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 23, with the sheet state as first and the boolean state as second.
     */
    public TaskInvoker(CoroutineScope coroutineScope, androidx.compose.material3.SheetState animationState, MutableState mutableState) {
        this.kind = 23;
        this.first = animationState;
        this.second = mutableState;
    }

    /**
     * Kind 5 stores the callback in first and the item in second, the reverse of the argument
     * order.
     */
    public TaskInvoker(ListItem listItem, Function1 resultCallback2) {
        this.kind = 5;
        this.second = listItem;
        this.first = resultCallback2;
    }

    @Override // app.remoteconfig.Function0
    public final Object invoke() {
        Object t = null;
        Object value;
        switch (this.kind) {
            case 25:
                OfflineBundlesState offlineBundlesState = (OfflineBundlesState) this.first;
                ContinentNode continentNode = (ContinentNode) this.second;
                offlineBundlesState.setCurrentEntry(continentNode.name, continentNode.children);
                return Unit.INSTANCE;
            case 27:
                CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) this.first;
                // Reads the theme id of the MapThemeOption currently held in the state.
                int Hash = ((MapThemeOption) ((MutableState) this.second).getValue()).themeId;
                ThemeSelectionBottomSheetListener themeSelectionBottomSheetListener = ((ThemeSelectionBottomSheet) callbackDispatcher2.target).themeSelectionListener;
                // The listener may be unset, and the sheet is dismissed in either case.
                if (themeSelectionBottomSheetListener != null) {
                    themeSelectionBottomSheetListener.onThemeSelected(Hash);
                }
                ((ThemeSelectionBottomSheet) callbackDispatcher2.target).dismiss();
                return Unit.INSTANCE;
            case 0:
                return FastMatchItemKt.dispatchMatch((Function1) this.first, (FastMatch) this.second);
            case 5:
                // Only items with children are passed on, so a leaf item does nothing.
                if (!((ListItem) this.second).getChildren().isEmpty()) {
                    ((Function1) this.first).invoke((ListItem) this.second);
                }
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.first).invoke(((TransitNearbyPlace) this.second).place);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.first).invoke((Departure) this.second);
                return Unit.INSTANCE;
            case 18:
                LocationDetailsUiState locationDetailsUiState = (LocationDetailsUiState) this.first;
                Context context = (Context) this.second;
                LngLat lngLat = locationDetailsUiState.placeLngLat;
                // Without coordinates no share dialog opens. Latitude and longitude come from
                // placeLngLat, with the name and address taken from the same UI state.
                if (lngLat != null) {
                    ShareHelperKt.showShareDialog(context, ShareType.PLACES_SHARE, new ShareData(locationDetailsUiState.placeName, lngLat.latitude, lngLat.longitude, 0.0d, locationDetailsUiState.placeAddress, null, null, null, null));
                }
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.first).invoke((CategoryBase) this.second);
                return Unit.INSTANCE;
            case 20:
                MainMapUiState mainMapUiState = (MainMapUiState) this.first;
                MutableState mutableState = (MutableState) this.second;
                // True only when banner ads are enabled, the user is not premium and the state
                // flag is true. For example, isPremium true gives false whatever the other two
                // values are.
                return Boolean.valueOf(mainMapUiState.common.isShowBannerAd && !mainMapUiState.billingState.isPremium && ((Boolean) mutableState.getValue()).booleanValue());
            case 23:
                // requireOffset may throw. The throwable is wrapped in Failure so that it leads to
                // a null result instead of propagating.
                try {
                    value = ((androidx.compose.material3.SheetState) this.first).requireOffset();
                } catch (Throwable th) {
                    value = new Failure(th);
                }
                // A Failure maps to null, so the method returns null whenever the offset is
                // unavailable.
                Float f = (Float) (value instanceof Failure ? null : value);
                if (f != null) {
                    f.floatValue();
                    MutableState mutableState2 = (MutableState) this.second;
                    Boolean bool = (Boolean) mutableState2.getValue();
                    // Throws if the state holds null, so a ValuePair is only built with a non-null
                    // flag.
                    bool.getClass();
                    t = new ValuePair(f, bool);
                }
                return t;
            // Kinds not listed above do nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
