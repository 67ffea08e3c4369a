/*
 * A no-argument callback that holds up to four captured objects and a kind code, and runs one of
 * several UI actions chosen by that code. invoke() casts the four fields to the types its case
 * expects, so a caller must fill them to match the kind it picks, or the casts throw
 * ClassCastException. Most cases return Unit once they have updated state or passed an event to a
 * callback, but case 11 returns a Float. Any kind that matches no case falls to the default
 * branch, which treats the fields as a place to save.
 */
package app.remoteconfig;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.IntState;
import kotlin.ranges.RangesKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.work.impl.foreground.SystemForegroundService;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import java.util.UUID;
import kotlin.Unit;

public final class TaskLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor takes the Function0 fourth but stores it in second, so those callers pass
     * it after the other three objects.
     */
    public TaskLambda(Object first, Object third, Object fourth, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public TaskLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Only case 13 uses this: it stays null until the overlay has handled the location, and
        // while it is null that case goes on to the permission and settings checks.
        Unit handled = null;
        switch (this.kind) {
            case 2:
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.first;
                List pages = (List) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                Function0 action = (Function0) this.second;
                // Example: with 3 pages, pages 0 and 1 start a coroutine with ZoomStepContinuation
                // on the pager, and page 2, the last, runs the action instead; an empty list makes
                // the bound -1, so the action runs.
                if (pagerState.getCurrentPage() < pages.size() - 1) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new ZoomStepContinuation(pagerState, null, 0), 3);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineScope scope2 = (CoroutineScope) this.first;
                MutableState showBusyOverlay = (MutableState) this.third;
                SheetState sheetState2 = (SheetState) this.fourth;
                Function0 onComplete = (Function0) this.second;
                // The overlay flag is cleared before the coroutine starts; once the job that runs
                // SheetStateLambda on the sheet completes, ConditionalInvoker gets the sheet state
                // and onComplete.
                showBusyOverlay.setValue(false);
                CoroutineBuilders.launch(scope2, null, null, new SheetStateLambda(sheetState2, null, 14), 3).invokeOnCompletion(new ConditionalInvoker(sheetState2, onComplete, 2));
                return Unit.INSTANCE;
            case 7:
                FeedbackIssue feedback = (FeedbackIssue) this.first;
                String details = (String) this.second;
                Function1 onSubmit = (Function1) this.third;
                MutableState isLoading2 = (MutableState) this.fourth;
                // Loading is cleared and the details are stored as the feedback text with no error
                // before the same string goes to onSubmit.
                isLoading2.setValue(false);
                feedback.setText(details);
                feedback.setError(null);
                onSubmit.invoke(details);
                return Unit.INSTANCE;
            case 10:
                Function1 onTermClick = (Function1) this.first;
                List selection2 = (List) this.third;
                Integer index = (Integer) this.fourth;
                Function0 action2 = (Function0) this.second;
                // get throws if index is outside the list, and getClass() throws on a null
                // element, so neither callback runs in those cases; onTermClick always runs before
                // action2.
                Object selected = selection2.get(index);
                selected.getClass();
                onTermClick.invoke(selected);
                action2.invoke();
                return Unit.INSTANCE;
            case 11:
                ScrollState scrollInfo = (ScrollState) this.first;
                IntState consumedScroll = (IntState) this.second;
                IntState lastLine = (IntState) this.third;
                IntState lastLineItemsSize = (IntState) this.fourth;
                // Integer difference, then float division: consumedScroll 500, lastLine 200 gives
                // 300; scroll value 450 and item size 300 give (450 - 300) / 300 = 0.5. Zero or
                // negative inputs return 0 and avoid a division by zero; the result is clamped to
                // 0..1.
                int consumed = consumedScroll.getIntValue() - lastLine.getIntValue();
                return (consumed <= 0 || lastLineItemsSize.getIntValue() <= 0) ? Float.valueOf(0.0f) : Float.valueOf(RangesKt.coerceIn((float) (scrollInfo.getValue() - consumed) / lastLineItemsSize.getIntValue(), 0.0f, 1.0f));
            case 13:
                Context context = (Context) this.first;
                MainMapUiState uiState = (MainMapUiState) this.second;
                Function1 onMapEvent = (Function1) this.third;
                State overlayState = (MutableState) this.fourth;
                Unit unit = Unit.INSTANCE;
                // The overlay may be null, and then handled stays null, so a missing overlay is
                // treated like a missing location.
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) overlayState.getValue();
                CameraMode defaultMode = CameraMode.NONE;
                Location currentUserLocation = uiState.common.currentLocation;
                if (currentUserLocation != null) {
                    if (routeMapOverlay != null) {
                        routeMapOverlay.pushLocation(currentUserLocation, false);
                        LngLat currentLngLat = new LngLat(currentUserLocation.getLongitude(), currentUserLocation.getLatitude());
                        // If a follow mode other than NONE is set, an off-centre view resets the
                        // mode to NONE and recentres with callback 23, and a centred view emits
                        // FollowLocationEvent; under NONE it only recentres, with callback 22.
                        if (uiState.common.locationFollowMode != defaultMode) {
                            if (routeMapOverlay.isAwayFromCenter(currentLngLat)) {
                                onMapEvent.invoke(new LocationFollowModeUpdate(defaultMode));
                                RouteMapOverlay.centerOnPoint(routeMapOverlay, currentLngLat, new CameraMoveCallback(23, onMapEvent));
                            } else {
                                onMapEvent.invoke(FollowLocationEvent.INSTANCE);
                            }
                        } else {
                            RouteMapOverlay.centerOnPoint(routeMapOverlay, currentLngLat, new CameraMoveCallback(22, onMapEvent));
                        }
                        handled = unit;
                    }
                    if (handled != null) {
                        return unit;
                    }
                }
                // Reached with no location or no overlay: the follow mode is reset to NONE, then
                // any level other than 2 asks for permission, level 2 with location turned off
                // shows the settings alert, and otherwise a toast says the location was not found.
                onMapEvent.invoke(new LocationFollowModeUpdate(defaultMode));
                int locationPermissionStatus = PermissionsManager.locationLevel(context);
                if (locationPermissionStatus != 2) {
                    onMapEvent.invoke(RequestLocationPermissionEvent.INSTANCE);
                } else if (!Utils.isLocationEnabled(context)) {
                    AlertDialogManager.getInstance().locationSettingAlert(context);
                } else {
                    BitHashing.showToast(context, R.string.text_current_location_not_found, context, 0);
                }
                return unit;
            case 14:
                Function1 onUpdate2 = (Function1) this.first;
                RegionNode region = (RegionNode) this.second;
                MutableState showUpdateBtn = (MutableState) this.third;
                MutableState isUpdating = (MutableState) this.fourth;
                // The update button is hidden before RegionUpdateCheckAction goes out for this
                // region, and isUpdating is set to null afterwards.
                showUpdateBtn.setValue(false);
                onUpdate2.invoke(new RegionUpdateCheckAction(region));
                isUpdating.setValue(null);
                return Unit.INSTANCE;
            default: // kind 18
                SavePlacesModel placeToSave = (SavePlacesModel) this.first;
                Function1 onSave2 = (Function1) this.second;
                State placeNameState = (MutableState) this.third;
                State placeTypeState = (MutableState) this.fourth;
                // The name is trimmed before it is stored, and the type is stored as its enum
                // constant name; both are set before onSave2 gets the model.
                placeToSave.setNAME(kotlin.text.StringsKt.trim((CharSequence) (String) placeNameState.getValue()).toString());
                placeToSave.setTYPE(((SavedPlacesType) placeTypeState.getValue()).name());
                onSave2.invoke(placeToSave);
                return Unit.INSTANCE;
        }
    }
}
