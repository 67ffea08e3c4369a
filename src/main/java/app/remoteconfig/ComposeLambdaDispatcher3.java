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
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

/**
 * Composable lambdas of the app, chosen by {@code caseIndex}.
 */
public final class ComposeLambdaDispatcher3 implements Function3 {

    /**
     * Selects which branch of invoke runs; it is fixed at construction, so one instance always
     * behaves as one lambda. Values 0 to 28 have their own branches, and any other value falls to
     * the default branch, which renders the feedback button label.
     */
    public final int caseIndex;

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
        Map arrangement = Arrangement2.INSTANCE;
        Modifier modifier = Modifier2.COMPANION;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 1: {
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                // The padding is 10 in scope units converted to pixels, so for a scope that turns
                // 10 into 30 px the child is measured with 60 px less width.
                int padding = Densities.roundToPx(scope, 10.0f);
                int doublePadding = padding * 2;
                // Measuring with doublePadding as the first offset shrinks the horizontal room;
                // the reported width then subtracts it again, and the child is placed padding
                // pixels in. For example a 300 px child with 30 px padding lays out 240 px wide.
                Placeable placeable = LayoutConstraints.measure(measurable, LayoutConstraints.offset(constraints, doublePadding, 0));
                int height = placeable.getHeight();
                // The width handed to layout can go negative if the measured child is narrower
                // than doublePadding; nothing here clamps it.
                return scope.layout(placeable.getWidth() - doublePadding, height, arrangement,
                        new PlacementBlock(padding, 0, placeable));
            }
            case 2: {
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                int padding = Densities.roundToPx(scope, 10.0f);
                int doublePadding = padding * 2;
                // Same scheme as case 1 but on the vertical axis: the second offset shrinks
                // height, the layout height is reduced by doublePadding, and PlacementBlock gets
                // mode 1 instead of 0.
                Placeable placeable = LayoutConstraints.measure(measurable, LayoutConstraints.offset(constraints, 0, doublePadding));
                int height = placeable.getHeight() - doublePadding;
                return scope.layout(placeable.getWidth(), height, arrangement, new PlacementBlock(padding, 1, placeable));
            }
            case 21: {
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    int startIcon = IconKind.ICON_START;
                    IconImage.render(startIcon, null, PaddingUtils.size(modifier, Dimens.ICON_PADDING), 0L, composer,
                            48, 8);
                    float baseSpacing = Dimens.BASE_SPACING;
                    // The spacer size and the text style both come from baseSpacing, so changing
                    // it moves both together.
                    CacheFactory.spacer(composer, PaddingUtils.size(modifier, Dimens.sizeFor(baseSpacing)));
                    ComposeRuntime.Text(StringResources.stringResource(composer, R.string.start), null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, Dimens.textStyle(baseSpacing, composer), composer, 0, 0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseIndex not listed above, including negative ones, ends here and shows the
            // feedback text from the navigation UI resources.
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
