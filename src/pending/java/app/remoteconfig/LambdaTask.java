/*
 * Packs a case number and up to four captured objects into one lj2 whose invoke() runs the
 * matching case. Most cases are UI callbacks that set state holders, start coroutine work or emit
 * navigation events; the default case moves background work to the foreground. Constructors only
 * fill the slots. Each case casts the slots to the types it needs, so callers must put matching
 * objects in the slots that case reads, or invoke() throws ClassCastException. Most cases return
 * o48.a, case 12 returns a Float and the default returns null.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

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

// Runs one of several small actions, chosen by taskId, on the captured values.
public final class LambdaTask implements lj2 {
    /**
     * Selects the case in invoke(); any value other than 0 to 19 runs the default case.
     */
    public final int taskId;
    /**
     * The slots have no fixed meaning; each case decides how it reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds a case 16 task, with the skeleton, its colors and two flags in the first four
     * slots.
     */
    public LambdaTask(tr1 first, ti1 second, c72 third, c72 fourth, c72 fifth) {
        this.taskId = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The lj2 argument always lands in second, whatever its position; the two lj2-taking
     * constructors differ only in where it sits in the list.
     */
    public LambdaTask(Object first, Object third, Object fourth, lj2 second, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public LambdaTask(Object first, Object third, lj2 second, Object fourth, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Stores the arguments in field order.
     */
    public LambdaTask(Object first, Object second, Object third, Object fourth, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                ((kl1) this.first).e((lj2) this.second, (vk1) this.third, (kc3) this.fourth);
                return o48.a;
            case 1: {
                xz6 sheetState = (xz6) this.first;
                oi partiallyExpandBottomSheet = (oi) this.fourth;
                g61 coroutineScope = (g61) this.third;
                lj2 onSheetPeeked = (lj2) this.second;
                // When the sheet is Expanded and sheetState.e.c() accepts PartiallyExpanded, c80
                // variant 0 and d80 both go to bj1.I on the scope. Otherwise only c80 variant 1
                // goes, and t70, which carries onSheetPeeked, is attached to its result through x.
                if (sheetState.d() == yz6.Expanded && sheetState.e.c().c(yz6.PartiallyExpanded)) {
                    bj1.I(coroutineScope, null, null, new c80(sheetState, null, 0), 3);
                    bj1.I(coroutineScope, null, null, new d80(partiallyExpandBottomSheet, null, 0), 3);
                    return o48.a;
                } else {
                    bj1.I(coroutineScope, null, null, new c80(sheetState, null, 1), 3).x(new t70(sheetState, onSheetPeeked, 1));
                    return o48.a;
                }
            }
            case 2: {
                final af1 pagerState = (af1) this.first;
                final List savedPlace = (List) this.third;
                final g61 coroutineScope2 = (g61) this.fourth;
                final lj2 onNavigateToPreviousSavedPlace = (lj2) this.second;
                // Moves to the next page only while a later saved place exists. With 3 places,
                // pages 0 and 1 pass (0 < 2, 1 < 2) and start wc0; page 2 fails and calls the
                // callback instead.
                if (pagerState.k() < savedPlace.size() - 1) {
                    bj1.I(coroutineScope2, null, null, new wc0(pagerState, null, 0), 3);
                } else {
                    onNavigateToPreviousSavedPlace.invoke();
                }
                return o48.a;
            }
            case 3: {
                final g61 coroutineScope3 = (g61) this.first;
                final nx4 showBottomsheet = (nx4) this.third;
                final xz6 bottomSheetScaffoldState = (xz6) this.fourth;
                final lj2 onNavigateToNextSavedPlace = (lj2) this.second;
                // The sheet flag is cleared before the sheet work starts, and
                // onNavigateToNextSavedPlace is reached only through the t70 attached to that
                // work.
                showBottomsheet.setValue(false);
                bj1.I(coroutineScope3, null, null, new c80(bottomSheetScaffoldState, null, 14), 3).x(new t70(bottomSheetScaffoldState, onNavigateToNextSavedPlace, 2));
                return o48.a;
            }
            case 4: {
                final LauncherActivity activity = (LauncherActivity) this.first;
                final g61 coroutineScope4 = (g61) this.third;
                final xz6 bottomSheetScaffoldState2 = (xz6) this.fourth;
                final lj2 onUpgradeToPremium = (lj2) this.second;
                // Opens the purchase promotion on the host activity, then starts the sheet work
                // with t70 carrying onUpgradeToPremium, then logs an analytics bundle under the
                // name share.
                IAPHelper iapHelper = IAPHelper.getInstance(activity);
                Activity hostActivity = b53.n(activity);
                // Throws NullPointerException when b53.n returns null, before the cast.
                hostActivity.getClass();
                iapHelper.chooseIAPPromotion((sn) hostActivity, false, 1);
                bj1.I(coroutineScope4, null, null, new c80(bottomSheetScaffoldState2, null, 15), 3).x(new t70(bottomSheetScaffoldState2, onUpgradeToPremium, 3));
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle(
                    "Share Us(SU)",
                    "SU Update Map(UM)",
                    "SU_UM Premium Opened"
                );
                bundle.getClass();
                rw0.j("share", bundle);
                return o48.a;
            }
            case 5: {
                final g61 coroutineScope5 = (g61) this.first;
                final nx4 isSimulationRunning = (nx4) this.second;
                final xz6 bottomSheetScaffoldState3 = (xz6) this.third;
                final nx4 showBottomsheet1 = (nx4) this.fourth;
                // The running flag is set synchronously, before the sheet work starts; y31,
                // attached through x, receives the sheet state and showBottomsheet1.
                isSimulationRunning.setValue(true);
                bj1.I(coroutineScope5, null, null, new c80(bottomSheetScaffoldState3, null, 18), 3).x(new y31(bottomSheetScaffoldState3, showBottomsheet1, 1));
                return o48.a;
            }
            case 6: {
                final g61 coroutineScope6 = (g61) this.first;
                final nx4 isSimulationRunning1 = (nx4) this.second;
                final xz6 bottomSheetScaffoldState4 = (xz6) this.third;
                final nj2 stopNavigation = (nj2) this.fourth;
                // Same shape as case 5, but the attached h41 carries stopNavigation instead of a
                // sheet flag.
                isSimulationRunning1.setValue(true);
                bj1
                    .I(coroutineScope6, null, null, new c80(bottomSheetScaffoldState4, null, 22), 3)
                    .x(new h41(bottomSheetScaffoldState4, stopNavigation, 2));
                return o48.a;
            }
            case 7: {
                final u42 cameras = (u42) this.first;
                final String SIMULATION_POINT = (String) this.second;
                final nj2 updateSearchResultsWithView = (nj2) this.third;
                final nx4 showSearchResults = (nx4) this.fourth;
                // Results are hidden first, then cameras gets the point through d and null through
                // c. Only after that is the view update invoked with the same string.
                showSearchResults.setValue(false);
                cameras.d(SIMULATION_POINT);
                cameras.c(null);
                updateSearchResultsWithView.invoke(SIMULATION_POINT);
                return o48.a;
            }
            case 8: {
                lk2 owner = (lk2) this.first;
                ui0 bounds = (ui0) this.second;
                w27 placeable = (w27) this.third;
                yu4 componentNode = (yu4) this.fourth;
                // Swaps owner and observer state for a single owner.H call. Nested finally blocks
                // restore b, G, o and v, so an exception from H still leaves them as they were.
                cx0 snapshotObserver = owner.M;
                ui0 value = snapshotObserver.b;
                try {
                    snapshotObserver.b = bounds;
                    w27 layoutNode = owner.G;
                    int[] lastSize = owner.o;
                    lw4 lastPosition = owner.v;

                    // o and v stay null only while H runs.
                    owner.o = null;
                    owner.v = null;
                    try {
                        owner.G = placeable;
                        boolean previousFlag = snapshotObserver.e;
                        // e is false during H and is restored on both the normal and the throwing
                        // path.
                        snapshotObserver.e = false;
                        try {
                            owner.H(
                                componentNode.a,
                                componentNode.g,
                                componentNode.b,
                                true
                            );
                            snapshotObserver.e = previousFlag;
                        } catch (Throwable th) {
                            snapshotObserver.e = previousFlag;
                            throw th;
                        }
                    } finally {
                        owner.G = layoutNode;
                        owner.o = lastSize;
                        owner.v = lastPosition;
                    }
                } finally {
                    snapshotObserver.b = value;
                }
                return o48.a;
            }
            case 9: {
                final DebugSettingsState state = (DebugSettingsState) this.first;
                final lj2 callback = (lj2) this.second;
                final Context context = (Context) this.third;
                final nx4 showPremiumPopup = (nx4) this.fourth;
                // The callback runs at once when the popup flag is already true or state is
                // enabled. Otherwise it still runs for premium users and for users not due a
                // miss-out prompt. Only the remaining users see the popup; the prompt is marked
                // shown and logged before the flag flips to true.
                boolean canUseDebugSettings = (Boolean) showPremiumPopup.getValue() || state.isEnabled();
                if (canUseDebugSettings) {
                    callback.invoke();
                } else {
                    Context context2 = context;
                    context2.getClass();
                    if (IAPHelper.getInstance(context2).isPremium() || !PrefManager.shouldShowPremiumMissOut(context2)) {
                        callback.invoke();
                    } else {
                        PrefManager.markPremiumMissOutShown(context2);
                        IAPHelper.getInstance(context)
                            .sendAnalytics(
                                "PremiumMissOut",
                                "shown",
                                "store"
                            );
                        showPremiumPopup.setValue(true);
                    }
                }

                return o48.a;
            }
            case 10: {
                Float newLat = (Float) this.first;
                q03 areaLatLongCache = (q03) this.second;
                Float newLong = (Float) this.third;
                p03 areaFetchWorker = (p03) this.fourth;
                // Float.equals compares values, and a null cached field compares unequal, so it
                // always triggers a refresh. Example: cache (12.5, 77.0) against new (12.5, 77.1)
                // differs in longitude, so both coordinates, the ie7 in d and the three flags are
                // replaced.
                if (!(newLat.equals(areaLatLongCache.a) && newLong.equals(areaLatLongCache.b))) {
                    areaLatLongCache.a = newLat;
                    areaLatLongCache.b = newLong;
                    areaLatLongCache.d = new ie7(areaFetchWorker, nm2.i, newLat, newLong, null);
                    ((o47) areaLatLongCache.h.b).setValue(true);
                    areaLatLongCache.e_2 = false;
                    areaLatLongCache.f = true;
                }
                return o48.a;
            }
            case 11: {
                nj2 onValueChange = (nj2) this.first;
                List list = (List) this.third;
                Integer index = (Integer) this.fourth;
                lj2 onDropdownExpandedChange = (lj2) this.second;
                // An index outside the list throws IndexOutOfBoundsException, and a null element
                // throws NullPointerException at getClass(), both before any callback runs.
                // onValueChange runs before the dropdown callback.
                Object selected = list.get(index);
                selected.getClass();
                onValueChange.invoke(selected);
                onDropdownExpandedChange.invoke();
                return o48.a;
            }
            case 12: {
                qo6 lineLayoutInfo = (qo6) this.first;
                j47 startY = (j47) this.second;
                j47 gapBetweenStationY = (j47) this.third;
                j47 stationsSize = (j47) this.fourth;
                // Returns a Float progress instead of o48.a. Example: startY 300 and gap 100 give
                // 200; with stationsSize 400 and height 400, (400 - 200) / 400 = 0.5 goes to ms8.q
                // with bounds 0 and 1. A non-positive difference or size returns 0 and avoids
                // dividing by zero.
                int heightDiffBetweenLineNadStation = startY.j() - gapBetweenStationY.j();
                float value2 = 0.0f;
                if (heightDiffBetweenLineNadStation > 0 && stationsSize.j() > 0) {
                    int currentHeight = lineLayoutInfo.a.j();
                    value2 =
                        ms8.q((float) (currentHeight - heightDiffBetweenLineNadStation) / ((float) stationsSize.j()), 0.0f, 1.0f);
                }
                return value2;
            }
            case 13: {
                nj2 updateEditState = (nj2) this.first;
                lj2 editingSavedPlace = (lj2) this.second;
                String text = (String) this.third;
                String type = (String) this.fourth;
                // Reads the current saved place through the second slot at call time, then wraps
                // it with the new text and type in a j34.
                updateEditState.invoke(new j34((SavePlacesModel) editingSavedPlace.invoke(), text, type));
                return o48.a;
            }
            case 14: {
                final Context context3 = (Context) this.first;
                final hc4 permissionsResolver = (hc4) this.second;
                final nj2 onBoardNavigationEvent = (nj2) this.third;
                final nx4 mapController = (nx4) this.fourth;
                final o48 unit = o48.a;
                RouteOverlayController routeOverlayController = (RouteOverlayController) mapController.getValue();
                LocationFollowMode defaultFollowMode = LocationFollowMode.NONE;
                // Only a known location with a non-null controller takes this branch; a null in
                // either falls through to the fallback below.
                Location location = permissionsResolver.a.d;
                if (location != null) {
                    if (routeOverlayController != null) {
                        routeOverlayController.pushLocationToMap(location, false);
                        LngLat lngLat = new LngLat(location.getLongitude(), location.getLatitude());

                        // If the follow mode is not NONE, a far location first sets the mode to
                        // NONE and then animates with vx3 variant 29, while a near one only emits
                        // c54.a. If the mode is already NONE, the map animates with variant 28.
                        if (permissionsResolver.a.k != defaultFollowMode) {
                            if (routeOverlayController.isFarFromCamera(lngLat)) {
                                onBoardNavigationEvent.invoke(new LocationFollowModeUpdate(defaultFollowMode));
                                RouteOverlayController.animateToPoint(
                                    routeOverlayController,
                                    lngLat,
                                    new vx3(
                                        29,
                                        onBoardNavigationEvent
                                    )
                                );
                            } else {
                                onBoardNavigationEvent.invoke(c54.a);
                            }
                        } else {
                            RouteOverlayController.animateToPoint(routeOverlayController, lngLat, new vx3(
                                28,
                                onBoardNavigationEvent
                            ));
                        }

                        return unit;
                    }
                }

                // Fallback: the mode is reset to NONE before ym5.a is checked. Status 2 shows the
                // not-found message if location is enabled and the settings dialog if not; any
                // other status emits o84.a.
                onBoardNavigationEvent.invoke(new LocationFollowModeUpdate(defaultFollowMode));
                int status = ym5.a(context3);
                switch (status) {
                    case 2:
                        boolean isLocationEnabled = Utils.isLocationEnabled(context3);
                        if (isLocationEnabled) {
                            jo7.q(
                                context3,
                                R.string.text_current_location_not_found,
                                context3,
                                0
                            );
                        } else {
                            AlertDialogManager.getInstance().locationSettingAlert(context3);
                        }

                        break;

                    default:
                        onBoardNavigationEvent.invoke(o84.a);
                }

                return unit;
            }
            case 15: {
                final nj2 onDownloadRegion = (nj2) this.first;
                final RegionNode regionNode = (RegionNode) this.second;
                final nx4 isLoading = (nx4) this.third;
                final nx4 showBottomsheet2 = (nx4) this.fourth;
                // Loading is cleared before the download event, and the sheet value is set to null
                // after it.
                isLoading.setValue(false);
                onDownloadRegion.invoke(new ak4(regionNode));
                showBottomsheet2.setValue(null);
                return o48.a;
            }
            case 16: {
                tr1 skeleton = (tr1) this.first;
                ti1 skeletonColors = (ti1) this.second;
                c72 showSkeleton = (c72) this.third;
                c72 showAnimation = (c72) this.fourth;
                ((o47) skeleton.c).setValue(skeletonColors);
                skeleton.d = showSkeleton;
                skeleton.e_2 = showAnimation;
                return o48.a;
            }
            case 17: {
                vp6 scrollState = (vp6) this.first;
                k14 items = (k14) this.third;
                lj2 onPreviousReached = (lj2) this.second;
                nj2 onNextReached = (nj2) this.fourth;
                // Equality of the scroll state's a with items.h calls onPreviousReached; any other
                // value sends p74(0) to onNextReached.
                if (scrollState.a == items.h) {
                    onPreviousReached.invoke();
                } else {
                    onNextReached.invoke(new p74(0));
                }
                return o48.a;
            }
            case 18: {
                final u15 routeOptions = (u15) this.first;
                final ln6 routeResponse = (ln6) this.second;
                final List regionInfo = (List) this.third;
                final List labelRoutes = (List) this.fourth;
                ((o47) routeOptions.c).setValue(routeResponse);
                ((o47) routeOptions.b).setValue(regionInfo);
                ((o47) routeOptions.d).setValue(labelRoutes);
                return o48.a;
            }
            case 19: {
                SavePlacesModel item = (SavePlacesModel) this.first;
                nj2 onSave = (nj2) this.second;
                nx4 title = (nx4) this.third;
                nx4 selectedType = (nx4) this.fourth;
                // Stores the i97.x0 result of the title text and the enum constant name of the
                // selected type, then passes the same mutated item to onSave.
                item.setNAME(i97.x0((String) title.getValue()).toString());
                item.setTYPE(((SavedPlacesType) selectedType.getValue()).name());
                onSave.invoke(item);
                return o48.a;
            }
            default: {
                // Looks up the work spec by its UUID string. If it exists and b.a() is false, its
                // runner moves from g to f under the processor's k lock, and a notify intent is
                // then sent. Otherwise nq.f receives the ordering message and nothing is started.
                kk8 updater = (kk8) this.first;
                UUID workSpecId = (UUID) this.second;
                kg2 foregroundInfo = (kg2) this.third;
                Context context4 = (Context) this.fourth;
                String idStr = workSpecId.toString();
                el8 workSpecQueries = updater.c.d(idStr);
                if (workSpecQueries != null && !workSpecQueries.b.a()) {
                    nw5 foregroundProcessor = updater.b;
                    synchronized (foregroundProcessor.k) {
                        fs3.j().l(nw5.l, "Moving WorkSpec (" + idStr + ") to the foreground");
                        tl8 workRunner = (tl8) foregroundProcessor.g.remove(idStr);
                        // A runner missing from g skips the move, but the notify intent below is
                        // still sent.
                        if (workRunner != null) {
                            // The wake lock is created and acquired only while field a is null, so
                            // later moves reuse it.
                            if (foregroundProcessor.a == null) {
                                PowerManager.WakeLock wakeLock = be8.a(foregroundProcessor.b);
                                foregroundProcessor.a = wakeLock;
                                wakeLock.acquire();
                            }
                            foregroundProcessor.f.put(idStr, workRunner);
                            Context context = foregroundProcessor.b;
                            lk8 generationalId = z91.w(workRunner.a);
                            Intent startIntent = yc7.a(context, generationalId, foregroundInfo);
                            Context applicationContext = foregroundProcessor.b;
                            // API 26 and later start the service through u68.A0; older versions
                            // call startService directly.
                            if (Build.VERSION.SDK_INT >= 26) {
                                u68.A0(applicationContext, startIntent);
                            } else {
                                applicationContext.startService(startIntent);
                            }
                        }
                    }
                    lk8 workGenerationalId = z91.w(workSpecQueries);
                    String dispatcherTag = yc7.j;
                    // The notify intent takes the notification id, service type and notification
                    // from foregroundInfo, and the id and generation from the spec's generational
                    // id.
                    Intent notifyIntent = new Intent(context4, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.a);
                    notifyIntent.putExtra("KEY_GENERATION", workGenerationalId.b);
                    context4.startService(notifyIntent);
                } else {
                    nq.f(
                        "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                    );
                }
                return null;
            }
        }
    }
}
