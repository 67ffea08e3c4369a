package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import android.content.Context;

import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Runs one of several captured actions, chosen by kind, on the given argument.
public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 1:
                ItemListHolder itemListHolder = (ItemListHolder) obj3;
                Function1 itemCallback = (Function1) obj2;
                LazyListScope listBuilder = (LazyListScope) obj;
                listBuilder.getClass();
                List items = itemListHolder.items;
                listBuilder.items(items.size(), null, new ListContentTypeLambda(items, 9), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemContentLambda(items, itemCallback, itemListHolder, 1)));
                return unitValue;
            case 2:
                ((MutableState) ((InsetsStateHolder) obj3).state).setValue(WindowInsetsKt.union((WindowInsets) obj2, (WindowInsets) obj));
                return unitValue;
            case 3:
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                SemanticsHelpers.setWeight(semanticsReceiver, 1.0f);
                String str = (String) obj3;
                // A null label is skipped, not set as empty; weight and click action are set
                // either way.
                if (str != null) {
                    SemanticsHelpers.setLabel(semanticsReceiver, str);
                }
                SemanticsPropertiesKt.onClick(semanticsReceiver, null, () -> { ((Function0) obj2).invoke(); return Boolean.TRUE; });
                return unitValue;
            case 5:
                // The argument is the opt-out flag, so true means analytics are disabled.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((MutableState) obj2).setValue(Boolean.valueOf(booleanValue));
                SettingsActivity settingsActivity = (SettingsActivity) ((SettingsActivityNavigator) obj3).activity;
                // The event is logged before the opt-out is saved, so turning analytics off still
                // reports that change.
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Data Privacy(DP)", "DP SettingsActivity " + (!booleanValue), null));
                Preferences.saveAnalyticsDisabled(settingsActivity, booleanValue);
                AnalyticsHelper.getInstance().setAppOptOut(settingsActivity, booleanValue);
                // Collection is turned on exactly when the opt-out flag is false.
                AnalyticsHelper.getInstance().setAnalyticsCollectionEnabled(!booleanValue);
                return unitValue;
            case 6:
                LazyGridScope gridBuilder = (LazyGridScope) obj;
                ArrayList arrayList = (ArrayList) obj3;
                gridBuilder.getClass();
                gridBuilder.items(arrayList.size(), null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(42270413, true, new ContentLambda17(11, arrayList, (ContentClickHandler) obj2)));
                return unitValue;
            case 8:
                Density densityScope = (Density) obj;
                densityScope.getClass();
                // Vertical offset from the bottom of the bounds: 20 px-converted units, plus 16
                // more scaled by one minus the animated value. With a value of 0 it is bottom +
                // toPx(36); with 1 it is bottom + toPx(20).
                float bottom = ((Rect) obj3).getBottom();
                float topOffset = Densities.toPx(densityScope, 20.0f) + bottom;
                float remaining = 1.0f - ((Number) ((State) obj2).getValue()).floatValue();
                // Only the low 32 bits get the rounded number, so the packed x part is zero.
                return new PackedOffset(MathKt.roundToInt(Densities.toPx(densityScope, 16.0f) * remaining + topOffset) & 0xffffffffL);
            case 9:
                RenderContext renderContext = (RenderContext) obj;
                renderContext.getClass();
                ((RenderHost) obj3).renderer.render(renderContext, (RenderParams) obj2);
                return unitValue;
            case 11:
                PackedSize2 packedSize = (PackedSize2) obj;
                float floatValue = ((Number) ((Function0) obj3).invoke()).floatValue();
                // Width and height are stored as float bits in the high and low 32 bits.
                float scaledWidth = Float.intBitsToFloat((int) (packedSize.packed >> 32)) * floatValue;
                float scaledHeight = Float.intBitsToFloat((int) (packedSize.packed & 0xffffffffL)) * floatValue;
                MutableState sizeState = (MutableState) obj2;
                // The state is written only when a scaled dimension differs, so equal sizes cause
                // no new write.
                if (Float.intBitsToFloat((int) (((PackedSize2) sizeState.getValue()).packed >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((PackedSize2) sizeState.getValue()).packed & 0xffffffffL)) != scaledHeight) {
                    long widthBits = Float.floatToRawIntBits(scaledWidth);
                    // Raw float bits are packed back the same way: width high, height low.
                    sizeState.setValue(new PackedSize2(Float.floatToRawIntBits(scaledHeight) & 0xffffffffL | widthBits << 32));
                }
                return unitValue;
            case 17:
                List list4 = (List) obj3;
                LazyListScope historyBuilder = (LazyListScope) obj;
                historyBuilder.getClass();
                historyBuilder.item("title", null, (Function3) HistoryComposables.title);
                KeyLambda keyLambda = new KeyLambda(26);
                historyBuilder.items(list4.size(), new ItemKeyLambda(22, keyLambda, list4), new ListContentTypeLambda(list4, 16), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HistoryItemContent(list4, (OffsetDateTime) obj2, 0)));
                return unitValue;
            case 18:
                ((Boolean) obj).booleanValue();
                ((Function1) obj3).invoke(obj2);
                return unitValue;
            case 19:
                // The two-argument remove only deletes the entry if it still maps to this same
                // pending request, so a newer request for the key is kept.
                StringRequestRegistry.inFlight.remove((String) obj3, (Deferred) obj2);
                return unitValue;
            case 20:
                HttpCache.inFlight.remove((HttpUrl) obj3, (Deferred) obj2);
                return unitValue;
            case 21:
                ((Boolean) obj).getClass();
                ((Function1) ((State) obj3).getValue()).invoke(new NotificationToggleEvent((Boolean) ((State) obj2).getValue()));
                return unitValue;
            case 22:
                TransitNavState rideState = (TransitNavState) obj3;
                TransitAlertFormatter rideActions = (TransitAlertFormatter) obj2;
                LazyListScope rideBuilder = (LazyListScope) obj;
                rideBuilder.getClass();
                RouteLeg currentEntry = rideState.currentLegPoint();
                NavStage status = rideState.phase;
                TransitLeg entrySegment;
                SegmentDetails segmentDetails;
                List alerts;
                if (currentEntry != null && (entrySegment = (TransitLeg) currentEntry.leg) != null
                        && (segmentDetails = rideState.segmentDetails(entrySegment)) != null) {
                    alerts = segmentDetails.alerts;
                } else {
                    alerts = null;
                }
                // A missing list is treated as empty so the alerts section is skipped with no null
                // checks.
                if (alerts == null) {
                    alerts = EmptyList.INSTANCE;
                }
                if (!alerts.isEmpty()) {
                    rideBuilder.item("alerts-title", null, (Function3) RideComposables.alertsTitle);
                    AlertKeyLambda alertKey = new AlertKeyLambda(11);
                    rideBuilder.items(alerts.size(), new ItemKeyLambda(23, alertKey, alerts), new ListContentTypeLambda(alerts, 17), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new AlertListContent(alerts, 1)));
                }
                if (status == NavStage.Arrived) {
                    rideBuilder.item("summary", null, (Function3) ComposableLambdaKt.composableLambdaInstance(823516966, true, new SummaryContent(rideState, rideActions, 1)));
                }
                NavStepState currentStep = rideState.currentLeg();
                TransitLeg rideSegment = currentStep instanceof TransitLeg ? (TransitLeg) currentStep : null;
                // A current segment only counts while the status is Ride.
                if (rideSegment == null || status != NavStage.Ride) {
                    rideSegment = null;
                }
                if (rideSegment != null) {
                    rideBuilder.item("stops-title", null, (Function3) RideComposables.stopsTitle);
                    rideBuilder.item("stops", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-359329938, true, new ComposeContentLambda8(rideState, rideSegment, rideActions, 4)));
                }
                if (status != NavStage.Arrived) {
                    rideBuilder.item("journey-title", null, (Function3) RideComposables.journeyTitle);
                    int stepIndex = rideState.legIndex;
                    // While a segment is shown under stops, it is skipped in the journey list so
                    // it is not listed twice.
                    if (rideSegment != null) {
                        stepIndex++;
                    }
                    List remainingSteps = CollectionHelpers.drop(rideState.journey.legs, stepIndex);
                    StepKeyLambda stepKey = new StepKeyLambda(stepIndex, 18);
                    rideBuilder.items(remainingSteps.size(), new ItemKeyLambda(24, stepKey, remainingSteps), new ListContentTypeLambda(remainingSteps, 18), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new JourneyStepContent(remainingSteps, stepIndex, rideState, rideActions)));
                    rideBuilder.item("arrive", null, (Function3) ComposableLambdaKt.composableLambdaInstance(511491661, true, new ArriveContent(22, rideState)));
                }
                return unitValue;
            case 23:
                IntRange range = (IntRange) obj3;
                MutableState uiState = (MutableState) obj2;
                float progress = ((Float) obj).floatValue();
                TransitOptions navState = (TransitOptions) uiState.getValue();
                int rangeStart = range.getFirst();
                // Maps progress onto the range: with first 10, last 30 and progress 0.5 the value
                // is 10 + round(0.5 * 20) = 20.
                uiState.setValue(TransitOptions.copy(navState, null, null, MathKt.roundToInt(progress * (range.getLast() - rangeStart)) + rangeStart, false, null, null, null, 123));
                return unitValue;
            case 24:
                return new SuspendResult(14, (MapController) obj3, (Context) obj2);
            default:
                return unitValue;
        }
    }
}
