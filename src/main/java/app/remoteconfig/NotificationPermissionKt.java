/*
 * Builds the permission screen and runs the location and notification permission requests behind
 * it. The composable remembers several things: the host LauncherActivity, a PermissionsManager it
 * hands to that activity, two states for whether location and notification access are available,
 * and a PermissionTracker view model whose permissionsToRequest list it reads. The refresh action,
 * both result launchers, the request actions and an ON_RESUME effect share these remembered states
 * and launchers. The section box is drawn next, followed by one permission dialog for each pending
 * entry that the loop maps to a dialog type.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.jvm.internal.Reflection;

import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NotificationPermissionKt {
    /**
     * Composable entry point: i carries the caller's change flags, and the function is re-entered
     * through the restart lambda at the end of the body.
     */
    public static final void NotificationPermissionScreen(Function0 showNotificationPermission, Function0 onDismiss, LifecycleOwner lifecycleOwner, Composer composer, int i) {
        // Both callbacks must be non-null; getClass on a null reference throws before any group is
        // started.
        showNotificationPermission.getClass();
        onDismiss.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(742722366);
        // Builds the change mask. The first callback sets 4 when its instance changed and 2 when
        // not. The second sets 32 or 16. Bit 0x80 is always set for the lifecycle owner slot.
        int dirty = i | (composer2.changedInstance(showNotificationPermission) ? 4 : 2) | (composer2.changedInstance(onDismiss) ? 32 : 16) | 0x80;
        LifecycleOwner currentLifecycleOwner;
        // The body is skipped only when both callbacks are unchanged and bit 0 does not force a
        // run. With i = 0 and neither callback changed, dirty is 2|16|0x80 = 146, so dirty & 0x93
        // equals 146 and the group is skipped.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer2.startDefaults();
            int dirtyWithDefaults;
            // The passed lifecycleOwner is kept only on a forced restart (bit 0 of i set) with
            // valid defaults. Any other pass takes the owner from LocalLifecycleOwner instead of
            // the parameter.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // Masking 0x380 drops the lifecycle owner's slot, so the later check on 0xe reads
                // only the first callback's bits.
                dirtyWithDefaults = dirty & ~0x380;
                currentLifecycleOwner = lifecycleOwner;
            } else {
                currentLifecycleOwner = (LifecycleOwner) composer2.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer2.endDefaults();
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each rememberedValue/updateRememberedValue pair below fills the next slot in a fixed
            // order. Adding, removing, reordering or conditionally skipping one shifts every later
            // slot on recomposition.
            Object activityValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (activityValue == empty) {
                // The context is unwrapped to its Activity and cast to LauncherActivity, so
                // hosting this screen in any other activity makes the cast throw.
                Activity foundActivity = (Activity) FragmentComponentManager.findActivity(context);
                foundActivity.getClass();
                activityValue = (LauncherActivity) foundActivity;
                composer2.updateRememberedValue(activityValue);
            }
            LauncherActivity activity = (LauncherActivity) activityValue;
            Object managerValue = composer2.rememberedValue();
            if (managerValue == empty) {
                // The manager is created once and held in a mutable state, so the activity, the
                // screen content and the grant actions all receive the same instance.
                managerValue = androidx.compose.runtime.e.e(new PermissionsManager());
                composer2.updateRememberedValue(managerValue);
            }
            MutableState currentPermissionsManager = (MutableState) managerValue;
            PermissionsManager permissionsManager = (PermissionsManager) currentPermissionsManager.getValue();
            activity.getClass();
            permissionsManager.getClass();
            // Assigned on every composition, so the activity's permissionHelper always holds the
            // manager remembered here.
            activity.permissionHelper = permissionsManager;
            FlowLayout windowSize = RemoteConfigComposables2.currentLayout(composer2);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
            // Without a store owner, the screen logs the error and returns before building any
            // launcher or drawing content.
            if (viewModelStoreOwner == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = PaddingModifier2.defaultExtras(viewModelStoreOwner);
            // The tracker comes from the owner's ViewModelStore, so its permissionsToRequest list
            // survives recomposition of this screen.
            PermissionTracker permissionViewModel = (PermissionTracker) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PermissionTracker.class), viewModelStoreOwner, null, null, extras, composer2, 0, 0);
            SnapshotStateList permissionsToBeRequested = permissionViewModel.permissionsToRequest;
            String[] notificationPermissions = {"android.permission.POST_NOTIFICATIONS"};
            Object locationValue = composer2.rememberedValue();
            if (locationValue == empty) {
                // The flag is seeded once and starts true whenever locationLevel returns anything
                // other than 1. The refresh action and the screen content receive this state and
                // can change it later.
                locationValue = androidx.compose.runtime.e.e(PermissionsManager.locationLevel(context) != 1);
                composer2.updateRememberedValue(locationValue);
            }
            MutableState isFullLocationPermissionAvailable = (MutableState) locationValue;
            Object notificationValue = composer2.rememberedValue();
            if (notificationValue == empty) {
                // The flag starts true when NotificationPermissionUtils reports that no
                // notification permission is required.
                notificationValue = androidx.compose.runtime.e.e(!NotificationPermissionUtils.isNotificationPermissionRequired(context));
                composer2.updateRememberedValue(notificationValue);
            }
            MutableState isNotificationPermissionAvailable = (MutableState) notificationValue;
            boolean contextChanged = composer2.changedInstance(context);
            Object refreshValue = composer2.rememberedValue();
            // The refresh action is rebuilt when a new context instance arrives, so it never holds
            // an old context.
            if (contextChanged || refreshValue == empty) {
                refreshValue = new PermissionRefreshAction(context, isFullLocationPermissionAvailable, isNotificationPermissionAvailable);
                composer2.updateRememberedValue(refreshValue);
            }
            Function0 refreshPermissions = (Function0) refreshValue;
            Object dialogShownValue = composer2.rememberedValue();
            if (dialogShownValue == empty) {
                dialogShownValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(dialogShownValue);
            }
            MutableState isPermissionDialogShown = (MutableState) dialogShownValue;
            // This is 1 only when the first callback's bits hold 4, meaning a new
            // showNotificationPermission instance, and in that case the finish action is rebuilt
            // around it.
            int callbackChanged = (dirtyWithDefaults & 0xe) == 4 ? 1 : 0;
            Object finishValue = composer2.rememberedValue();
            if (callbackChanged != 0 || finishValue == empty) {
                finishValue = new PermissionFinishAction(showNotificationPermission, isPermissionDialogShown);
                composer2.updateRememberedValue(finishValue);
            }
            Function0 finishActivity = (Function0) finishValue;
            Object workDoneValue = composer2.rememberedValue();
            if (workDoneValue == empty) {
                workDoneValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(workDoneValue);
            }
            MutableState isPermissionWorkDone = (MutableState) workDoneValue;
            ActivityResultContracts.StartIntentSenderForResult notificationContract = new ActivityResultContracts.StartIntentSenderForResult();
            boolean finishChanged = composer2.changed(finishActivity);
            Object notificationResultValue = composer2.rememberedValue();
            if (finishChanged || notificationResultValue == empty) {
                notificationResultValue = new ComposeFunction(9, finishActivity);
                composer2.updateRememberedValue(notificationResultValue);
            }
            // The notification launcher must exist before the request action below, which captures
            // it along with the dialog-shown and work-done states.
            ManagedActivityResultLauncher notificationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(notificationContract, (Function1) notificationResultValue, composer2, 0);
            boolean requestChanged = composer2.changedInstance(context) | composer2.changedInstance(activity) | composer2.changedInstance(notificationLauncher) | composer2.changed(finishActivity);
            Object requestValue = composer2.rememberedValue();
            if (requestChanged || requestValue == empty) {
                requestValue = new FinishIfReadyAction(context, activity, finishActivity, isPermissionDialogShown, isPermissionWorkDone, notificationLauncher, 3);
                composer2.updateRememberedValue(requestValue);
            }
            Function0 showNotificationRequest = (Function0) requestValue;
            ActivityResultContracts.RequestMultiplePermissions locationContract = new ActivityResultContracts.RequestMultiplePermissions();
            boolean resultChanged = composer2.changed(refreshPermissions) | composer2.changed(showNotificationRequest);
            Object locationResultValue = composer2.rememberedValue();
            if (resultChanged || locationResultValue == empty) {
                // The location result callback receives both the refresh action and the
                // notification request action, and it is rebuilt when either one changes.
                locationResultValue = new PermissionResultLambda(refreshPermissions, showNotificationRequest);
                composer2.updateRememberedValue(locationResultValue);
            }
            ManagedActivityResultLauncher locationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(locationContract, (Function1) locationResultValue, composer2, 0);
            // notificationPermissions is a new array on each composition, so changedInstance on it
            // is true every pass. This action is therefore rebuilt each time, and so is the resume
            // action keyed on it.
            boolean sequentialChanged = composer2.changed(refreshPermissions) | composer2.changedInstance(context) | composer2.changedInstance(locationLauncher) | composer2.changedInstance(notificationPermissions) | composer2.changed(showNotificationRequest) | composer2.changedInstance(permissionViewModel);
            Object sequentialValue = composer2.rememberedValue();
            if (sequentialChanged || sequentialValue == empty) {
                sequentialValue = new RouteScreenContent(refreshPermissions, context, locationLauncher, notificationPermissions, showNotificationRequest, permissionViewModel, 8);
                composer2.updateRememberedValue(sequentialValue);
            }
            Function2 sequentialPermissionRequest = (Function2) sequentialValue;
            boolean resumeChanged = composer2.changed(refreshPermissions) | composer2.changed(permissionsToBeRequested) | composer2.changedInstance(activity) | composer2.changedInstance(permissionViewModel) | composer2.changed(sequentialPermissionRequest);
            Object resumeValue = composer2.rememberedValue();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new ResumeAction(refreshPermissions, permissionsToBeRequested, activity, permissionViewModel, sequentialPermissionRequest);
                composer2.updateRememberedValue(resumeValue);
            }
            Function0 onResume = (Function0) resumeValue;
            // onResume runs each time currentLifecycleOwner reaches ON_RESUME, using the refresh
            // action, the pending list and the sequential request captured above.
            LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_RESUME, currentLifecycleOwner, onResume, composer2, 0, 0);
            Object effectValue = composer2.rememberedValue();
            if (effectValue == empty) {
                effectValue = new ScreenTrackingCoroutine(2, null, 7);
                composer2.updateRememberedValue(effectValue);
            }
            Function2 screenEffect = (Function2) effectValue;
            StringResources.launchedEffect(Unit.INSTANCE, composer2, screenEffect);
            // The content counts as granted only when both states are true; for example, location
            // true and notification false gives false.
            boolean isPermissionGranted = ((Boolean) isFullLocationPermissionAvailable.getValue()).booleanValue() && ((Boolean) isNotificationPermissionAvailable.getValue()).booleanValue();
            ComposeSlotLambda2 bottomContent = new ComposeSlotLambda2(4);
            long backgroundColor = ((ThemeValues) composer2.consume(SharedStateKt.LOCAL_THEME)).colors.background;
            // All four slots receive windowSize. The bottom block also receives both availability
            // states, and the content receives the launchers, actions and manager state built
            // above.
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(-260408689, new PermissionScreenContent(isPermissionGranted, showNotificationRequest, activity, sequentialPermissionRequest, locationLauncher, notificationPermissions, context, finishActivity, windowSize, isFullLocationPermissionAvailable, currentPermissionsManager), composer2),
                    null, IntUtils.composableLambda(-2045811951, new CaptureLambda(27, onDismiss), composer2), IntUtils.composableLambda(-1690402199, new WindowContentLambda(windowSize, 5), composer2), windowSize, false,
                    backgroundColor, IntUtils.composableLambda(-1112039385, new ComposeBlock2(windowSize, bottomContent, isFullLocationPermissionAvailable, isNotificationPermissionAvailable, 11), composer2), composer2, 100666758, 162);
            // Walks the tracker's pending permissions on every composition. POST_NOTIFICATIONS
            // entries are passed over, and an ACCESS_FINE_LOCATION entry gets a LocationPermission
            // dialog type.
            for (String permission : (List<String>) ListUtils.toList(permissionsToBeRequested)) {
                if (!ObjectEquality.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
                    PermissionType permissionType;
                    if (ObjectEquality.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                        permissionType = new LocationPermission();
                    } else {
                        if (!ObjectEquality.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
                            continue;
                        }
                        permissionType = new NotificationPermission();
                    }
                    // This is true when the system does not suggest showing a rationale for the
                    // permission, and the value is passed straight to the dialog.
                    boolean rationaleHidden = !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    // The dismiss and grant actions are keyed on the permission string, so each
                    // entry in the list keeps its own remembered actions.
                    boolean dismissChanged = composer2.changedInstance(permissionViewModel) | composer2.changed(permission);
                    Object dismissValue = composer2.rememberedValue();
                    if (dismissChanged || dismissValue == empty) {
                        dismissValue = new PermissionDismissAction(permissionViewModel, permission);
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 dismissPermissionDialog = (Function0) dismissValue;
                    boolean grantChanged = composer2.changed(permission) | composer2.changedInstance(permissionViewModel) | composer2.changedInstance(activity) | composer2.changed(sequentialPermissionRequest) | composer2.changedInstance(locationLauncher) | composer2.changedInstance(notificationPermissions);
                    Object grantValue = composer2.rememberedValue();
                    if (grantChanged || grantValue == empty) {
                        // The grant action receives the same launcher, permission array,
                        // sequential request and manager state that the screen content uses.
                        grantValue = new CameraFollowAction(permission, permissionViewModel, activity, sequentialPermissionRequest, locationLauncher, notificationPermissions, currentPermissionsManager);
                        composer2.updateRememberedValue(grantValue);
                    }
                    Function0 permissionGranted = (Function0) grantValue;
                    boolean activityChanged = composer2.changedInstance(activity);
                    Object activityActionValue = composer2.rememberedValue();
                    if (activityChanged || activityActionValue == empty) {
                        activityActionValue = new DispatchTask(2, activity);
                        composer2.updateRememberedValue(activityActionValue);
                    }
                    PermissionDialog.show(permissionType, rationaleHidden, dismissPermissionDialog, permissionGranted, (Function0) activityActionValue, null, composer2, 384);
                }
            }
        } else {
            // On the skipped path the passed owner is kept, so the restart lambda re-enters with
            // it.
            composer2.skipToGroupEnd();
            currentLifecycleOwner = lifecycleOwner;
        }
        ScopeUpdateScope composerImplScope = composer2.endRestartGroup();
        // The restart lambda calls this function again with i|1, which forces execution, and
        // passes the resolved lifecycle owner with the original callbacks.
        if (composerImplScope != null) {
            { final var a2 = currentLifecycleOwner; composerImplScope.updateScope((c, ch) -> { NotificationPermissionScreen(showNotificationPermission, onDismiss, a2, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; }); }
        }
    }
}
