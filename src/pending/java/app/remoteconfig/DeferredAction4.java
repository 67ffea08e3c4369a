/*
 * Holds small deferred callbacks for screen choice, onboarding, outline caching, field resets,
 * sync jobs, paging, permission checks, purchases, view cleanup and work progress. Each is stored
 * with up to three operands and runs later through invoke. The generic constructor takes the mode
 * last. The three-argument constructor fixes mode 9 and stores its arguments in a slot order that
 * differs from its parameter order. Case 6 returns a LoadResult, the progress branch returns null,
 * and every other branch returns Unit.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.work.impl.WorkDatabase;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.iap.OfferDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function0 that runs one of several actions chosen by mode. Cases 0 to 11 are explicit,
 * and any other mode runs the progress-update branch. The meaning of first, second and third
 * differs for each mode.
 */
public final class DeferredAction4 implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes mode 9. openMapScreen goes into third and openTripsListScreen into second, which is
     * the layout case 9 reads back.
     */
    public DeferredAction4(AppScreen pendingScreenLaunch, Function0 openMapScreen, Function0 openTripsListScreen) {
        this.mode = 9;
        this.first = pendingScreenLaunch;
        this.third = openMapScreen;
        this.second = openTripsListScreen;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // packedPair stays null. Case 3 compares against it when an outline is missing, and count
        // also records a clip change in that case.
        PackedPair packedPair = null;
        int count = 0;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                List paths = (ArrayList) first;
                ItemSource range = (ItemSource) second;
                Function0 onClearFailed = (Function0) third;
                // Calls onClearFailed once for each path beyond the source's item count. For
                // example, 5 paths and 3 items gives 2 calls, and a zero or negative difference
                // gives none.
                int size = paths.size() - range.items().size();
                while (count < size) {
                    onClearFailed.invoke();
                    count++;
                }
                return unit;
            case 1:
                final Context context = (Context) first;
                final OnboardingHost host = (OnboardingHost) second;
                final Function0 onStartPressed = (Function0) third;
                // Clears the first-launch flag before dispatching, so a later case 2 check reads
                // false and calls onStartPressed directly.
                Preferences.saveFirstLaunchOMNUser(context, false);
                final DelayedAction18 delayedAction18 = new DelayedAction18(24, onStartPressed);
                host.getClass();
                context.getClass();
                // Opens the map screen through the host's dispatcher. onStartPressed reaches the
                // listener only inside the DelayedAction18 wrapper.
                host.dispatcher.dispatch(context, ScreenAction.OPEN_MAP_SCREEN, new OpenMapListener(delayedAction18));
                return unit;
            case 2:
                final Context context2 = (Context) first;
                final OnboardingState onBoardingState = (OnboardingState) second;
                final Function0 onStartPressed2 = (Function0) third;
                // For a first-launch user it logs an onboarding event with a follow-up handler
                // bound to the onboarding state. Any other user goes straight to onStartPressed.
                if (Preferences.getFirstLaunchOMNUser(context2)) {
                    onBoardingState.handler.logEvent("onboard_get_started_screen", CacheFactory.wrap(new DispatchFunction(28, onBoardingState)));
                } else {
                    onStartPressed2.invoke();
                }
                return unit;
            case 3:
                Function1 updateBlock = (Function1) first;
                TouchBlockingGestureModule disableButtons = (TouchBlockingGestureModule) second;
                BooleanHolder travelUpdateChanged = (BooleanHolder) third;
                // The scope is one shared static instance, so any field that updateBlock does not
                // set keeps its value from an earlier call.
                SliderScope minimumValue = TouchBlockingGestureModule.SHARED_SCOPE;
                // Lets updateBlock fill the scope, then compares the shape, clip and outline
                // bounds with the values cached on the module.
                updateBlock.invoke(minimumValue);
                boolean sameShape = Intrinsics.areEqual(disableButtons.lastShape, minimumValue.shape);
                if (disableButtons.lastClip != minimumValue.clip) {
                    // count set to 1 marks that the clip setting changed since the last cached
                    // value.
                    count = 1;
                }
                // Recomputes the outline for the current size, layout direction and density, and
                // stores it back on the scope.
                ColorStandards minimumIcon = minimumValue.shape.lookup(minimumValue.size, minimumValue.layoutDirection, minimumValue.density);
                minimumValue.outline = minimumIcon;
                boolean sameBounds = Intrinsics.areEqual(disableButtons.lastBounds, minimumIcon != null ? minimumIcon.bounds() : packedPair);
                // The enabled flag on the holder reports only whether the outline bounds changed.
                travelUpdateChanged.enabled = !sameBounds;
                // The cache is rewritten when the shape, clip or bounds changed. A missing outline
                // or missing bounds is cached as PackedPair.EMPTY.
                if (!sameShape || count != 0 || !sameBounds) {
                    disableButtons.lastShape = minimumValue.shape;
                    disableButtons.lastClip = minimumValue.clip;
                    ColorStandards colorStandards = minimumValue.outline;
                    PackedPair emptyPacked = PackedPair.EMPTY;
                    PackedPair currentBounds;
                    if (colorStandards == null || (currentBounds = colorStandards.bounds()) == null) {
                        currentBounds = emptyPacked;
                    }
                    disableButtons.lastBounds = currentBounds;
                    ColorStandards colorStandards2 = minimumValue.outline;
                    if (colorStandards2 != null) {
                        PackedPair outlineBounds = colorStandards2.bounds();
                        if (outlineBounds != null) {
                            // The rounded bounds come from converting the outline bounds. They
                            // stay EMPTY when there is no outline or no bounds.
                            RoundedBox box = ResultKt.toRoute(outlineBounds);
                            emptyPacked = new PackedPair(box.left, box.top, box.right, box.bottom);
                        }
                    }
                    disableButtons.roundedBounds = emptyPacked;
                    // Refreshes the target only after the first run, and only on a clip change or
                    // a new shape with clipping on. A change in bounds alone just updates the
                    // cache.
                    if (disableButtons.initialized && (count != 0 || (disableButtons.lastClip && !sameShape))) {
                        disableButtons.target.refresh();
                    }
                }
                // Set on every call, so only the very first call can skip the refresh.
                disableButtons.initialized = true;
                return unit;
            case 4:
                final ResetHolder resetHolder = (ResetHolder) first;
                final Cancelable cancelable = (Cancelable) second;
                final ReadableState originFrame = (MutableState) third;
                ((MutableLocationState) resetHolder.state).setValue("");
                resetHolder.clear();
                if (cancelable != null) {
                    ((CancelHandle) cancelable).cancel();
                }
                Function0 action4 = (Function0) originFrame.getValue();
                if (action4 != null) {
                    action4.invoke();
                }
                return unit;
            case 5:
                CoroutineScope scope = (CoroutineScope) first;
                final SyncWorker syncWorker = (SyncWorker) second;
                Function1 callback = (Function1) third;
                // Launches the sync coroutine in the given scope and attaches a completion handler
                // with the worker and callback. The handler runs whether the job finishes, fails
                // or is cancelled.
                CoroutineBuilders.launch(scope, null, null, new SyncLambda(syncWorker, null, 28), 3).invokeOnCompletion(new SyncCompletionHandler(syncWorker, callback, 3));
                return unit;
            case 6:
                AnchorKey anchor = (AnchorKey) first;
                WindowCursor cursor = (WindowCursor) second;
                PagingSource pagingSource = (PagingSource) third;
                // With an anchor, moves the cursor so that it starts one page size before the
                // anchor's index.
                if (anchor != null) {
                    cursor.advance(cursor.indexOf(anchor) - cursor.pageSize);
                }
                // Takes a window of pageSize pages. Its last page's key, or null when the window
                // is empty, is the key passed to load.
                List listWindow = CacheFactory.window(cursor, null, cursor.pageSize, null);
                Page page = (Page) ListUtils.lastOrNull(listWindow);
                Integer key;
                if (page != null) {
                    key = page.key;
                } else {
                    key = null;
                }
                List list = pagingSource.load(key);
                // When loading continued from a key and returned pages, the first loaded page is
                // replaced by a Page holding its index, null and that key, followed by the
                // remaining pages.
                if (key != null && !list.isEmpty()) {
                    Page item = (Page) ListUtils.first(list);
                    List listDrop = ListUtils.drop(list, 1);
                    int index = item.index;
                    list = ListUtils.plus(CollectionUtils.listOf(new Page(index, null, key)), listDrop);
                }
                // The result lists the window pages followed by the loaded pages, together with
                // the source's next key.
                return new LoadResult(ListUtils.plus(listWindow, list), pagingSource.nextKey());
            case 7:
                final Function2 callback2 = (Function2) first;
                final ReadableState effectiveLocation = (MutableState) second;
                final ReadableState effectiveCamera = (MutableState) third;
                // Reads both states when invoke runs, so the callback gets the latest location and
                // camera rather than the values at creation.
                callback2.invoke((LocationFix) effectiveLocation.getValue(), (CameraSnapshot) effectiveCamera.getValue());
                return unit;
            case 8:
                final Context context3 = (Context) first;
                final MutableState hasLocPermDuringRide = (MutableState) second;
                final MutableState hasNotifPermDuringRide = (MutableState) third;
                // Location counts as granted for any level other than 1. Notification permission
                // counts as held whenever it is not required.
                hasLocPermDuringRide.setValue(PermissionsManager.locationLevel(context3) != 1);
                hasNotifPermDuringRide.setValue(Boolean.valueOf(!NotificationPermissionUtils.isNotificationPermissionRequired(context3)));
                return unit;
            case 9:
                AppScreen pendingScreenLaunch = (AppScreen) first;
                Function0 openMapScreen = (Function0) third;
                Function0 openTripsListScreen = (Function0) second;
                // Any screen other than Main opens the map, and Main opens the trips list.
                if (pendingScreenLaunch != AppScreen.Main) {
                    openMapScreen.invoke();
                } else {
                    openTripsListScreen.invoke();
                }
                return unit;
            case 10:
                final OfferDetails it = (OfferDetails) first;
                final Context context4 = (Context) second;
                final Function1 purchaseResultCallback = (Function1) third;
                // Sets the offer id to the ad-removal SKU before building the result, so the
                // callback sees that id.
                it.setOfferId(IAPHelper.getInstance(context4).SKU_IAB_AD_REMOVAL);
                purchaseResultCallback.invoke(new PurchaseResult(it));
                return unit;
            case 11:
                final View view = (HostView) first;
                final DetachListener detachListener = (DetachListener) second;
                final ValueHolder5 valueHolder5 = (ValueHolder5) third;
                // Removes the detach listener from the view and the holder from the view's set.
                view.removeOnAttachStateChangeListener(detachListener);
                DialogKtActual.getSet(view).set.remove(valueHolder5);
                return unit;
            default:
                ProgressUpdater progressUpdater = (ProgressUpdater) first;
                final UUID id = (UUID) second;
                DataBundle data = (DataBundle) third;
                progressUpdater.getClass();
                final String string = id.toString();
                Logger logger = Logger.get();
                String str = ProgressUpdater.TAG;
                logger.debug(str, "Updating progress for " + id + " (" + data + ")");
                WorkDatabase database = progressUpdater.database;
                database.beginTransaction();
                try {
                    // The WorkSpec lookup and the progress write share one database transaction.
                    WorkSpec workSpec = database.workSpecDao().getWorkSpec(string);
                    if (workSpec == null) {
                        // A missing WorkSpec throws. The catch block logs it, ends the transaction
                        // and rethrows.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING. Any other state logs a
                    // warning, and the transaction still commits.
                    if (workSpec.state == WorkInfoState.RUNNING) {
                        WorkDependency workProgress = new WorkDependency(string, data);
                        WorkDependencyHolder workProgressDao = database.workProgressDao();
                        workProgressDao.getClass();
                        // Writes the progress row through the DAO's database in a nested
                        // transaction.
                        BuildersKt.withTransaction(workProgressDao.database, false, true, new DispatchLambda4(5, workProgressDao, workProgress));
                    } else {
                        Logger.get().warn(str, "Ignoring setProgressAsync(...). WorkSpec (" + string + ") is not in a RUNNING state.");
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable th) {
                    // On failure the transaction ends without being marked successful, so SQLite
                    // rolls back the write before the error propagates.
                    try {
                        Logger.get().error(str, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        database.endTransaction();
                    }
                }
                // Success path: ending after setTransactionSuccessful commits the lookup and write
                // together.
                database.endTransaction();
                return null;
        }
    }

    /**
     * General constructor. The mode comes last and decides how invoke reads first, second and
     * third.
     */
    public DeferredAction4(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
