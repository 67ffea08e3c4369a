/*
 * One coroutine lambda class serves many call sites, with caseId choosing the body that runs in
 * each of its three methods. A caller invokes it with a value and a continuation: invoke calls
 * create to build a fresh instance carrying the same receiver and argument, then runs that copy's
 * invokeSuspend at once. No body calls a function that takes a Continuation, so each runs to
 * completion and does one UI or view-model action, such as setting state, dispatching an event,
 * running a callback or showing an ad. Only cases 5, 6 and 28 hand the body's own result back from
 * invoke; the rest return Unit.
 */
package app.remoteconfig;

import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;
import androidx.compose.material3.DrawerState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

import androidx.lifecycle.Observer;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Every branch of invoke goes through create first, so the stored instance works as a template and
 * the copy built by create is the one whose body runs.
 */
public final class SuspendLambdaCase2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and passed on by create, so the copy normally runs the same branch in
     * invoke and invokeSuspend as the template.
     */
    public final int caseId;
    /**
     * Not final because create assigns it after construction in cases 2, 6 and the default, where
     * it holds the value given to invoke instead of a captured object.
     */
    public Object receiver;
    /**
     * Second captured input for the body, such as a callback, a string, a set or a state holder;
     * its real type depends on caseId and is cast in each branch.
     */
    public final Object argument;

    /**
     * Copies the captured receiver and argument into a new instance bound to completion; value is
     * ignored except in cases 2, 6 and the default, which store it as the receiver.
     */
    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 10:
                return new SuspendLambdaCase2((Function0) this.receiver, (Function0) this.argument, completion, 10);
            case 12:
                return new SuspendLambdaCase2((LanguageViewModel) this.receiver, (ArrayList) this.argument, completion, 12);
            case 16:
                return new SuspendLambdaCase2((androidx.compose.material3.BottomSheetScaffoldState) this.receiver, (Function0) this.argument, completion, 16);
            case 0:
                return new SuspendLambdaCase2((MapResolutionViewModel) this.receiver, (String) this.argument, completion, 0);
            case 1:
                return new SuspendLambdaCase2((ContributionPrefill) this.receiver, (ContributeViewModel) this.argument, completion, 1);
            case 2: {
                // Case 2 keeps only the argument and takes its receiver from the value passed to
                // invoke, which invoke casts to RemoteConfigBase.
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((ContributeViewModel) this.argument, completion, 2);
                lambda.receiver = value;
                return lambda;
            }
            case 4:
                return new SuspendLambdaCase2((Function1) this.receiver, (String) this.argument, completion, 4);
            case 6: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((TypedValue2) this.argument, completion, 6);
                lambda.receiver = value;
                return lambda;
            }
            case 7:
                return new SuspendLambdaCase2((List) this.receiver, (MutableState) this.argument, completion, 7);
            case 17:
                return new SuspendLambdaCase2((MainMapActivity) this.receiver, (MutableState) this.argument, completion, 17);
            case 18:
                return new SuspendLambdaCase2((MapSearchViewModel) this.receiver, (Exception) this.argument, completion, 18);
            case 19:
                return new SuspendLambdaCase2((MapSearchViewModel) this.receiver, (Set) this.argument, completion, 19);
            case 20:
                return new SuspendLambdaCase2((MapInitUiState) this.receiver, (Function0) this.argument, completion, 20);
            case 23:
                return new SuspendLambdaCase2((ArrayList) this.receiver, (SnapshotStateList) this.argument, completion, 23);
            case 24:
                // Arguments go callback first to the dedicated constructor at the end of the
                // class, which sets caseId 24 itself.
                return new SuspendLambdaCase2((Function1) this.argument, (MapResolutionViewModel) this.receiver, completion);
            case 26:
                return new SuspendLambdaCase2((MainMapCommonUiState) this.receiver, (VMAutocompleteViewModel) this.argument, completion, 26);
            case 27:
                return new SuspendLambdaCase2((VMAutocompleteViewModel) this.receiver, (String) this.argument, completion, 27);
            // Any caseId without its own branch above, including 3, 5, 13, 14, 21, 28 and 29,
            // lands here and builds a copy with caseId 29 whose argument is cast to MutableState,
            // so a new case needs its own branch here to keep its id.
            default: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((MutableState) this.argument, completion, 29);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    /**
     * Entry point as a Function2: builds a fresh copy through create and runs its body directly on
     * the calling thread, passing Unit as the resume value.
     */
    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        // The cast applied to value differs by case (scope, config value, typed value or
        // autocomplete state), but value is kept only where create stores it as the receiver; for
        // the others it is dropped.
        switch (this.caseId) {
            case 10:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 0:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendLambdaCase2) create((RemoteConfigBase) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Cases 5, 6 and 28 return whatever the body returns, so case 6 gives its Boolean
            // comparison to the caller instead of Unit.
            case 5:
                return ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendLambdaCase2) create((TypedValue2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                return ((SuspendLambdaCase2) create((AutocompleteUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Case 29 and any id not listed above come here, with value cast to RemoteConfigBase
            // before create stores it.
            default:
                ((SuspendLambdaCase2) create((RemoteConfigBase) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Runs the body chosen by caseId; result is the resume value, which invoke always passes as
     * Unit.
     */
    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 10:
                // throwOnFailure rethrows when result holds a failure, so every body runs only
                // after a successful resume; this case then runs both callbacks, receiver before
                // argument.
                ResultKt.throwOnFailure(result);
                ((Function0) this.receiver).invoke();
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                ((LanguageViewModel) this.receiver).languages.addAll(ListUtils.copyOf((ArrayList) this.argument));
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                // The callback fires only while the sheet's current value is Hidden; an expanded
                // or partially expanded sheet leaves it uncalled.
                if (((androidx.compose.material3.BottomSheetScaffoldState) this.receiver).getBottomSheetState().getCurrentValue() == androidx.compose.material3.SheetValue.Hidden) {
                    ((Function0) this.argument).invoke();
                }
                return Unit.INSTANCE;
            case 0:
                ResultKt.throwOnFailure(result);
                MapResolutionViewModel mapResolutionViewModel = (MapResolutionViewModel) this.receiver;
                ((MutableState) mapResolutionViewModel.appearanceState).setValue((String) this.argument);
                Utils.setMapAppearanceValue(mapResolutionViewModel.context, (String) this.argument);
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Map Resolution(MR)", "MR IntroScreen", "MR IntroScreen to " + ((String) this.argument));
                AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                Function1 resultCallback2 = (Function1) this.receiver;
                // A null callback is skipped; otherwise it receives true when the captured string
                // is non-null and false when it is null.
                if (resultCallback2 != null) {
                    resultCallback2.invoke(Boolean.valueOf((String) this.argument != null));
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                TypedValue2 typedValue2 = (TypedValue2) this.receiver;
                Object other = this.argument;
                // True only when the receiver is an IntTypedValue whose value is at most the
                // other's, so 3 against 5 gives true and 5 against 3 false; any other receiver
                // type gives false and other is then not cast at all.
                return Boolean.valueOf((typedValue2 instanceof IntTypedValue) && ((IntTypedValue) typedValue2).value <= ((IntTypedValue) ((TypedValue2) other)).value);
            case 17:
                MainMapActivity mainMapActivity = (MainMapActivity) this.receiver;
                ResultKt.throwOnFailure(result);
                MutableState mainMapState = (MutableState) this.argument;
                // An ad is shown only when the common UI state currently holds a NativeAdRenderer;
                // the state is read once for this check and again for the cast below.
                if (((MainMapUiState) mainMapState.getValue()).common.vmAdState instanceof NativeAdRenderer) {
                    NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) ((MainMapUiState) mainMapState.getValue()).common.vmAdState;
                    Dispatcher dispatcher = mainMapActivity.vmAdsManager;
                    // vmAdsManager has to be set on the activity before this body runs; when it is
                    // null, throwUninitialized is called with the field name.
                    if (dispatcher == null) {
                        ObjectEquality.throwUninitialized("vmAdsManager");
                        throw null;
                    }
                    ActivityExitListener activityExitListener = new ActivityExitListener(mainMapActivity, 1);
                    // The dispatcher gets the activity, the OPEN_SEARCH_SCREEN action and an
                    // ActivityExitListener built from the same activity and 1.
                    dispatcher.showAd(mainMapActivity, NavigationAction2.OPEN_SEARCH_SCREEN, activityExitListener);
                }
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure(result);
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.receiver;
                String message = ((Exception) this.argument).getMessage();
                // getMessage may return null, so a fixed text takes its place; an exception whose
                // message is "timeout" dispatches LocationFailure with "timeout".
                mapSearchViewModel.dispatch(new LocationFailure(message == null ? "Failed to load details" : message));
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                ((MapSearchViewModel) this.receiver).dispatch(new SavedPlacesLoaded((Set) this.argument));
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(result);
                // The callback runs only once the captured state reports map setup as completed;
                // otherwise the body does nothing.
                if (((MapInitUiState) this.receiver).isMapSetupCompleted) {
                    ((Function0) this.argument).invoke();
                }
                return Unit.INSTANCE;
            case 23:
                ResultKt.throwOnFailure(result);
                ArrayList list = (ArrayList) this.receiver;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.argument;
                // Walks the list by index: each null entry makes sure the state list holds a null,
                // and the first non-null entry logs an error and ends the body with null instead
                // of Unit.
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    if (list.get(i) != null) {
                        ErrorLogger.logError();
                        return null;
                    }
                    // The contains check keeps at most one null in the state list: two nulls add
                    // one null, [null, x] adds one null and then x triggers the error return, and
                    // an empty list changes nothing.
                    if (!snapshotStateList.contains(null)) {
                        snapshotStateList.add(null);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ResultKt.throwOnFailure(result);
                ((Function1) this.argument).invoke(((MutableState) ((MapResolutionViewModel) this.receiver).valueState).getValue());
                return Unit.INSTANCE;
            case 26:
                ResultKt.throwOnFailure(result);
                Location location = ((MainMapCommonUiState) this.receiver).currentLocation;
                // Without a known current location the autocomplete view model is left untouched.
                if (location != null) {
                    ((VMAutocompleteViewModel) this.argument).setLocation(location);
                }
                return Unit.INSTANCE;
            case 27:
                ResultKt.throwOnFailure(result);
                ((VMAutocompleteViewModel) this.receiver).setDistanceUnit((String) this.argument);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // The captured Boolean state is set to false only when the config value is a
                // HideSearchKeyboard; any other receiver leaves it as it is.
                if (((RemoteConfigBase) this.receiver) instanceof HideSearchKeyboard) {
                    ((MutableState) this.argument).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for cases that take their receiver from the invoke value; receiver stays null
     * until create assigns it.
     */
    public SuspendLambdaCase2(Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    /**
     * Common form with both inputs captured; arity 2 is given to SuspendLambda to match the
     * two-argument invoke.
     */
    public SuspendLambdaCase2(Object receiver, Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }
    /**
     * Sets caseId 24 and stores the callback as argument and the view model as receiver, the
     * reverse of the parameter order.
     */
    public SuspendLambdaCase2(Function1 resultCallback2, MapResolutionViewModel mapResolutionViewModel, Continuation continuation) {
        super(2, continuation);
        caseId = 24;
        argument = resultCallback2;
        receiver = mapResolutionViewModel;
    }
}
