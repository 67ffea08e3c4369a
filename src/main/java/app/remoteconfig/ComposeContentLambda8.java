/*
 * Builds the composable body for one of three screens, chosen by caseIndex. The constructor stores
 * three captured objects, and invoke casts them to the types its branch expects. Case 9 stacks
 * four animated feedback sections between spacers. Case 10 draws a connection row for each
 * connected wearable node. Any other index draws a wind card whose direction label comes from the
 * wind bearing. Each branch reads the change flags to decide whether to draw or to call
 * skipToGroupEnd and keep its earlier output.
 */
package app.remoteconfig;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.IntIterator;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.google.android.gms.wearable.Node;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogKt;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeContentLambda8 implements Function3 {

    /**
     * Only 9 and 10 have their own branch, so any other value, negative ones included, draws the
     * wind card.
     */
    public final int caseIndex;
    /**
     * The three captures mean different things in each branch: case 9 casts them to FlowLayout,
     * ComposeHost2 and the activity, case 10 to two States and the view model, and the default
     * branch to a String, a String[] and a WeatherResponse; a mismatched caseIndex throws
     * ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * caseIndex comes last in the argument order even though it is stored first.
     */
    public ComposeContentLambda8(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // invoke receives a scope or modifier, the composer, and a bit mask of change flags. The
        // cases return the shared Unit. Case 5 returns null when the search result is none
        // of its known kinds.
        int caseIndex = this.caseIndex;
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        // Only the default branch uses this value; it is ORed into the flags when the modifier
        // argument is unchanged.
        int changedFlag = 2;
        // A remembered slot holding this sentinel has never been written, so case 10 builds its
        // callbacks on first composition.
        Object initializationStatus = Composer.Companion.getEmpty();
        Modifier modifier = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        boolean defaultSkip = false;
        switch (caseIndex) {
            case 9: {
                FlowLayout flowLayout = (FlowLayout) first;
                ComposeHost2 node = (ComposeHost2) second;
                UserAppFeedbackActivity ctx = (UserAppFeedbackActivity) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                // Calling getClass throws NullPointerException if the scope is null, before
                // anything is drawn.
                scope.getClass();
                // Drawing may be skipped only when bit 4 is set and bit 0 is clear. For example,
                // 16 & 17 = 16 lets shouldExecute decide, while 17 & 17 = 17 always draws.
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    ButtonGroup.spacer(composer, PaddingUtils.height(modifier, 8.0f));
                    // The four sections use indices 0 to 3 with the same flags, 390. Each content
                    // lambda is remembered under its own key, and the last three share node.
                    RemoteConfigComposables2.drawAnimatedContent(0, 390, composer,
                            IntUtils.rememberLambda(1387203873, new OnboardingTextLambda(flowLayout, 11), composer),
                            null);
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, composer,
                            IntUtils.rememberLambda(-1663251446, new FeedbackContentLambda(node, 0), composer),
                            null);
                    RemoteConfigComposables2.drawAnimatedContent(2, 390, composer,
                            IntUtils.rememberLambda(-1069762775, new FeedbackScreenContent(node, ctx, 1), composer),
                            null);
                    RemoteConfigComposables2.drawAnimatedContent(3, 390, composer,
                            IntUtils.rememberLambda(-476274104, new FeedbackContentLambda(node, 1), composer),
                            null);
                    ButtonGroup.spacer(composer, PaddingUtils.height(modifier, 16.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                State connectedNodes = (State) first;
                WearConnectionViewModel viewModel = (WearConnectionViewModel) second;
                State appNodes = (State) third;
                Object scope = o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                Composer composer = uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    int index = 0;
                    // The loop keeps a manual index so that each row knows its position in the
                    // set's iteration order.
                    for (Object next : (Set) connectedNodes.getValue()) {
                        int nextIndex = index + 1;
                        // The index can only go negative after int overflow, in which case
                        // iteration stops with an exception.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Node wearNode = (Node) next;
                        // The row's flag is true when this node also appears in appNodes.
                        boolean contains = ((Set) appNodes.getValue()).contains(wearNode);
                        String displayName = wearNode.getDisplayName();
                        displayName.getClass();
                        int wearOpenApp = R.drawable.wear_open_app;
                        // Each callback is rebuilt only when the view model or node instance
                        // changes or the slot is still empty. Slots are read in sequence, so the
                        // two remembers must run in this same order on every composition.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(wearNode);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == initializationStatus) {
                            rememberedValue = new ConnectionLambda(viewModel, wearNode, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 primaryAction = (Function0) rememberedValue;
                        boolean changed2 = composer.changedInstance(viewModel) | composer.changedInstance(wearNode);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == initializationStatus) {
                            rememberedValue2 = new ConnectionLambda(viewModel, wearNode, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The total passed alongside index is read again from connectedNodes, so
                        // the row gets its position and the count.
                        WearConnectionDialogKt.ConnectionStatusRow(displayName, wearOpenApp, contains, primaryAction,
                                (Function0) rememberedValue2, index, ((Set) connectedNodes.getValue()).size(),
                                composer, 0, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String shortLabel = (String) first;
                String[] compassPoints = (String[]) second;
                WeatherResponse weatherResponse = (WeatherResponse) third;
                Modifier animateContentSize = (Modifier) o;
                Composer uiComposer = (Composer) o2;
                int intValue = (Integer) o3;
                animateContentSize.getClass();
                // When bits 1 and 2 are both clear, the caller did not say whether the modifier
                // changed, so the composer is asked. For example, 0 becomes 4 if it changed and 2
                // if not.
                if ((intValue & 6) == 0) {
                    intValue |= uiComposer.changed(animateContentSize) ? 4 : changedFlag;
                }
                // The mask 0x13 skips only when bits 1 and 4 are set and bit 0 is clear. For
                // example, 2 | 16 = 18 may skip, while 19 always draws.
                boolean shouldRun = (intValue & 0x13) != 18 ? true : defaultSkip;
                int skipBit = intValue & 1;
                // Later the flags are shifted left by 12 and masked with 0xe000, so bits 1 to 3
                // describing the modifier become bits 13 to 15 of the flags passed to
                // showTitleText, ORed with the fixed 0x30006.
                Composer composer = uiComposer;
                // Adding 22 to the bearing, in degrees, and dividing by 45 centres eight sectors
                // on the compass points, with index 0 at 0°. For example, 350 gives 372 / 45 = 8,
                // and 8 % 8 = 0. 100 gives 122 / 45 = 2. compassPoints needs eight entries in that order.
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // Maps the wind bearing onto one of eight compass directions
                    WeatherScreensKt.showTitleText("windsock",
                            StringResources.stringResource(composer, R.string.weather_wind), shortLabel,
                            StringResources.stringResource(R.string.weather_wind_from,
                                    new Object[]{compassPoints[(weatherResponse.getWind().getDeg() % 360 + 22) / 45 % 8]},
                                    composer),
                            animateContentSize,
                            IntUtils.rememberLambda(-980121199, new WeatherContentLambda(weatherResponse, 1),
                                    composer),
                            composer, intValue << 12 & 0xe000 | 0x30006, 0);
                } else {
                    // Skipping keeps the card composed the last time when neither its inputs nor
                    // the modifier changed.
                    composer.skipToGroupEnd();
                }
                // This branch's result does not depend on whether drawing ran or was skipped.
                return unit;
            }
        }
    }
}
