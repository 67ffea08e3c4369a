/*
 * A single coroutine body shared by many unrelated background jobs, with taskId choosing the job.
 * The job works on the one captured input, such as a fragment, the application, a view model,
 * route data or a callback. The coroutine machinery calls create to get a copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend with Unit. Most branches return Unit.
 * The route branch returns a RoutePolyline or null, and the default branch returns whatever
 * buildDisplayManager returns.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.alarmManager.BackgroundFileUpdateAlarmManager;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StartupSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch that runs in create and in invokeSuspend, so both switches must agree on
     * which id expects which input type.
     */
    public final int taskId;
    /**
     * The job's only argument. Each branch casts it to its own type, so an input of the wrong type
     * fails with ClassCastException.
     */
    public final Object input;

    public StartupSuspendTask(Object input, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.input = input;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        int taskId = this.taskId;
        Object input = this.input;
        // Each case keeps the same id and casts input to the type its body expects. Any id without
        // a case of its own goes to the default branch, which casts input to Application and
        // stamps the copy with id 22.
        switch (taskId) {
            case 2:
                return new StartupSuspendTask((Fragment) input, continuation, 2);
            case 11:
                return new StartupSuspendTask((NavigationApplication) input, continuation, 11);
            case 13:
                return new StartupSuspendTask((PurchaseViewModel) input, continuation, 13);
            case 17:
                return new StartupSuspendTask((RouteOption) input, continuation, 17);
            case 3:
                return new StartupSuspendTask((Fragment) input, continuation, 3);
            case 4:
                return new StartupSuspendTask((String) input, continuation, 4);
            case 5:
                return new StartupSuspendTask((LauncherActivity) input, continuation, 5);
            case 6:
                return new StartupSuspendTask((AppInitializer) input, continuation, 6);
            case 7:
                return new StartupSuspendTask((Function1) input, continuation, 7);
            case 8:
                return new StartupSuspendTask((RouteData) input, continuation, 8);
            case 9:
                return new StartupSuspendTask((Context) input, continuation, 9);
            case 10:
                return new StartupSuspendTask((HapticFeedback) input, continuation, 10);
            case 15:
                return new StartupSuspendTask(input, continuation, 15);
            case 16:
                return new StartupSuspendTask((TransitViewModel) input, continuation, 16);
            case 18:
                return new StartupSuspendTask((Function2) input, continuation, 18);
            case 19:
                return new StartupSuspendTask((Function0) input, continuation, 19);
            case 20:
                return new StartupSuspendTask((RecyclerView.Adapter) input, continuation, 20);
            case 21:
                return new StartupSuspendTask((LicensesViewModel) input, continuation, 21);
            default:
                return new StartupSuspendTask((Application) input, continuation, 22);
        }
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing: it builds a fresh copy bound to the given continuation
        // and starts it with Unit as the resumed result.
        switch (taskId) {
            case 2:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 13:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 17:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 5:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 8:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 10:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 15:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 16:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 18:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 19:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 20:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 21:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int scaleIndex = 0;
        Object input = this.input;
        switch (this.taskId) {
            case 2:
                // throwOnFailure rethrows if the resumed result carries a failure, so no work runs
                // after a failed resume.
                ResultKt.throwOnFailure(result);
                FragmentManager parentFragmentManager = ((Fragment) input).getParentFragmentManager();
                parentFragmentManager.getClass();
                // The back stack is popped before the listener runs, so the listener sees the
                // fragment already removed. The input must also be a
                // ContributionBottomSheetFragment, or the cast below fails.
                parentFragmentManager.popBackStack();
                ((ContributionBottomSheetFragment) input).contributionListener.invoke();
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                NavigationApplication navigationApplication = (NavigationApplication) input;
                // Region downloads are initialised and any interrupted downloads are recovered
                // before the rest of the app setup runs, in this fixed order.
                RegionApi.initialize(navigationApplication);
                RegionApi.recoverDownloads(navigationApplication);
                navigationApplication.setupNE();
                navigationApplication.setupDisplayManager();
                navigationApplication.setTrackingStatus();
                navigationApplication.setupFacebookSdk();
                navigationApplication.initPush();
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                ((PurchaseViewModel) input).handleAction(PurchaseActions.ATTACH_LISTENERS);
                return unit;
            case 17:
                RouteOption routeOption = (RouteOption) input;
                ResultKt.throwOnFailure(result);
                TripTracker tripTracker = TransitSimulator.activeTrip;
                if (tripTracker != null) {
                    int optionIndex = routeOption.index;
                    TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                    TransitNavState transitNavState = tripTracker.state;
                    NavStage navStage = transitNavState.phase;
                    int stageIndex = transitNavState.legIndex;
                    // The expected option index is the current leg index, plus one while the trip
                    // is in the Ride phase. For example, with phase Ride and legIndex 2, only
                    // option 3 replaces the active route. Any other option stops the simulation
                    // with true.
                    if (optionIndex != (navStage == NavStage.Ride ? stageIndex + 1 : stageIndex)) {
                        TransitSimulator.stopSimulation(true);
                    } else {
                        // State is reset before the trip is updated with the replacement route.
                        // The replacement is stamped Chosen and given the current time.
                        TransitSimulator.resetState();
                        TransitSimulator.update(tripTracker, tripTracker.replaceRoute(routeOption.route, routeOption.index, AlertKind.Chosen, System.currentTimeMillis()));
                    }
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                Context context = ((Fragment) input).getContext();
                // getContext returns null once the fragment is detached, and in that case the ad
                // load is skipped.
                if (context != null) {
                    VMAdsHelper.getInstance().loadNormalNativeAds(context);
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags((String) input));
                LauncherActivity launcherActivity = LauncherActivity.context;
                if (launcherActivity != null) {
                    Utils.setLanguage(launcherActivity, null);
                    return unit;
                }
                // When no launcher activity is stored, requireInitialized is reached with the name
                // "context". The throw null after it means this branch never returns normally.
                ObjectEquality.requireInitialized("context");
                throw null;
            case 5:
                ResultKt.throwOnFailure(result);
                AdsConsentLoader.getInstance().checkAdConsentInformationStatus((LauncherActivity) input);
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                Application application = ((AppInitializer) input).application;
                int currentVersionCode = Preferences.getCurrentVersionCode(application);
                int versionCode = Utils.getVersionCode(application);
                // A stored code of 0 means nothing was stored before. The current code is saved
                // and the review status is cleared. Because 0 also passes the check below, the
                // date test runs as well.
                if (currentVersionCode == 0) {
                    Preferences.setCurrentVersionCode(application, versionCode);
                    Preferences.saveAppReviewStatus(application, false);
                }
                if (currentVersionCode >= 0 && currentVersionCode < versionCode) {
                    Preferences.setCurrentVersionCode(application, versionCode);
                    long appReviewScreenShownDate = Preferences.getAppReviewScreenShownDate(application);
                    Calendar calendar = Calendar.getInstance();
                    // 1,728,000,000 ms is 20 days. For example, if the stored code is 5 and the
                    // installed code is 7, the code 7 is saved, and the review status is cleared
                    // only if the review screen was last shown more than 20 days ago.
                    if (calendar.getTimeInMillis() - appReviewScreenShownDate > 1728000000) {
                        Preferences.saveAppReviewStatus(application, false);
                    }
                }
                // The alarm check runs on every pass, whether or not the version changed.
                BackgroundFileUpdateAlarmManager.checkAndRegisterBackgroundFileUpdateAlarmReceiver(application);
                return unit;
            case 7:
                ResultKt.throwOnFailure(result);
                Function1 resultCallback2 = (Function1) input;
                // The callback gets IndexEvent(0) first and then ClearEvent, in that order.
                resultCallback2.invoke(new IndexEvent(0));
                resultCallback2.invoke(ClearEvent.INSTANCE);
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                RouteData routeData = (RouteData) input;
                String routeJson = routeData.routeJson;
                int routeIndex = routeData.routeIndex;
                double totalDistance = routeData.route.getTotalDistance();
                RoutePolyline polyline = null;
                // A null or blank route JSON yields null at once, before any parsing.
                if (routeJson == null || StringUtils.isBlank(routeJson)) {
                    return null;
                }
                try {
                    Iterable shapes = GeneralUtils.getRouteShapes(new JSONObject(routeJson), routeIndex);
                    ArrayList points = new ArrayList();
                    int shapeIndex = 0;
                    for (Object shape : shapes) {
                        int nextIndex = shapeIndex + 1;
                        // The counter can only go negative through int overflow. In that case
                        // throwIndexOverflow runs and the throw null means the loop never
                        // continues.
                        if (shapeIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        List shapePoints = GeneralUtils.decodePolyline((String) shape);
                        // consecutive legs share their joining point
                        if (shapeIndex > 0) {
                            shapePoints = ListUtils.drop(shapePoints, 1);
                        }
                        CollectionsKt.addAll(points, shapePoints);
                        shapeIndex = nextIndex;
                    }
                    // With fewer than two points there is no segment to measure, so the result is
                    // null.
                    if (points.size() < 2) {
                        return null;
                    }
                    int size = points.size();
                    double[] distances = new double[size];
                    int count = points.size();
                    // distances[0] stays 0, and each later entry is the running haversine sum up
                    // to that point. Points a, b, c give 0, d(a,b), and d(a,b)+d(b,c).
                    for (int i = 1; i < count; i++) {
                        int previous = i - 1;
                        distances[i] = distances[previous] + GeneralUtils.haversineDistance((LngLat) points.get(previous), (LngLat) points.get(i));
                    }
                    // scale the cumulative distances to the route's reported total
                    double scale = totalDistance > 0.0 && ArraysKt.last(distances) > 0.0 ? totalDistance / ArraysKt.last(distances) : 1.0d;
                    while (scaleIndex < size) {
                        distances[scaleIndex] = distances[scaleIndex] * scale;
                        scaleIndex++;
                    }
                    polyline = new RoutePolyline(points, distances);
                } catch (Exception ignored) {
                }
                // Any exception thrown while parsing or decoding leaves polyline null, so the
                // caller gets null in that case too.
                return polyline;
            case 10:
                ResultKt.throwOnFailure(result);
                // The captured haptic feedback is passed to update with the value 0.
                FlowHandleImpl.update((HapticFeedback) input, 0);
                return unit;
            case 15:
                ResultKt.throwOnFailure(result);
                // Nothing is done here beyond the failure check.
                return unit;
            case 16:
                ResultKt.throwOnFailure(result);
                File file = new File(((TransitViewModel) input).context.getCacheDir(), "transit");
                // The walk is bottom-up, so files are deleted before the directories that contain
                // them. Otherwise a non-empty directory would fail to delete.
                FileTreeWalk walk = FilesKt.walkBottomUp(file);
                Iterator iterator = walk.iterator();
                boolean allDeleted = true;
                while (iterator.hasNext()) {
                    File child = (File) iterator.next();
                    // every entry is deleted; the overall result is not used
                    allDeleted = (child.delete() || !child.exists()) && allDeleted;
                }
                return unit;
            case 18:
                ResultKt.throwOnFailure(result);
                TripTracker tripTracker2 = TransitSimulator.activeTrip;
                if (tripTracker2 != null) {
                    Function2 suspendFunction2 = (Function2) input;
                    TransitSimulator transitSimulator2 = TransitSimulator.INSTANCE;
                    // The input function gets the active trip and the current time. Its result is
                    // cast to List and applied to that same trip, and nothing happens when no trip
                    // is active.
                    TransitSimulator.update(tripTracker2, (List) suspendFunction2.invoke(tripTracker2, new Long(System.currentTimeMillis())));
                }
                return unit;
            case 19:
                ResultKt.throwOnFailure(result);
                ((Function0) input).invoke();
                return unit;
            case 20:
                ResultKt.throwOnFailure(result);
                ((RecyclerView.Adapter) input).notifyDataSetChanged();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    // A checked IOException from buildDisplayManager is passed on as is, without
                    // being wrapped.
                    return ObjectEquality.buildDisplayManager((Application) input);
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows a checked exception unchanged, as the Kotlin body let it pass.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(e)" to
        // end a branch.
        throw (T) thrown;
    }
}
