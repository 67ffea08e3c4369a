/*
 * Renders the route-results area of a Compose screen as the content of an AnimatedContent,
 * choosing what to show from the RouteState2 subtype it is given. Loading shows a spinner,
 * instructions and transit results go to their own composables, and an empty state draws nothing.
 * An error state shows an error panel, or for the "transit" profile either the transit explore
 * screen or an unavailable message. Any other subtype throws. The navigation state, action
 * callback, offline flag, transit view model and UI state are fixed at construction and shared by
 * every invocation.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Kotlin's four-argument function type, invoked by Compose with scope, state, composer and change
 * flags.
 */
public final class RouteContentComposable implements Function4 {
    public final RouteDetails navState;
    public final Function1 onAction;
    public final boolean offline;
    public final TransitViewModel transitVehicle;
    /**
     * Only read in the transit error branch, where its value must be a TransitExploreState.
     */
    public final State uiState;

    public RouteContentComposable(RouteDetails routeDetails, Function1 action2, boolean z, TransitViewModel transitViewModel, State writableState) {
        this.navState = routeDetails;
        this.onAction = action2;
        this.offline = z;
        this.transitVehicle = transitViewModel;
        this.uiState = writableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        RouteState2 routeLeg = (RouteState2) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // These calls only check for null: a null scope or state throws NullPointerException
        // before any composing starts.
        contentScope.getClass();
        routeLeg.getClass();
        // When the incoming flags carry no bits in 48, the state is compared here. The flags then
        // get 32 if it changed and 16 if not. Example: incoming 0 with an unchanged state gives
        // 16.
        if ((intValue & 48) == 0) {
            intValue |= ((intValue & 64) == 0 ? composer.changed(routeLeg) : composer.changedInstance(routeLeg)) ? 32 : 16;
        }
        // Drawing is skipped only when (intValue & 145) equals 144. Example: 16 & 145 is 16, which
        // is not 144, so that call still executes.
        boolean z = (intValue & 145) != 144;
        int i = intValue & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(z, i)) {
            if (routeLeg instanceof RouteLoadingState) {
                composerImpl.startReplaceGroup(-1290712018);
                LoadingIndicatorKt.showLoading(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (routeLeg instanceof RouteInstructionsState) {
                composerImpl.startReplaceGroup(-1290595365);
                // (intValue >> 3 & 14) moves the routeLeg flags down into the callee's
                // first-argument slot, and 8 is ORed in. Example: intValue 32 gives 4 | 8 = 12.
                RouteOverviewComponents.RouteTurnInstruction((RouteInstructionsState) routeLeg, this.navState.routeProfile, this.onAction, composerImpl, (intValue >> 3 & 14) | 8);
                composerImpl.endReplaceGroup();
            } else if (routeLeg instanceof TransitSuccessState) {
                composerImpl.startReplaceGroup(-1290301919);
                TransitRouteSheet.transitRoutes((TransitSuccessState) routeLeg, this.onAction, composerImpl, (intValue >> 3 & 14) | 8);
                composerImpl.endReplaceGroup();
            } else if (routeLeg instanceof ErrorState4) {
                composerImpl.startReplaceGroup(-457255834);
                // The error layout depends on whether the route profile is "transit", not on the
                // error itself.
                boolean isTransit = ObjectEquality.areEqual(this.navState.routeProfile, "transit");
                Object emptyMarker = Composer.Companion.getEmpty();
                if (!isTransit) {
                    composerImpl.startReplaceGroup(-457250785);
                    Modifier modifier2 = AlignmentHorizontal.DEFAULT;
                    // The offline flag decides scrolling. When it is true, the column keeps the
                    // default modifier. When it is false, a remembered scroll state makes the
                    // column scrollable. Each case gets its own group so the remembered scroll
                    // slot stays stable.
                    if (this.offline) {
                        composerImpl.startReplaceGroup(-457250017);
                    } else {
                        composerImpl.startReplaceGroup(-457249252);
                        modifier2 = ReflectionUtil.withScroll(modifier2, ReflectionUtil.rememberScroll(composerImpl), true);
                    }
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.ARRANGEMENT_TOP, Alignment.Companion.getStart(), composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                    ComposeUiNode.Companion.getClass();
                    // The column node is built by hand. It is created on first insertion and
                    // reused afterwards, then its measure policy, locals, key hash and modifier
                    // are set before its children are added.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.update(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.update(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.update(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.markUpdated(composerImpl);
                    BundleUtils.update(modifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    int i2 = BenefitIcons.errorIconRes;
                    String message = StringResolver.stringResource(composerImpl, R.string.text_not_findingroute);
                    ErrorState4 errorState4 = (ErrorState4) routeLeg;
                    // The panel shows a fixed "not finding route" title with the error's own
                    // message as its body.
                    vms.remoteconfig.ConfigComposablesKt.IconMessagePanel(i2, message, errorState4.error.message, null, null, composerImpl, 0, 24);
                    // The retry and report actions are shown only when offline is true. The button
                    // flags come from the error state.
                    if (this.offline) {
                        composerImpl.startReplaceGroup(338903190);
                        boolean changed = composerImpl.changed(this.onAction);
                        Object remembered = composerImpl.rememberedValue();
                        // Both callbacks are cached in consecutive remembered slots and rebuilt
                        // only when onAction changes. The second read must follow the first, or
                        // the two slots would swap.
                        if (changed || remembered == emptyMarker) {
                            remembered = new RouteErrorAction(4, this.onAction);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        boolean changed2 = composerImpl.changed(this.onAction);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new RouteErrorAction(5, this.onAction);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        RouteWidgets.showActions(firstAction, (Function0) remembered2, errorState4.isShowRetryButton, errorState4.isShowReportButton, errorState4.isEnableReportButton, null, composerImpl, 0, 32);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(339433662);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // In the transit profile, an error shows the explore screen while the explore
                    // UI state is open; otherwise it shows an unavailable message.
                    boolean open = ((TransitExploreState) this.uiState.getValue()).open;
                    TransitViewModel transitViewModel = this.transitVehicle;
                    String str = null;
                    if (open) {
                        composerImpl.startReplaceGroup(-457217506);
                        DateTimeFormatter dateTimeFormatter = TransitViewModel.TIME_FORMATTER;
                        TransitExploreKt.ExploreScreen(transitViewModel, null, composerImpl, 8, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1288755236);
                        RouteError errorMessage = ((ErrorState4) routeLeg).error;
                        // The title is chosen by comparing the error text with the localized
                        // transit-offline string. On a match, the title is "not finding route" and
                        // the message is kept as the body; otherwise the title is "transit
                        // unavailable" and there is no body.
                        boolean isOfflineError = ObjectEquality.areEqual(errorMessage.message, StringResolver.stringResource(composerImpl, R.string.route_transit_offline));
                        String title = StringResolver.stringResource(composerImpl, isOfflineError ? R.string.text_not_findingroute : R.string.route_transit_unavailable);
                        String errorText = errorMessage.message;
                        if (isOfflineError) {
                            str = errorText;
                        }
                        boolean changedInstance = composerImpl.changedInstance(transitViewModel);
                        Object remembered3 = composerImpl.rememberedValue();
                        // The open-explore callback is cached and rebuilt only when a different
                        // view-model instance arrives.
                        if (changedInstance || remembered3 == emptyMarker) {
                            DispatchInvoker openReference = new DispatchInvoker(13, transitViewModel);
                            composerImpl.updateRememberedValue(openReference);
                            remembered3 = openReference;
                        }
                        TransitExploreKt.showUnavailable(title, str, (Function0) remembered3, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                }
                composerImpl.endReplaceGroup();
            } else {
                // EmptyRouteState draws nothing but still opens and closes a group, so the group
                // structure matches between recompositions.
                if (!(routeLeg instanceof EmptyRouteState)) {
                    throw BitHashing.invalidGroup(composerImpl, -457277385, false);
                }
                composerImpl.startReplaceGroup(-1288091247);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
