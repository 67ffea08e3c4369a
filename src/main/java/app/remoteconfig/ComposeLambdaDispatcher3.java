/*
 * Implements one three-argument Kotlin function whose behaviour is picked by an index fixed at
 * construction, so a single class serves as many different Compose lambdas. Cases 1 to 3 are
 * measure blocks: each measures one child against constraints, adjusted or not, and returns the
 * MeasureScope's layout result. Case 4 turns a known option label into a localized string inside
 * composer replace groups and returns that string. The other cases emit icons, spacers and texts
 * into the given Composer or forward to a content lambda, then return Unit. Apart from the
 * immutable index, no state is kept between calls.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import java.util.Map;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

/**
 * Composable lambdas of the app, chosen by {@code caseIndex}.
 */
public final class ComposeLambdaDispatcher3 implements Function3 {

    /**
     * Selects the branch that invoke runs and never changes after construction. Indexes with no
     * case of their own, such as 0, 16, 22, negatives or anything above 28, run the default
     * branch, which expects a RowScope as the first argument.
     */
    public final int caseIndex;

    /**
     * Only stores the index. Nothing checks its range here, so an unlisted value is not rejected
     * and invoke routes it to the default branch.
     */
    public ComposeLambdaDispatcher3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The three arguments mean different things per case: for layout cases they are scope,
     * measurable and constraints; for composable cases they are a receiver or parameter, the
     * Composer and the changed-flags int. Passing arguments that do not match the case's casts
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // These shared values are read before the switch so every branch can use them; Unit.INSTANCE
        // is the result of every composable case.
        Map arrangement = MapsKt.emptyMap();
        // Base modifier chain that the composable cases extend with size, height or padding calls.
        // The layout cases do not read it.
        Modifier modifier = Modifier2.COMPANION;
        Unit unit = Unit.INSTANCE;
        // Every branch returns, so control never falls from one body into another. Several labels
        // stacked on one body share that body.
        switch (this.caseIndex) {
            case 1: {
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                // padding is 10.0f converted by Densities.roundToPx against this scope. The child
                // gets twice that as extra room on one axis, one padding for each side.
                int padding = Densities.roundToPx(scope, 10.0f);
                int doublePadding = padding * 2;
                // The constraints are offset by doublePadding on the horizontal axis only before
                // measuring. Example: if padding comes out as 30, doublePadding is 60, so the
                // child may be 60 wider, and the reported width is the child's width minus 60,
                // while the height passes through unchanged.
                Placeable placeable = LayoutConstraints.measure(measurable, LayoutConstraints.offset(constraints, doublePadding, 0));
                int height = placeable.getHeight();
                // The empty map reports no alignment lines. PlacementBlock receives the padding
                // and selector 0, where case 2 passes 1 for its vertical variant.
                return scope.layout(placeable.getWidth() - doublePadding, height, arrangement,
                        new PlacementBlock(padding, 0, placeable));
            }
            case 2: {
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                int padding = Densities.roundToPx(scope, 10.0f);
                int doublePadding = padding * 2;
                // Vertical mirror of case 1: the offset goes to the height axis, and the measured
                // width is reported as is.
                Placeable placeable = LayoutConstraints.measure(measurable, LayoutConstraints.offset(constraints, 0, doublePadding));
                // Example: with padding 30 and a child measured at 200 high, the layout reports
                // 140, so the child is 60 taller than the space it claims.
                int height = placeable.getHeight() - doublePadding;
                return scope.layout(placeable.getWidth(), height, arrangement, new PlacementBlock(padding, 1, placeable));
            }
            case 21: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body runs unless changed & 17 equals 16. Example: changed = 16 gives 16, so
                // parametersChanged is false and the composer may skip; changed = 0 or 17 gives a
                // value other than 16, so the body runs. The same test guards every RowScope and
                // ColumnScope case below.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    int startIcon = IconKind.ICON_START;
                    // Icon, spacer, then label: the call order fixes both their order in the row
                    // and the order of the groups the composer records.
                    IconImage.render(startIcon, null, PaddingUtils.size(modifier, Dimens.ICON_PADDING), 0L, composer,
                            48, 8);
                    float baseSpacing = Dimens.BASE_SPACING;
                    // The same baseSpacing feeds the spacer size through Dimens.sizeFor and the
                    // text style through Dimens.textStyle, so changing it moves both together.
                    CacheFactory.spacer(composer, PaddingUtils.size(modifier, Dimens.sizeFor(baseSpacing)));
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.start), null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, Dimens.textStyle(baseSpacing, composer), composer, 0, 0,
                            131070);
                } else {
                    // On the skip path, skipToGroupEnd keeps the composer's position in step with
                    // the previous composition. Without it, the recorded group structure would no
                    // longer match what the composer expects.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MeasureScope scope = (MeasureScope) p0;
                // p2 is passed to measure without a cast, and the child's measured width and
                // height become this layout's size unchanged.
                Placeable placeable = LayoutConstraints.measure((Measurable) p1, p2);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                ActionDispatcher3 actionDispatcher = new ActionDispatcher3(4);
                Offset2 placementWriter = new Offset2(placeable, 2);
                // Uses the five-argument layout overload. A new ActionDispatcher3 and a new
                // Offset2 wrapping the placeable are built on every measure pass.
                return scope.layout(width, height, MapsKt.emptyMap(), actionDispatcher, placementWriter);
            }
            case 4: {
                // This case returns a String rather than Unit: the label, localized when it
                // matches a known option.
                String label = (String) p0;
                Composer composer = (Composer) p1;
                // The outer replace group wraps the whole lookup and is closed after the switch.
                // Every path therefore opens and closes exactly two groups, which keeps the
                // composer balanced.
                composer.startReplaceGroup(850751949);
                // Matching uses String equality, so it is exact and case-sensitive. For example,
                // "street" or "Street " reaches the default branch and is returned unchanged.
                switch (label) {
                    case "Street":
                        // Each option has its own group key. When the label changes between
                        // recompositions, the group is replaced instead of reusing slots recorded
                        // for another branch.
                        composer.startReplaceGroup(-23125587);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_street);
                        composer.endReplaceGroup();
                        break;
                    case "Not Allowed":
                        composer.startReplaceGroup(-23111822);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_not_allowed);
                        composer.endReplaceGroup();
                        break;
                    case "Wallets":
                        composer.startReplaceGroup(-23114034);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_wallets);
                        composer.endReplaceGroup();
                        break;
                    case "Outdoor Only":
                        composer.startReplaceGroup(-23107373);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_outdoor_only);
                        composer.endReplaceGroup();
                        break;
                    case "Wheelchair":
                        composer.startReplaceGroup(-23149583);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_wheelchair);
                        composer.endReplaceGroup();
                        break;
                    case "Charging Points":
                        composer.startReplaceGroup(-23134698);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_charging_points);
                        composer.endReplaceGroup();
                        break;
                    case "Restroom":
                        composer.startReplaceGroup(-23141425);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_restroom);
                        composer.endReplaceGroup();
                        break;
                    case "AC":
                        composer.startReplaceGroup(-23139479);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_ac);
                        composer.endReplaceGroup();
                        break;
                    case "UPI":
                        composer.startReplaceGroup(-23117942);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_upi);
                        composer.endReplaceGroup();
                        break;
                    case "Cash":
                        composer.startReplaceGroup(-23119797);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_cash);
                        composer.endReplaceGroup();
                        break;
                    case "None":
                        composer.startReplaceGroup(-23121685);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_none);
                        composer.endReplaceGroup();
                        break;
                    case "Ramp":
                        composer.startReplaceGroup(-23147509);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_ramp);
                        composer.endReplaceGroup();
                        break;
                    case "Elevator":
                        composer.startReplaceGroup(-23145489);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_elevator);
                        composer.endReplaceGroup();
                        break;
                    case "Cards":
                        composer.startReplaceGroup(-23116052);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_cards);
                        composer.endReplaceGroup();
                        break;
                    case "Play Area":
                        composer.startReplaceGroup(-23132304);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_play_area);
                        composer.endReplaceGroup();
                        break;
                    case "Valet":
                        composer.startReplaceGroup(-23123604);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_valet);
                        composer.endReplaceGroup();
                        break;
                    case "Wi-Fi":
                        composer.startReplaceGroup(-23143445);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_wifi);
                        composer.endReplaceGroup();
                        break;
                    case "Allowed":
                        composer.startReplaceGroup(-23109618);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_allowed);
                        composer.endReplaceGroup();
                        break;
                    case "Available":
                        composer.startReplaceGroup(-23127696);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_available);
                        composer.endReplaceGroup();
                        break;
                    case "Outdoor Seating":
                        composer.startReplaceGroup(-23137290);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_outdoor_seating);
                        composer.endReplaceGroup();
                        break;
                    case "Waiting Area":
                        composer.startReplaceGroup(-23129997);
                        label = StringResources.stringResource(composer, R.string.contribute_opt_waiting_area);
                        composer.endReplaceGroup();
                        break;
                    default:
                        // Unknown options are shown as they are
                        composer.startReplaceGroup(-23105340);
                        // An empty group with its own key is still opened, so the unknown-label
                        // path has the same group nesting as the known ones.
                        composer.endReplaceGroup();
                        break;
                }
                composer.endReplaceGroup();
                // Either the localized resource text or the original label when no option matched.
                return label;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Cases 5 to 8 differ only in the first argument, 1 to 4, and the icon passed;
                    // the 390 argument is the same in all four.
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IconPainter.FIRST_ICON, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, IconPainter.SECOND_ICON, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RemoteConfigComposables2.drawAnimatedContent(3, 390, composer, IconPainter.THIRD_ICON, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    RemoteConfigComposables2.drawAnimatedContent(4, 390, composer, IconPainter.FOURTH_ICON, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String stringResource = StringResources.stringResource(composer, R.string.air_what_to_do);
                    // The theme is read through composer.consume, which records this lambda as a
                    // reader, so it recomposes when the provided theme changes. It is consumed
                    // twice, once for typography and once for colors.
                    CompositionLocal contentSpec = SharedStateKt.localTheme;
                    TextStyle textStyle = ((ThemeValues) composer.consume(contentSpec)).typography.titleStyle;
                    long textColor = ((ThemeValues) composer.consume(contentSpec)).colors.primary;
                    // Title style in the primary color, with padding added through
                    // PaddingModifier2.padding. Case 10 differs in using the label style, the
                    // secondary color and a two-value padding call.
                    ComposeRuntime.Text(stringResource, PaddingModifier2.padding(modifier, 4.0f, 8.0f, 0.0f, 0.0f, 12),
                            textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Same structure as case 9; only the string, the style, the color and the
                    // padding arguments change.
                    String stringResource = StringResources.stringResource(composer, R.string.air_credits);
                    CompositionLocal contentSpec = SharedStateKt.localTheme;
                    TextStyle textStyle = ((ThemeValues) composer.consume(contentSpec)).typography.labelStyle;
                    long textColor = ((ThemeValues) composer.consume(contentSpec)).colors.secondary;
                    ComposeRuntime.Text(stringResource, PaddingModifier2.padding(modifier, 4.0f, 8.0f), textColor, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
            case 12:
            case 13: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Cases 11 to 13 have an empty body. When execution is allowed nothing is emitted;
                // otherwise the group is skipped. Either way these lambdas draw nothing.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
            case 15: {
                Function2 content = (Function2) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When bits 1 and 2 of changed (mask 6) are both zero, the caller gave no verdict
                // on content, so the composer is asked directly. The result sets 4 if content is a
                // different instance from last time, or 2 if it is the same one.
                if ((changed & 6) == 0) {
                    int changedBit;
                    if (composer.changedInstance(content)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }
                    changed |= changedBit;
                }
                // Mask 19 covers bits 0, 1 and 4. Example: changed = 16 with an unchanged content
                // becomes 16 | 2 = 18, so parametersChanged is false and the call may be skipped.
                // A changed content gives 16 | 4 = 20, which masks to 16, not 18, so content runs.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Only bits 1 to 3 (mask 14) are forwarded as content's own changed flags; bit
                    // 0 and bit 4 stay with this lambda.
                    content.invoke(composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads the theme's tertiary color when it runs and passes IntUtils.sp(12)
                    // beside it. The other text-only cases leave both of those arguments at 0L.
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.search_clear), null,
                            ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.tertiary,
                            IntUtils.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
            case 19:
            case 20: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Three indexes share this body and so render the same confirm-location text.
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.routeedit_confirm_location),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23:
            case 24: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Unlike case 26, the sizes here are literal: an 18.0f icon and a spacer that
                    // sets only a 4.0f height.
                    IconImage.render(R.drawable.omn_ic_refresh, null, PaddingUtils.size(modifier, 18.0f), 0L, composer,
                            432, 8);
                    CacheFactory.spacer(composer, PaddingUtils.height(modifier, 4.0f));
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.contribute_retry), null, 0L,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Cases 25, 27 and 28 follow the same plain-text pattern and differ only in
                    // the string resource shown.
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.contribute_ok), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Same icon, spacer and label order as cases 23 and 24, but the sizes come
                    // from Dimens and the label from a different string resource.
                    IconImage.render(IconKind.ICON_REFRESH, null, PaddingUtils.size(modifier, Dimens.iconSize), 0L,
                            composer, 48, 8);
                    CacheFactory.spacer(composer, PaddingUtils.size(modifier, Dimens.SPACING));
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.retry_label), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.cancel_label), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.apply), null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by 0, 16, 22 and every other unlisted index, including negatives. The text
            // comes from a resource class in a different package from the one the other cases use.
            default: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeRuntime.Text(StringResources.stringResource(composer,
                            com.gartelor.services.android.navigation.ui.v5.R.string.text_feedback), null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
