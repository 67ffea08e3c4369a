/*
 * Routes single-argument callbacks from settings, error-report and transit screens to their
 * handlers, and the caseIndex fixed at construction picks the branch. Each instance wraps a bound
 * receiver held by the Kotlin function-reference base class. invoke casts that receiver and the
 * argument to the types its branch expects, so a mismatched pairing fails with a
 * ClassCastException. Settings branches write the new value into Compose state and then persist it
 * through Utils, while transit branches read TransitViewModel.uiState, replace it through a
 * compare-and-set retry loop where they change it, and then start follow-up loading. Every branch
 * returns Unit.
 */
package app.remoteconfig;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;

/**
 * Extending FunctionReferenceImpl makes each instance usable as a Kotlin function reference, and
 * its receiver field holds the object that the selected branch acts on.
 */
public final class ActionDispatcher5 extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch in invoke; values without their own case, including 1, 10, 11, 12, 14 and
     * 16, reach the default branch, which expects a FeedbackCallbacks receiver.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; caseIndex is the only state
     * this class adds and is final, so one instance always dispatches to the same branch.
     */
    public ActionDispatcher5(int argumentCount, Object o, Class clazz, String methodName, String methodSignature, int accessFlags, int caseIndex) {
        super(argumentCount, o, clazz, methodName, methodSignature, accessFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        // Shared locals are declared once for all branches: today feeds the schedule loads in
        // cases 22 and 23, and noLabel is the null label for case 17. linesState and lineState
        // start null, so a failed instanceof check leaves them null and the follow-up step is
        // skipped.
        ScheduleDay today = ScheduleDay.Today;
        String noLabel = null;
        LinesState linesState = null;
        LineWrapper lineState = null;
        Unit unit = Unit.INSTANCE;
        // The bound object kept by the function-reference base; each branch casts it to its own
        // expected type.
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0:
                {
                    String issue = (String) o;
                    ReportErrorActivity activity = ((ReportErrorHolder) receiver).activity;
                    int defaultSelection = ReportErrorActivity.defaultSelection;
                    // The generic error string clears any pending message, turns on comment
                    // validation and makes comments optional, then falls through to open the issue
                    // dialog below. A string found in commonIssues instead makes comments required
                    // with that error text and returns without a dialog.
                    if (issue.equals(activity.getResources().getString(R.string.text_Feedback_issues_things_error))) {
                        activity.unresolvedMessage = null;
                        activity.validateComments = true;
                        activity.reportViewModel.setCommentsRequired(false);
                    } else if (Arrays.asList(activity.commonIssues).contains(issue)) {
                        activity.unresolvedMessage = null;
                        activity.validateComments = true;
                        activity.reportViewModel.setCommentsError(activity.getResources().getString(R.string.text_Feedback_issues_things_error));
                        activity.reportViewModel.setCommentsRequired(true);
                        return unit;
                    }
                    // Any other issue, and also the generic error string, opens IssueDialog; the
                    // listener then stores the message returned under KEY_MESSAGE as
                    // unresolvedMessage, replacing the null set above.
                    IssueDialog.show(activity.getSupportFragmentManager(), issue);
                    activity.getSupportFragmentManager().setFragmentResultListener(IssueDialog.REQUEST_KEY, activity, (key, result) -> activity.unresolvedMessage = result.getString(IssueDialog.KEY_MESSAGE));
                    return unit;
                }
            case 2:
                {
                    boolean enabled = (Boolean) o;
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    // Only switching off has an effect: debug settings are reset and alphaValue is
                    // set to false, while switching on changes nothing here.
                    if (!enabled) {
                        String[] forwardValues = SettingsActivity.navigationPositionForwardValues;
                        activity.resetDebugSettings();
                        Boolean disabled = Boolean.FALSE;
                        ((MutableState) activity.settingsState.alphaValue).setValue(disabled);
                    }
                    return unit;
                }
            case 3:
                {
                    int index = ((Number) o).intValue();
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    // index must be a valid position in this resource array; it is stored in
                    // scaleY as is, and the entry at that position (the second entry for index 1,
                    // for example) is persisted as the navigation mode.
                    String[] stringArray = activity.getResources().getStringArray(R.array.navigation_mode_values_array);
                    ((MutableIntState) activity.settingsState.scaleY).setIntValue(index);
                    Utils.setNavigationMode(activity, stringArray[index]);
                    return unit;
                }
            case 4:
                {
                    Boolean value = (Boolean) o;
                    boolean enabled = value;
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    ((MutableState) activity.settingsState.rotationValue).setValue(value);
                    Utils.setIsShowDebugMarkerEnabled(activity, enabled);
                    return unit;
                }
            case 5:
                {
                    Boolean value = (Boolean) o;
                    boolean enabled = value;
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    ((MutableState) activity.settingsState.visibleFlag).setValue(value);
                    Utils.setIsTestingViewEnabled(activity, enabled);
                    return unit;
                }
            case 6:
                {
                    Boolean value = (Boolean) o;
                    boolean enabled = value;
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    ((MutableState) activity.settingsState.enabledFlag).setValue(value);
                    Utils.setIsAccelerometerUsageEnabled(activity, enabled);
                    return unit;
                }
            case 7:
                {
                    int index = ((Number) o).intValue();
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    ((MutableIntState) activity.settingsState.pivotX).setIntValue(index);
                    Utils.setNavigationPositionForward(activity, SettingsActivity.navigationPositionForwardValues[index]);
                    return unit;
                }
            case 8:
                {
                    int index = ((Number) o).intValue();
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    ((MutableIntState) activity.settingsState.pivotY).setIntValue(index);
                    Utils.setNavigationBearingTolerance(activity, SettingsActivity.navigationBearingToleranceValues[index]);
                    return unit;
                }
            case 9:
                {
                    int index = ((Number) o).intValue();
                    SettingsActivity activity = ((SettingsActivityNavigator) receiver).activity;
                    ((MutableIntState) activity.settingsState.offsetX).setIntValue(index);
                    Utils.setMapAppearanceValue(activity, activity.mapAppearanceValues[index]);
                    // The event label ends with the chosen appearance value, for example "MR
                    // SettingsActivity to " followed by that array entry.
                    SettingsActivity.logAnalyticsEvent("user_activity",
                            AnalyticsConstants.getAnalyticsBundle("Map Resolution(MR)", "MR SettingsActivity",
                            "MR SettingsActivity to " + activity.mapAppearanceValues[index]));
                    return unit;
                }
            case 13:
                {
                    TransportType kind = (TransportType) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    if (page instanceof LinesState) {
                        linesState = (LinesState) page;
                    }
                    // Acts only on a lines page whose kind differs from the one picked, so picking
                    // the current kind again pushes no page and runs no search.
                    if (linesState != null && linesState.kind != kind) {
                        viewModel.trackEvent("Kind", kind.name());
                        // The new state is rebuilt from a fresh read on each attempt, so an update
                        // that another writer makes between read and write is kept rather than
                        // overwritten. The page list is copied and extended with a new LinesState,
                        // which leaves the old list as it was.
                        Object current;
                        TransitExploreState state;
                        // Retry until the compare-and-set wins
                        do {
                            current = uiState.getValue();
                            state = (TransitExploreState) current;
                        } while (!uiState.compareAndSet(current,
                                TransitExploreState.copy(state, false, ListUtils.plus(ListUtils.copyList(state.pages), new LinesState(kind)), null, null, null, null, null, null,
                                null, null, null, false, 4093)));
                        // The query is read after the compare-and-set has succeeded, so the search
                        // runs against the state just written.
                        viewModel.searchStop(kind, ((TransitExploreState) uiState.getValue()).lines.query);
                    }
                    return unit;
                }
            case 15:
                {
                    String country = (String) o;
                    ((TransitViewModel) receiver).setCountry(country);
                    return unit;
                }
            case 17:
                {
                    Trip2 trip = (Trip2) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    ErrorTrackingEvent linePage;
                    if (page instanceof ErrorTrackingEvent) {
                        linePage = (ErrorTrackingEvent) page;
                    } else {
                        linePage = null;
                    }
                    // Only a page of type ErrorTrackingEvent carries the line needed here; on any
                    // other page the trip selection is ignored.
                    if (linePage != null) {
                        TransitLine line = linePage.line;
                        viewModel.trackEvent("Trip On Map", line.vehicle.name());
                        // The trip's label is looked up in the loaded schedule by tripId; when the
                        // schedule has no entry for that id, openStop gets a null label but still
                        // receives the tripId.
                        TripEntry tripEntry = (TripEntry) ((TransitExploreState) uiState.getValue()).schedule.tripEntries.get(trip.tripId);
                        viewModel.openStop(line, tripEntry != null ? tripEntry.label : noLabel, trip.tripId);
                    }
                    return unit;
                }
            case 18:
                {
                    int direction = ((Number) o).intValue();
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    // Tracked before the update, so the event is sent even when the timetable is
                    // not reopened afterwards.
                    viewModel.trackEvent("Direction", null);
                    MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    TransitExploreState state;
                    // The chosen direction goes into the line details, with 0 in the slot that
                    // case 19 fills with the variant and an empty list, so picking a direction
                    // resets that selection. The same retry loop as in case 13 keeps concurrent
                    // writes.
                    do {
                        current = uiState.getValue();
                        state = (TransitExploreState) current;
                    } while (!uiState.compareAndSet(current,
                            TransitExploreState.copy(state, false, null, null, TransitLineDetails.copy(state.line, null, null, direction, 0, EmptyLists.INSTANCE, null, 199), null,
                            null, null, null, null, null, null, false, 4087)));
                    // The timetable reloads only if the page current after the update is a
                    // LineWrapper; otherwise the new direction is stored without a reload.
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    if (page instanceof LineWrapper) {
                        lineState = (LineWrapper) page;
                    }
                    if (lineState != null) {
                        viewModel.openTimetable(lineState.line);
                    }
                    return unit;
                }
            case 19:
                {
                    int variant = ((Number) o).intValue();
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Variant", null);
                    MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    TransitExploreState state;
                    // Mirrors case 18: 0 goes into the direction slot and the chosen variant into
                    // its own, with the same empty list, followed by the same conditional
                    // timetable reload.
                    do {
                        current = uiState.getValue();
                        state = (TransitExploreState) current;
                    } while (!uiState.compareAndSet(current,
                            TransitExploreState.copy(state, false, null, null, TransitLineDetails.copy(state.line, null, null, 0, variant, EmptyLists.INSTANCE, null, 207), null,
                            null, null, null, null, null, null, false, 4087)));
                    TrackingEvent page = ((TransitExploreState) uiState.getValue()).getCurrentPage();
                    if (page instanceof LineWrapper) {
                        lineState = (LineWrapper) page;
                    }
                    if (lineState != null) {
                        viewModel.openTimetable(lineState.line);
                    }
                    return unit;
                }
            case 20:
                {
                    StopInfo stopInfo = (StopInfo) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    TrackingEvent page = ((TransitExploreState) viewModel.uiState.getValue()).getCurrentPage();
                    LineWrapper currentLine;
                    if (page instanceof LineWrapper) {
                        currentLine = (LineWrapper) page;
                    } else {
                        currentLine = null;
                    }
                    // Outside a line page the stop pick does nothing. On a line page, a banner for
                    // the stop is added with a one-element stop-id list and the line's region, and
                    // loading restarts so it reflects that stop.
                    if (currentLine != null) {
                        TransitLine line = currentLine.line;
                        viewModel.trackEvent("Stop", line.vehicle.name());
                        viewModel.addBanner(new TransitStop(stopInfo.name, CollectionUtils.singletonList(stopInfo.stopId), line.region, null));
                        viewModel.restartLoading();
                    }
                    return unit;
                }
            case 21:
                {
                    TransportType kind = (TransportType) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    // Only a nearby page reacts here. Unlike case 13 there is no check against the
                    // current kind, so picking the same kind again still pushes another
                    // NearbyState onto the page list.
                    if (((TransitExploreState) uiState.getValue()).getCurrentPage() instanceof NearbyState) {
                        String kindName;
                        // A null kind means no filter and is tracked under the label All.
                        if (kind == null || (kindName = kind.name()) == null) {
                            kindName = "All";
                        }
                        viewModel.trackEvent("Nearby Kind", kindName);
                        Object current;
                        TransitExploreState state;
                        do {
                            current = uiState.getValue();
                            state = (TransitExploreState) current;
                        } while (!uiState.compareAndSet(current,
                                TransitExploreState.copy(state, false, ListUtils.plus(ListUtils.copyList(state.pages), new NearbyState(kind)), null, null, null, null, null, null,
                                null, null, null, false, 4093)));
                    }
                    return unit;
                }
            case 22:
                {
                    TransitLine transitLine = (TransitLine) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Line", transitLine.vehicle.name());
                    // Cases 22 and 23 run identical steps: track the line's vehicle name, add a
                    // banner page for the line, and load today's schedule with null as the third
                    // argument.
                    viewModel.addBanner(new ErrorTrackingEvent(transitLine));
                    viewModel.loadSchedule(transitLine, today, null);
                    return unit;
                }
            case 23:
                {
                    TransitLine transitLine = (TransitLine) o;
                    TransitViewModel viewModel = (TransitViewModel) receiver;
                    viewModel.trackEvent("Line", transitLine.vehicle.name());
                    viewModel.addBanner(new ErrorTrackingEvent(transitLine));
                    viewModel.loadSchedule(transitLine, today, null);
                    return unit;
                }
            case 24:
                {
                    // Cases 15, 24 and 25 each pass the country string to setCountry unchanged.
                    String country = (String) o;
                    ((TransitViewModel) receiver).setCountry(country);
                    return unit;
                }
            case 25:
                {
                    String country = (String) o;
                    ((TransitViewModel) receiver).setCountry(country);
                    return unit;
                }
            default:
                {
                    // Any caseIndex without a case above ends here, so receiver must then be a
                    // FeedbackCallbacks, or the cast fails before onIssueSelected runs.
                    String issue = (String) o;
                    ((FeedbackCallbacks) receiver).onIssueSelected(issue);
                    return unit;
                }
        }
    }
}
