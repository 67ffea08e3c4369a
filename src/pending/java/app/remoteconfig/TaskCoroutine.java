/*
 * Packs many unrelated background tasks into one Kotlin suspend lambda. caseIndex picks which body
 * runs, and target holds the single object that body works on. invoke calls create to get a fresh
 * instance with the same case and target, bound to the given continuation, then runs invokeSuspend
 * with Unit. No body has a suspension point, so each one finishes within that single invokeSuspend
 * call, after ResultKt.throwOnFailure has rethrown a failed incoming result. Cases 9, 13, 15 and
 * the default hand their computed value back through invoke, and the rest return Unit.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lanvenor.nenativemap.LngLat;
import com.google.android.gms.internal.oss_licenses.zzw;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.alarmManager.BackgroundFileUpdateAlarmManager;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.offlinemapnavigationtracker.R;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cases 0 to 22 have their own bodies. Any other value falls to the default, and create
     * rebuilds that as 23.
     */
    public final int caseIndex;
    /**
     * The only captured state, cast to the type the chosen case expects.
     */
    public final Object target;

    public TaskCoroutine(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        // The receiver argument is dropped. Casting target here means a target of the wrong type
        // fails with ClassCastException already in create rather than inside the body.
        switch (caseIndex) {
            case 0:
                return new TaskCoroutine((DeferredAction) target, continuation, 0);
            case 1:
                return new TaskCoroutine((WorkSpecQueries) target, continuation, 1);
            case 2:
                return new TaskCoroutine((DismissibleFragment) target, continuation, 2);
            case 3:
                return new TaskCoroutine((NativeAdFragment) target, continuation, 3);
            case 4:
                return new TaskCoroutine((String) target, continuation, 4);
            case 5:
                return new TaskCoroutine((LauncherActivity) target, continuation, 5);
            case 6:
                return new TaskCoroutine((AppStartup) target, continuation, 6);
            case 7:
                return new TaskCoroutine((ValueMapper) target, continuation, 7);
            case 8:
                return new TaskCoroutine((WeatherResponse) target, continuation, 8);
            case 9:
                return new TaskCoroutine((RouteProgress) target, continuation, 9);
            case 10:
                return new TaskCoroutine((Context) target, continuation, 10);
            case 11:
                return new TaskCoroutine((Refreshable) target, continuation, 11);
            case 12:
                return new TaskCoroutine((NavigationApplication) target, continuation, 12);
            case 13:
                return new TaskCoroutine((ResultSlot) target, continuation, 13);
            case 14:
                return new TaskCoroutine((PurchaseViewModel) target, continuation, 14);
            case 15:
                return new TaskCoroutine((CachedState) target, continuation, 15);
            case 16:
                return new TaskCoroutine((IdleOwner) target, continuation, 16);
            case 17:
                return new TaskCoroutine((TransitCacheOwner) target, continuation, 17);
            case 18:
                return new TaskCoroutine((ConnectionChoice) target, continuation, 18);
            case 19:
                return new TaskCoroutine((Function2) target, continuation, 19);
            case 20:
                return new TaskCoroutine((Function0) target, continuation, 20);
            case 21:
                return new TaskCoroutine((ChangeNotifier) target, continuation, 21);
            case 22:
                return new TaskCoroutine((StatefulViewModel) target, continuation, 22);
            default:
                return new TaskCoroutine((Application) target, continuation, 23);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // The groups differ only in the receiver's cast and in whether the body's value is
        // returned. Case 1 expects a ConstraintScope receiver, case 15 a CachedState, and the rest
        // a CoroutineScope.
        switch (caseIndex) {
            case 1:
                ((TaskCoroutine) create((ConstraintScope) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((TaskCoroutine) create((CachedState) object, (Continuation) object2)).invokeSuspend(unit);
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                ((TaskCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            case 9:
            case 13:
            default:
                return ((TaskCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                ResultKt.throwOnFailure(object);
                ((DeferredAction) target).run();
                return unit;
            case 1: {
                ResultKt.throwOnFailure(object);
                String tag = ConstraintLogging.TAG;
                WorkSpecQueries workSpec = (WorkSpecQueries) target;
                // Only writes a log line. The work spec appears through its string form.
                WorkLogger.get().log(tag, "Constraints changed for " + workSpec);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                FragmentManager parentFragmentManager = ((DismissibleFragment) target).getParentFragmentManager();
                // pops the top entry of the back stack
                parentFragmentManager.enqueueAction(new PopBackStackAction(parentFragmentManager, -1, 0), false);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                // Without a context nothing is loaded and the task still returns Unit.
                Context context = ((NativeAdFragment) target).getContext();
                if (context != null) {
                    VMAdsHelper.getInstance().loadNormalNativeAds(context);
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(object);
                AppLocales.setApplicationLocales(LocaleTags.forLanguageTags((String) target));
                // The launcher's static context must already be set. Otherwise an
                // uninitialized-property error is thrown after the application locales have
                // already been changed.
                LauncherActivity launcherContext = LauncherActivity.context;
                if (launcherContext == null) {
                    PropertyChecks.throwUninitializedProperty("context");
                    throw null;
                }
                Utils.setLanguage(launcherContext, null);
                return unit;
            }
            case 5:
                ResultKt.throwOnFailure(object);
                AdsConsentLoader.getInstance().checkAdConsentInformationStatus((LauncherActivity) target);
                return unit;
            case 6: {
                ResultKt.throwOnFailure(object);
                Application application = ((AppStartup) target).application;
                // A stored version of 0 counts as a first run: the installed code is saved and the
                // review status is reset. Because 0 is below any positive installed code, the
                // upgrade branch below then runs as well.
                int currentVersionCode = Preferences.getCurrentVersionCode(application);
                int versionCode = Utils.getVersionCode(application);
                if (currentVersionCode == 0) {
                    Preferences.setCurrentVersionCode(application, versionCode);
                    Preferences.saveAppReviewStatus(application, false);
                }
                // On an upgrade the review status is reset only if more than 1,728,000,000 ms have
                // passed since the prompt was last shown. A prompt shown 10 days ago, for example,
                // keeps the saved status.
                if (currentVersionCode >= 0 && currentVersionCode < versionCode) {
                    Preferences.setCurrentVersionCode(application, versionCode);
                    long appReviewScreenShownDate = Preferences.getAppReviewScreenShownDate(application);
                    // ask for a review again once 20 days have passed since the last prompt
                    if (Calendar.getInstance().getTimeInMillis() - appReviewScreenShownDate > 1728000000L) {
                        Preferences.saveAppReviewStatus(application, false);
                    }
                }
                // Runs on every start, whether or not the version changed.
                BackgroundFileUpdateAlarmManager.checkAndRegisterBackgroundFileUpdateAlarmReceiver(application);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(object);
                ValueMapper mapper = (ValueMapper) target;
                // Two events are sent in this order: a ValueEvent carrying 0, then PlainEvent.
                mapper.invoke(new ValueEvent(0));
                mapper.invoke(PlainEvent.INSTANCE);
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(object);
                WeatherResponse response = (WeatherResponse) target;
                // A null response, a missing latitude or longitude, or an empty weather list skips
                // storing. Any exception while reading the response is swallowed.
                if (response != null) {
                    WeatherConditionStore store = WeatherConditionStore.INSTANCE;
                    try {
                        Double lat = response.getCoord().getLat();
                        if (lat != null) {
                            double latitude = lat;
                            Double lon = response.getCoord().getLon();
                            if (lon != null) {
                                double longitude = lon;
                                Weather weather = (Weather) CollectionUtils.firstOrNull(response.getWeather());
                                if (weather != null) {
                                    int id = weather.getId();
                                    // wind speed from mph to m/s
                                    double windSpeed = response.getWind().getSpeed() * 0.44704;
                                    // Night means the observation time dt falls before sunrise or
                                    // at or after sunset. A raw speed of 10 becomes 4.4704 and
                                    // appears with one decimal in the note.
                                    WeatherCondition condition = WeatherConditions.fromCode(id, windSpeed,
                                            response.getDt() < response.getSys().getSunrise()
                                            || response.getDt() >= response.getSys().getSunset());
                                    // The condition and a note on its source are put under a key
                                    // derived from the coordinates, and that key is then
                                    // committed.
                                    String key = WeatherConditionStore.keyFor(latitude, longitude);
                                    WeatherConditionStore.put(key, condition,
                                            "OpenWeatherMap (weather chip): code " + id + ", wind "
                                            + String.format("%.1f",
                                            Arrays.copyOf(new Object[]{Double.valueOf(windSpeed)}, 1)) + " m/s @ "
                                            + latitude + "," + longitude);
                                    WeatherConditionStore.commit(key);
                                }
                            }
                        }
                    } catch (Throwable e) {}
                }
                return unit;
            }
            // Builds a DistanceProfile for the given leg. It returns null when the geometry is
            // null, blank or fails to parse, or when it yields fewer than two points.
            case 9: {
                ResultKt.throwOnFailure(object);
                RouteProgress progress = (RouteProgress) target;
                String geometryJson = progress.geometryJson;
                int legIndex = progress.legIndex;
                double totalDistance = progress.route.getTotalDistance();
                DistanceProfile profile = null;
                if (geometryJson != null && !StringsKt.isBlank(geometryJson)) {
                    try {
                        Iterable legs = RouteGeometry.legGeometries(new JSONObject(geometryJson), legIndex);
                        ArrayList points = new ArrayList<>();
                        Iterator iterator = legs.iterator();
                        int legPosition = 0;
                        while (iterator.hasNext()) {
                            Object leg = iterator.next();
                            int nextPosition = legPosition + 1;
                            // Guards the leg counter against int overflow.
                            if (legPosition < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            List legPoints = RouteGeometry.decode((String) leg);
                            // Every leg after the first loses its first decoded point before being
                            // appended to the combined list.
                            if (legPosition > 0) {
                                legPoints = CollectionUtils.drop(legPoints, 1);
                            }
                            MutableCollectionUtils.addAll(points, legPoints);
                            legPosition = nextPosition;
                        }
                        if (points.size() >= 2) {
                            int size = points.size();
                            // cumulative distance at each point
                            double[] distances = new double[size];
                            int pointCount = points.size();
                            // distances[0] stays 0, and each later entry adds the distance from
                            // the previous point to the running total.
                            for (int index = 1; index < pointCount; index++) {
                                int previous = index - 1;
                                distances[index] = distances[previous] + RouteGeometry.distance((LngLat) points.get(previous), (LngLat) points.get(index));
                            }
                            // scale so that the distances match the route's total distance
                            double scale = totalDistance > 0.0 && ArrayUtils.last(distances) > 0.0 ? totalDistance / ArrayUtils.last(distances) : 1.0;
                            // Example: a measured total of 900 against a route total of 1000 gives
                            // a scale of about 1.111, so the last entry becomes 1000. If either
                            // total is 0, the distances stay as measured.
                            for (int index = 0; index < size; index++) {
                                distances[index] *= scale;
                            }
                            profile = new DistanceProfile(points, distances);
                        }
                    } catch (Exception e) {}
                }
                return profile;
            }
            case 10: {
                ResultKt.throwOnFailure(object);
                ContextInitializer initializer = ContextInitializer.INSTANCE;
                Context context = (Context) target;
                try {
                    // A failed initialization is swallowed, so the task still completes with Unit.
                    initializer.initialize(context);
                } catch (Throwable e) {}
                return unit;
            }
            case 11:
                ResultKt.throwOnFailure(object);
                ((RefreshController) target).refresh(0);
                return unit;
            case 12: {
                ResultKt.throwOnFailure(object);
                NavigationApplication application = (NavigationApplication) target;
                // These start-up steps run one after another in this order. RegionApi is
                // initialized before it is asked to recover downloads.
                application.setupNE();
                RegionApi.initialize(application);
                RegionApi.recoverDownloads(application);
                application.setupDisplayManager();
                application.setTrackingStatus();
                application.setupFacebookSdk();
                application.initPush();
                return unit;
            }
            case 13: {
                ResultKt.throwOnFailure(object);
                ResultSlot slot = (ResultSlot) target;
                // The created result is both stored in the slot and returned, so invoke hands the
                // same value to its caller.
                return slot.result = ResultFactory.create(slot.input, slot.options);
            }
            case 14:
                ResultKt.throwOnFailure(object);
                ((PurchaseViewModel) target).dispatch(PurchaseAction.REFRESH);
                return unit;
            case 15:
                ResultKt.throwOnFailure(object);
                // Returns the target itself, which invoke passes back unchanged.
                return (CachedState) target;
            case 16:
                ResultKt.throwOnFailure(object);
                // Does nothing beyond the failure check.
                return unit;
            case 17: {
                ResultKt.throwOnFailure(object);
                // Visits every entry under the transit folder of the cache directory. An entry is
                // handled when delete succeeds or it no longer exists, and one that fails does not
                // stop the walk.
                File file = new File(((TransitCacheOwner) target).context.getCacheDir(), "transit");
                FileTree fileTree = new FileTree(file);
                IteratorBase iterator = new FileTreeIterator(fileTree);
                // deletes every file of the transit cache; the combined result is not used
                walk: while (true) {
                    int allDeleted = 1;
                    while (iterator.hasNext()) {
                        File entry = (File) iterator.next();
                        if ((entry.delete() || !entry.exists()) && allDeleted != 0) {
                            continue walk;
                        }
                        allDeleted = 0;
                    }
                    return unit;
                }
            }
            case 18: {
                ConnectionChoice choice = (ConnectionChoice) target;
                ResultKt.throwOnFailure(object);
                // Nothing happens when no trip is being tracked.
                TripState trip = TripTracker.currentTrip;
                if (trip != null) {
                    int index = choice.index;
                    TripTracker tracker = TripTracker.INSTANCE;
                    TripProgress progress = trip.progress;
                    TravelMode mode = progress.mode;
                    int stepIndex = progress.stepIndex;
                    // The choice applies only to the step it belongs to: in Ride mode that is the
                    // step after stepIndex, otherwise stepIndex itself. For example, stepIndex 2
                    // in Ride accepts only index 3. Any other index requests a refresh instead.
                    if (index != (mode == TravelMode.Ride ? stepIndex + 1 : stepIndex)) {
                        TripTracker.requestRefresh(true);
                    } else {
                        // A pending arrival is cancelled before the chosen connection is applied,
                        // stamped with the current time.
                        TripTracker.cancelArrival();
                        TripTracker.applyUpdates(trip, trip.choose(choice.connection, choice.index, ChoiceSource.Chosen, System.currentTimeMillis()));
                    }
                }
                return unit;
            }
            case 19: {
                ResultKt.throwOnFailure(object);
                TripState trip = TripTracker.currentTrip;
                if (trip != null) {
                    Function2 function = (Function2) target;
                    TripTracker tracker = TripTracker.INSTANCE;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The function receives the trip and the current time in milliseconds, and
                    // returns the list of updates to apply.
                    TripTracker.applyUpdates(trip, (List) function.invoke(trip, new Long(currentTimeMillis)));
                }
                return unit;
            }
            case 20: {
                ResultKt.throwOnFailure(object);
                ((Function0) target).invoke();
                return unit;
            }
            case 21:
                ResultKt.throwOnFailure(object);
                ((ChangeNotifier) target).listener.notifyChanged();
                return unit;
            case 22: {
                ResultKt.throwOnFailure(object);
                StatefulViewModel viewModel = (StatefulViewModel) target;
                // A load is launched in the view model's scope only while the state is not yet
                // LoadedState, so an already loaded state is not reloaded.
                if (!(viewModel.uiState.getValue() instanceof LoadedState)) {
                    CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelCoroutine(viewModel, null, 8), 3);
                }
                return unit;
            }
            default:
                ResultKt.throwOnFailure(object);
                // The value from zzw.zza for the application and the keep_third_party_licenses raw
                // resource becomes the result, which invoke returns to its caller.
                return zzw.zza((Application) target, R.raw.keep_third_party_licenses);
        }
    }
}
