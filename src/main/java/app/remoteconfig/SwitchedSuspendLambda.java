package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.utils.ImageUtils;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A single class runs one of eighteen coroutine bodies, chosen by kind. The three fields hold each
 * body's captured values, and their meaning differs per kind.
 */
public final class SwitchedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the lambda bodies below this instance runs.
    public final int kind;
    public final java.lang.Object thirdArg;
    public final java.lang.Object secondArg;
    public java.lang.Object firstArg;

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // Each kind rebuilds itself with the same captured values. Kinds 1, 2 and 8 also capture
        // the receiver as firstArg, because their bodies read it.
        switch (kind) {
            case 9:
                return new SwitchedSuspendLambda((SearchQueryState) this.firstArg, (FocusRequester) this.secondArg, (SoftwareKeyboardController) this.thirdArg, continuation, 9);
            case 3:
                return new SwitchedSuspendLambda((MainMapUiState) this.secondArg, (MutableState) this.firstArg, (MutableState) this.thirdArg, continuation);
            case 4:
                return new SwitchedSuspendLambda((MainMapUiState) this.secondArg, (Context) this.thirdArg, (MutableState) this.firstArg, continuation, 4);
            case 5:
                return new SwitchedSuspendLambda((MainMapUiState) this.firstArg, (BottomSheetScaffoldState) this.secondArg, (Function1) this.thirdArg, continuation, 5);
            default:
                return new SwitchedSuspendLambda((SourceOwner) this.firstArg, (Signal) this.secondArg, (Signal) this.thirdArg, continuation, 17);
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (kind) {
            case 9:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        try {
            switch (kind) {
                case 9: {
                    SoftwareKeyboardController listener = (SoftwareKeyboardController) this.thirdArg;
                    Aliases.throwOnFailure(result);
                    // Focus children are visited before the shown callback runs.
                    if (((SearchQueryState) this.firstArg).isFocused()) {
                        FocusRequests.requestFocus((FocusRequester) this.secondArg);
                        if (listener != null) {
                            listener.show();
                        }
                    } else if (listener != null) {
                        listener.hide();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    MutableState expanded = (MutableState) this.firstArg;
                    Aliases.throwOnFailure(result);
                    LayerNode layer = ((MainMapUiState) this.secondArg).currentScreen;
                    // Map layers leave the expansion untouched. A profile layer collapses only if
                    // expanded and switches the display to Profile. Any other layer always
                    // collapses.
                    if (!(layer instanceof vms.remoteconfig.SearchLayer)) {
                        if (layer instanceof ProfileNode) {
                            if (((Boolean) expanded.getValue()).booleanValue()) {
                                expanded.setValue(Boolean.FALSE);
                                ((MutableState) this.thirdArg).setValue(DisplayMode.Profile);
                            }
                        } else {
                            expanded.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Aliases.throwOnFailure(result);
                    RouteMapOverlay provider = (RouteMapOverlay) ((MutableState) this.firstArg).getValue();
                    if (provider != null) {
                        MainMapCommonUiState commonUi = ((MainMapUiState) this.secondArg).common;
                        // The provider counts as enabled only when it is both enabled and
                        // available.
                        boolean enabled = commonUi.hasLocationPermission && commonUi.locationServicesOn;
                        ProviderType providerType = Utils.getProviderType((Context) this.thirdArg);
                        providerType.getClass();
                        // The provider state is stored even when detached, so it can be reapplied.
                        // The controller is told only while attached.
                        provider.savedLocationSettings = new ValuePair(enabled, providerType);
                        if (!provider.locationPaused) {
                            provider.mapController.setCurrentLocationEnabled(enabled, providerType);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function1 callback = (Function1) this.thirdArg;
                    Aliases.throwOnFailure(result);
                    LayerNode layer = ((MainMapUiState) this.firstArg).currentScreen;
                    if (layer instanceof RouteDetails) {
                        RouteState2 nextRouteState = ((RouteDetails) layer).routeState;
                        boolean isProgress = nextRouteState instanceof RouteStateProgress;
                        RouteStateProgress progressState = isProgress ? (RouteStateProgress) nextRouteState : null;
                        // Instruction handling applies only when the route state is not progress
                        // or carries a negative progress.
                        if (progressState == null || progressState.progress < 0.0d) {
                            int partiallyExpanded = ((BottomSheetScaffoldState) this.secondArg).getBottomSheetState().getCurrentValue() == androidx.compose.material3.SheetValue.PartiallyExpanded ? 1 : 0;
                            RouteStateProgress navigatingState = isProgress ? (RouteStateProgress) nextRouteState : null;
                            int bestMatchPreviousIndex = navigatingState != null ? navigatingState.index : -1;
                            // On a partially expanded sheet with a selected instruction, the
                            // selection is cleared first. RESET then follows whenever the sheet is
                            // partially expanded or nothing was selected.
                            if (partiallyExpanded != 0 && bestMatchPreviousIndex != -1) {
                                callback.invoke(new OnInstructionSelected(-1));
                            }
                            if (partiallyExpanded != 0 || bestMatchPreviousIndex == -1) {
                                callback.invoke(DimensionSpec.RESET);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Aliases.throwOnFailure(result);
                    SourceOwner owner = (SourceOwner) this.firstArg;
                    WeatherUiState airPollutionState = owner.currentUiState();
                    Signal signal = (Signal) this.secondArg;
                    AirPollutionResponse current = (AirPollutionResponse) signal.data;
                    // A null response in either signal keeps the value already held. The message
                    // is recorded only when the current signal carries no data.
                    AirPollutionResponse response = current == null ? owner.currentUiState().currentAirPollution : current;
                    AirPollutionResponse forecast = (AirPollutionResponse) ((Signal) this.thirdArg).data;
                    WeatherUiState next = WeatherUiState.copy(airPollutionState, null, false, false, null, false, false, false, null, null, false, false,
                            false, null, response, forecast == null ? owner.currentUiState().forecastAirPollution : forecast, false, signal.data == null ? signal.message : null, 16383);
                    ((MutableState) owner.uiState).setValue(next);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SwitchedSuspendLambda(MainMapUiState mainMapUiState, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.secondArg = mainMapUiState;
        this.firstArg = mutableState;
        this.thirdArg = mutableState2;
    }

    public SwitchedSuspendLambda(java.lang.Object second, java.lang.Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = second;
        this.thirdArg = third;
    }

    public SwitchedSuspendLambda(java.lang.Object second, java.lang.Object third, MutableState first, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
    }

    public SwitchedSuspendLambda(java.lang.Object first, java.lang.Object second, java.lang.Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared or wrapped.
        throw (T) thrown;
    }
}
