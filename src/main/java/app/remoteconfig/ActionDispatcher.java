/*
 * Routes one-argument callbacks to purchase, report-error, settings, transit and feedback handlers
 * through a single function object. invoke reads dispatchId, casts p and the bound receiver to the
 * types that case expects, and then forwards a purchase action, applies a ReportErrorActivity's
 * comment rules and issue dialog, updates Compose state and preferences on a SettingsActivity,
 * changes a TransitViewModel's uiState, or passes an issue to a FeedbackCallbacks. The transit
 * cases that change uiState share one pattern: read a snapshot, build a copied
 * TransitExploreState, and retry compareAndSet until no other writer changed the value in between.
 * Follow-up calls such as openTimetable or searchStop run only after that write succeeds.
 */
package app.remoteconfig;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * One function object serves many unrelated callbacks. dispatchId picks the case, and the case
 * decides the types that both p and this.b are cast to. Pairing an id with the wrong argument or
 * target type throws ClassCastException at the cast. Every case returns Unit.INSTANCE except 15, which
 * returns a boolean.
 */
public final class ActionDispatcher
        extends FunctionReferenceImpl
        implements Function1 {

    /**
     * Set once at construction and read only by invoke. Any value without its own case falls
     * through to the default feedback branch.
     */
    public final int dispatchId;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged, and dispatchId is stored for
     * invoke alone.
     */
    public ActionDispatcher(int id, Object nativePeer, Class c, String javaName, String prototype, int conversionFlags, int dispatchId) {
        // The superclass takes the bound receiver second, the flags last.
        super(id, nativePeer, c, javaName, prototype, conversionFlags);
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object p) {
        // Ids with no case below, such as 2, 4 or 0, reach default, which casts p to String and
        // the receiver to FeedbackCallbacks.
        int n = dispatchId;
        switch (n) {
            case 1:
                PurchaseAction it2 = (PurchaseAction)p;
                // getClass is called only so that a null action throws NullPointerException before
                // handleAction runs.
                it2.getClass();
                ((PurchaseViewModel)this.receiver).handleAction(it2);
                return Unit.INSTANCE;
            case 3:
                String it4 = (String)p;
                // A null choice throws NullPointerException here, before any activity state is
                // touched.
                it4.getClass();
                ReportErrorActivity target = ((ReportErrorHolder)this.receiver).activity;
                ReportErrorActivity this_ = target;
                int requestCode = ReportErrorActivity.requestCode;
                // Picking the generic error text clears any earlier unresolved message and makes
                // comments optional. This branch does not return, so control goes on to open the
                // issue dialog below.
                if (it4.equals(target.getResources().getString(R.string.text_Feedback_issues_things_error))) {
                    this_.unresolvedMessage = null;
                    this_.validateComments = true;
                    this_.reportViewModel.setCommentsRequired(false);
                } else if (Arrays.asList(this_.commonIssues).contains(it4)) {
                    this_.unresolvedMessage = null;
                    this_.validateComments = true;
                    this_.reportViewModel.setCommentsError(this_.getResources().getString(R.string.text_Feedback_issues_things_error));
                    this_.reportViewModel.setCommentsRequired(true);
                    return Unit.INSTANCE;
                }
                // Any other text, and the generic error text from the first branch, opens the
                // issue dialog for the chosen string.
                IssueDialog.show(this_.getSupportFragmentManager(), it4);
                // When the dialog posts a result under REQUEST_KEY, its message string becomes
                // unresolvedMessage. The activity is the lifecycle owner for this listener.
                this_.getSupportFragmentManager().setFragmentResultListener(IssueDialog.REQUEST_KEY, this_, (key, result) -> this_.unresolvedMessage = result.getString(IssueDialog.KEY_MESSAGE));
                return Unit.INSTANCE;
            case 5:
                // Unboxing throws NullPointerException if p is null.
                boolean value = ((Boolean)p).booleanValue();
                final SettingsActivity settingsActivity = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                // Only switching off acts: debug settings are reset and the alphaValue state is
                // set to false. Switching on changes nothing here.
                if (!value) {
                    String[] strArr = SettingsActivity.navigationPositionForwardValues;
                    settingsActivity.resetDebugSettings();
                    MutableState g = (MutableState)settingsActivity.settingsState.alphaValue;
                    Boolean false0 = Boolean.FALSE;
                    g.setValue(false0);
                }
                return Unit.INSTANCE;
            case 6:
                // The value is both the stored selection and an index into the navigation mode
                // values array.
                int value2 = ((Number)p).intValue();
                final SettingsActivity settingsActivity2 = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                String[] navigationModeOptionValues = settingsActivity2.getResources().getStringArray(R.array.navigation_mode_values_array);
                ((MutableIntState)settingsActivity2.settingsState.scaleY).setIntValue(value2);
                // The state was already set on the line above. An index outside the array, such as
                // 3 for a three-entry array, leaves that state changed while this call throws
                // ArrayIndexOutOfBoundsException and no preference is written.
                Utils.setNavigationMode(settingsActivity2, navigationModeOptionValues[value2]);
                return Unit.INSTANCE;
            case 7:
                // p is read twice, unboxed for the preference and kept boxed for the Compose
                // state, so both get the same value.
                boolean value3 = ((Boolean)p).booleanValue();
                final SettingsActivity settingsActivity3 = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                Boolean value4 = (Boolean)p;
                ((MutableState)settingsActivity3.settingsState.rotationValue).setValue(value4);
                Utils.setIsShowDebugMarkerEnabled(settingsActivity3, value3);
                return Unit.INSTANCE;
            case 8:
                // Same pattern as the debug marker toggle above, applied to the testing view flag.
                boolean value5 = ((Boolean)p).booleanValue();
                final SettingsActivity settingsActivity4 = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                Boolean value6 = (Boolean)p;
                ((MutableState)settingsActivity4.settingsState.visibleFlag).setValue(value6);
                Utils.setIsTestingViewEnabled(settingsActivity4, value5);
                return Unit.INSTANCE;
            case 9:
                // Same pattern again, for the accelerometer usage flag.
                boolean value7 = ((Boolean)p).booleanValue();
                final SettingsActivity settingsActivity5 = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                Boolean value8 = (Boolean)p;
                ((MutableState)settingsActivity5.settingsState.enabledFlag).setValue(value8);
                Utils.setIsAccelerometerUsageEnabled(settingsActivity5, value7);
                return Unit.INSTANCE;
            case 10:
                // The state is updated before the array lookup, so an out-of-range index throws
                // after the selection has already changed, as in the navigation mode case.
                int index = ((Number)p).intValue();
                final SettingsActivity activity = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                ((MutableIntState)activity.settingsState.pivotX).setIntValue(index);
                Utils.setNavigationPositionForward(activity, SettingsActivity.navigationPositionForwardValues[index]);
                return Unit.INSTANCE;
            case 11:
                int index2 = ((Number)p).intValue();
                final SettingsActivity activity2 = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                ((MutableIntState)activity2.settingsState.pivotY).setIntValue(index2);
                // Same ordering as the forward position case, using the bearing tolerance values
                // array.
                Utils.setNavigationBearingTolerance(activity2, SettingsActivity.navigationBearingToleranceValues[index2]);
                return Unit.INSTANCE;
            case 12:
                int index3 = ((Number)p).intValue();
                final SettingsActivity activity3 = ((SettingsActivityNavigator)((SettingsActions)this.receiver)).activity;
                ((MutableIntState)activity3.settingsState.offsetX).setIntValue(index3);
                // The value read here is the one logged below. An out-of-range index throws before
                // either the preference or the analytics event is written.
                Utils.setMapAppearanceValue(activity3, activity3.mapAppearanceValues[index3]);
                // The event text ends with the chosen value. Index 0, for example, logs "MR
                // SettingsActivity to " followed by mapAppearanceValues[0].
                SettingsActivity.logAnalyticsEvent("user_activity",
                        AnalyticsConstants.getAnalyticsBundle("Map Resolution(MR)", "MR SettingsActivity",
                        "MR SettingsActivity to " + activity3.mapAppearanceValues[index3]));
                return Unit.INSTANCE;
            case 18:
                String busStopId = (String)p;
                final TransitViewModel viewModel5 = (TransitViewModel)this.receiver;
                // The string goes straight to setCountry, and uiState is not read here.
                viewModel5.setCountry(busStopId);
                return Unit.INSTANCE;
            case 19:
                final Trip2 trip = (Trip2)p;
                // getClass rejects a null trip with NullPointerException.
                trip.getClass();
                final TransitViewModel viewModel6 = (TransitViewModel)this.receiver;
                viewModel6.getClass();
                final String tripId2 = trip.tripId;
                final MutableStateFlow _state3 = viewModel6.uiState;
                // Expansion changes only while the current page is an ErrorTrackingEvent. On any
                // other page the call does nothing.
                final TrackingEvent currentStep3 = ((TransitExploreState)_state3.getValue()).getCurrentPage();
                ErrorTrackingEvent currentTripStep3 = null;
                if (currentStep3 instanceof ErrorTrackingEvent) currentTripStep3 = (ErrorTrackingEvent)currentStep3;
                else currentTripStep3 = null;

                if (currentTripStep3 != null) {
                    // The trip's entry in expandedTrips decides the toggle. An absent or failed
                    // entry starts a load, and any other state, loading included, collapses the
                    // trip.
                    DeparturesState tripStopState = (DeparturesState)((TransitExploreState)_state3.getValue()).schedule.expandedTrips.get(tripId2);
                    if (tripStopState == null || tripStopState instanceof DeparturesFailed) {
                        // The event records the vehicle of the line on the current page, not
                        // anything taken from the trip.
                        viewModel6.trackEvent("Trip Stops", currentTripStep3.line.vehicle.name());

                        Object snapshot6;
                        Object snapshot7;
                        TransitExploreState it10;
                        ScheduleState e2;
                        Object filteredMap3;
                        // Each pass rebuilds the map from a fresh snapshot. If another writer
                        // changes uiState between getValue and compareAndSet, the loop retries on
                        // that newer state instead of overwriting it.
                        do {
                            snapshot6 = _state3.getValue();
                            snapshot7 = (TransitExploreState)snapshot6;
                            it10 = (TransitExploreState)snapshot7;
                            e2 = it10.schedule;
                            Map k = e2.expandedTrips;
                            DeparturesLoading loading = DeparturesLoading.INSTANCE;
                            k.getClass();
                            // An empty map becomes an immutable singleton holding the loading
                            // marker. Otherwise a LinkedHashMap copy keeps the existing entries in
                            // order and adds or replaces this trip's entry.
                            if (k.isEmpty()) {
                                filteredMap3 = Collections.singletonMap(tripId2, loading);
                                filteredMap3.getClass();
                            }
                            else {
                                LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>(k);
                                Map li = (Map)linkedHashMap;
                                li.put(tripId2, loading);
                                filteredMap3 = li;
                            }
                        } while (!_state3.compareAndSet(snapshot6, TransitExploreState.copy((TransitExploreState)snapshot7, false, null, null, null, ScheduleState.copy(e2, null, null, null, false, false, false, null, false, false, (Map)filteredMap3, null, null, null, 15359), null, null, null, null, null, null, false, 4079)));
                        // The load is launched in the view model's scope only after the loading
                        // marker is stored, so state already shows this trip as loading.
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel6), null, null, TripStopsLoadKt.tripStopsLoad(viewModel6, currentTripStep3, trip), 3);
                    }
                    else {
                        // Reached for any stored state other than absent or failed. A trip that is
                        // still loading is collapsed too.
                        Object snapshot8, snapshot9;
                        TransitExploreState it20;
                        ScheduleState e3;
                        Object filteredMap4;
                        do {
                            snapshot8 = _state3.getValue();
                            snapshot9 = (TransitExploreState)snapshot8;
                            it20 = (TransitExploreState)snapshot9;
                            e3 = it20.schedule;
                            Map k2 = e3.expandedTrips;
                            k2.getClass();
                            // Removal works on a copy, so the map inside the snapshot stays
                            // unchanged if compareAndSet fails and the loop retries.
                            LinkedHashMap m = new LinkedHashMap<Object, Object>(k2);
                            Map variant = (Map)m;
                            variant.remove(tripId2);
                            // The result is normalized by size. Empty becomes the empty map, one entry
                            // becomes a singleton map, and larger maps keep the copy.
                            int size = variant.size();
                            switch (size) {
                                case 0:
                                    filteredMap4 = MapsKt.emptyMap();
                                    break;
                                case 1:
                                    // variant and m are the same map, so with one entry left, m's
                                    // first entry is the only entry. For example, removing "a"
                                    // from {a, b} leaves a singleton map of b.
                                    Map.Entry<Object, Object> entry = (Map.Entry)m.entrySet().iterator().next();
                                    filteredMap4 = Collections.singletonMap(entry.getKey(), entry.getValue());
                                    filteredMap4.getClass();
                                    break;
                                default:
                                    filteredMap4 = variant;
                                    break;
                            }
                        } while (!_state3.compareAndSet(snapshot8, TransitExploreState.copy((TransitExploreState)snapshot9, false, null, null, null, ScheduleState.copy(e3, null, null, null, false, false, false, null, false, false, (Map)filteredMap4, null, null, null, 15359), null, null, null, null, null, null, false, 4079)));
                    }
                }
                return Unit.INSTANCE;
            case 20:
                final Trip2 trip2 = (Trip2)p;
                trip2.getClass();
                final TransitViewModel viewModel7 = (TransitViewModel)this.receiver;
                viewModel7.getClass();
                final MutableStateFlow _state4 = viewModel7.uiState;
                final TrackingEvent currentStep4 = ((TransitExploreState)_state4.getValue()).getCurrentPage();
                ErrorTrackingEvent currentTripStep4 = null;
                if (currentStep4 instanceof ErrorTrackingEvent) currentTripStep4 = (ErrorTrackingEvent)currentStep4;
                else currentTripStep4 = null;

                // Opening the trip on the map also requires an ErrorTrackingEvent page. Otherwise
                // nothing is tracked or opened.
                if (currentTripStep4 != null) {
                    final TransitLine e4 = currentTripStep4.line;
                    viewModel7.trackEvent("Trip On Map", e4.vehicle.name());

                    // The label comes from tripEntries, so a trip without an entry opens with a
                    // null description.
                    final TripEntry liveTripState = (TripEntry)((TransitExploreState)_state4.getValue()).schedule.tripEntries.get(trip2.tripId);
                    String description = null;
                    if (liveTripState != null) description = liveTripState.label;

                    viewModel7.openStop(e4, description, trip2.tripId);
                }
                return Unit.INSTANCE;
            case 21:
                final int dirId = ((Number)p).intValue();
                final TransitViewModel vm5 = (TransitViewModel)this.receiver;
                vm5.getClass();

                // Direction changes are tracked with no detail value.
                vm5.trackEvent("Direction", null);

                final MutableStateFlow _state5 = vm5.uiState;
                Object snapshot10, snapshot11;
                TransitExploreState it25;
                TransitLineDetails tripSolutionState;
                // The line copy passes dirId in the slot where the variant case passes 0, passes 0
                // where that case passes its id, and installs an empty list. Choosing a direction
                // therefore resets those fields together.
                do {
                    snapshot10 = _state5.getValue();
                    snapshot11 = (TransitExploreState)snapshot10;
                    it25 = (TransitExploreState)snapshot11;
                    tripSolutionState = it25.line;
                }
                while (!_state5.compareAndSet(snapshot10, TransitExploreState.copy((TransitExploreState)snapshot11, false, null, null, TransitLineDetails.copy(tripSolutionState, null, null, dirId, 0, EmptyLists.INSTANCE, null, 199), null, null, null, null, null, null, null, false, 4087)));

                // The page is read from state after the write. The timetable reopens only when
                // that page is a LineWrapper.
                Object current = ((TransitExploreState)_state5.getValue()).getCurrentPage();
                LineWrapper routeStep = null;
                if (current instanceof LineWrapper) routeStep = (LineWrapper)current;

                if (routeStep != null) vm5.openTimetable(routeStep.line);
                return Unit.INSTANCE;
            case 22:
                final int id = ((Number)p).intValue();
                final TransitViewModel vm6 = (TransitViewModel)this.receiver;
                vm6.getClass();

                vm6.trackEvent("Variant", null);

                final MutableStateFlow _state6 = vm6.uiState;
                Object snapshot12, snapshot13;
                TransitExploreState it15;
                TransitLineDetails tripSolutionState2;
                // Mirror of the direction case: 0 goes in the direction slot and the chosen id in
                // the next slot, with the list emptied again.
                do {
                    snapshot12 = _state6.getValue();
                    snapshot13 = (TransitExploreState)snapshot12;
                    it15 = (TransitExploreState)snapshot13;
                    tripSolutionState2 = it15.line;
                }
                while (!_state6.compareAndSet(snapshot12, TransitExploreState.copy((TransitExploreState)snapshot13, false, null, null, TransitLineDetails.copy(tripSolutionState2, null, null, 0, id, EmptyLists.INSTANCE, null, 207), null, null, null, null, null, null, null, false, 4087)));

                // As with direction, the timetable reopens only if the current page after the
                // write is a LineWrapper.
                final TrackingEvent currentStep5 = ((TransitExploreState)_state6.getValue()).getCurrentPage();
                LineWrapper routeStep2 = null;

                if (currentStep5 instanceof LineWrapper) routeStep2 = (LineWrapper)currentStep5;

                if (routeStep2 != null) vm6.openTimetable(routeStep2.line);
                return Unit.INSTANCE;
            case 23:
                final StopInfo di = (StopInfo)p;
                di.getClass();

                final TransitViewModel vm7 = (TransitViewModel)this.receiver;
                vm7.getClass();

                // A stop tap acts only while the current page is a LineWrapper.
                final TrackingEvent _currentStep = ((TransitExploreState)vm7.uiState.getValue()).getCurrentPage();
                LineWrapper currentRouteStep = null;

                if (_currentStep instanceof LineWrapper) currentRouteStep = (LineWrapper)_currentStep;

                if (currentRouteStep != null){
                    final TransitLine cs = currentRouteStep.line;
                    vm7.trackEvent("Stop", cs.vehicle.name());

                    // The banner wraps the tapped stop's name and its id as a one-element list, in
                    // the current line's region. Loading then restarts.
                    vm7.addBanner(new TransitStop(di.name, CollectionUtils.singletonList(di.stopId), cs.region, null));
                    vm7.restartLoading();
                }
                return Unit.INSTANCE;
            case 24:
                final TransportType kind1 = (TransportType)p;
                final TransitViewModel viewModel8 = (TransitViewModel)this.receiver;
                final MutableStateFlow _state7 = viewModel8.uiState;
                final TrackingEvent currentStep6 = ((TransitExploreState)_state7.getValue()).getCurrentPage();
                // This acts only while the current step is a NearbyState. There is no getClass
                // check, so a null kind is valid here.
                if (currentStep6 instanceof NearbyState) {
                    // A null kind is logged as All, and the new NearbyState receives the null kind
                    // unchanged.
                    String kindString = "All";
                    if (kind1 != null) kindString = kind1.name();

                    viewModel8.trackEvent("Nearby Kind", kindString);

                    final TransportType kind2 = kind1;
                    Object snapshot14, snapshot15;
                    // The new NearbyState is appended after a copy of the existing pages. The
                    // page-type check above is not repeated when the loop retries.
                    do {
                        snapshot14 = _state7.getValue();
                        snapshot15 = (TransitExploreState)snapshot14;
                    }
                    while (!_state7.compareAndSet(snapshot14, TransitExploreState.copy((TransitExploreState)snapshot15, false, ListUtils.plus(ListUtils.copyList(((TransitExploreState)snapshot15).pages), new NearbyState(kind2)), null, null, null, null, null, null, null, null, null, false, 4093)));
                }
                return Unit.INSTANCE;

            case 25:

                // Tracks the line's vehicle, pushes an ErrorTrackingEvent banner for the line and
                // loads today's schedule, in that order.
                final TransitLine line = (TransitLine)p;
                line.getClass();
                final TransitViewModel viewModel9 = (TransitViewModel)this.receiver;
                viewModel9.getClass();

                viewModel9.trackEvent("Line", line.vehicle.name());
                viewModel9.addBanner(new ErrorTrackingEvent(line));

                viewModel9.loadSchedule(line, ScheduleDay.Today, null);
                return Unit.INSTANCE;
            case 26:
                // Same steps as the case above.
                final TransitLine line2 = (TransitLine)p;
                line2.getClass();
                final TransitViewModel viewModel10 = (TransitViewModel)this.receiver;
                viewModel10.getClass();

                viewModel10.trackEvent("Line", line2.vehicle.name());
                viewModel10.addBanner(new ErrorTrackingEvent(line2));

                viewModel10.loadSchedule(line2, ScheduleDay.Today, null);
                return Unit.INSTANCE;
            case 16:
                final TransportType kind = (TransportType)p;
                // Unlike the nearby case, a null kind throws NullPointerException here.
                kind.getClass();
                final TransitViewModel viewModel3 = (TransitViewModel)this.receiver;
                viewModel3.getClass();
                final MutableStateFlow _state = viewModel3.uiState;
                final TrackingEvent currentStep = ((TransitExploreState)_state.getValue()).getCurrentPage();
                LinesState currentSearchStep = null;
                if (currentStep instanceof LinesState) currentSearchStep = (LinesState)currentStep;

                // Picking the kind already shown does nothing, and so does any page that is not a
                // LinesState.
                if (currentSearchStep != null && currentSearchStep.kind != kind) {
                    viewModel3.trackEvent("Kind", kind.name());
                    Object snapshot1, snapshot2;
                    do {
                        snapshot1 = _state.getValue();
                        snapshot2 = (TransitExploreState)snapshot1;
                    } while (!_state.compareAndSet(snapshot1, TransitExploreState.copy((TransitExploreState)snapshot2, false, ListUtils.plus(ListUtils.copyList(((TransitExploreState)snapshot2).pages), new LinesState(kind)), null, null, null, null, null, null, null, null, null, false, 4093)));
                    // The search runs after the page is appended and uses the query held in state,
                    // together with the newly chosen kind.
                    viewModel3.searchStop(kind, ((TransitExploreState)_state.getValue()).lines.query);
                }
                return Unit.INSTANCE;
            case 27:
                String lineId = (String)p;
                final TransitViewModel viewModel11 = (TransitViewModel)this.receiver;
                // The string goes straight to setCountry, as in case 18.
                viewModel11.setCountry(lineId);
                return Unit.INSTANCE;
            case 28:
                String selectedId = (String)p;
                final TransitViewModel viewModel12 = (TransitViewModel)this.receiver;
                // Same forwarding as cases 18 and 27.
                viewModel12.setCountry(selectedId);
                return Unit.INSTANCE;
            default:
                // Every id without its own case lands here, so p must be a String and the receiver
                // a FeedbackCallbacks. A null issue throws at getClass.
                final String issue = (String)p;
                issue.getClass();
                final FeedbackCallbacks handler = (FeedbackCallbacks)this.receiver;
                handler.onIssueSelected(issue);
                return Unit.INSTANCE;
        }
    }
}
