/*
 * A two-argument function whose type field picks one of two bodies. Type 0 fills a LazyListScope
 * with named compass sections, and any other type is a composable that animates between the two
 * compass modes. Both bodies pass the same view model, activity and labels into child lambdas, so
 * every section reads one shared CompassState.
 */
package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CompassContentLambda implements Function2 {
    public final int type;
    public final CompassState viewModel;
    public final CompassActivity activity;
    public final String directionLabel;
    public final String unitLabel;

    /**
     * The constructor takes type last, while invoke reads it first to choose the body.
     */
    public CompassContentLambda(CompassState compassState, CompassActivity compassActivity, String directionLabel, String unitLabel, int type) {
        this.type = type;
        this.viewModel = compassState;
        this.activity = compassActivity;
        this.directionLabel = directionLabel;
        this.unitLabel = unitLabel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                // Case 0: first is the list scope and second is a Boolean; when it is true, the
                // dial section is left out.
                LazyListScope futureHelpers = (LazyListScope) first;
                boolean booleanValue = (Boolean) second;
                // Null check on the scope.
                futureHelpers.getClass();
                CompassState compassState = this.viewModel;
                boolean targetMode = compassState.isTargetMode();
                CompassActivity compassActivity = this.activity;
                // The target section appears only in target mode and only when the targets list
                // held in the MutableState has at least one entry.
                if (targetMode && !((List) ((MutableState) compassState.targets).getValue()).isEmpty()) {
                    CompassScreenContent targetTab = new CompassScreenContent(compassState, compassActivity, 3);
                    FutureHelpers.sendNamed(futureHelpers, "target", ComposableLambdaKt.composableLambdaInstance(205696677, true, targetTab), 2);
                }
                if (!booleanValue) {
                    CompassScreenContent dialTab = new CompassScreenContent(compassState, compassActivity, 4);
                    FutureHelpers.sendNamed(futureHelpers, "dial", ComposableLambdaKt.composableLambdaInstance(1510039438, true, dialTab), 2);
                }
                // The direction, where and sensor sections are always added, in that order, after
                // any target and dial sections.
                DirectionTabLambda directionTab = new DirectionTabLambda(compassState, this.directionLabel, compassActivity, this.unitLabel);
                FutureHelpers.sendNamed(futureHelpers, "direction", ComposableLambdaKt.composableLambdaInstance(-1579048928, true, directionTab), 2);
                ModelTabLambda whereTab = new ModelTabLambda(compassState, 1);
                FutureHelpers.sendNamed(futureHelpers, "where", ComposableLambdaKt.composableLambdaInstance(61464137, true, whereTab), 2);
                CompassScreenContent sensorTab = new CompassScreenContent(compassState, compassActivity, 5);
                FutureHelpers.sendNamed(futureHelpers, "sensor", ComposableLambdaKt.composableLambdaInstance(-365805592, true, sensorTab), 2);
                return unit;
            }
            default: {
                // Composable body: second carries the change flags.
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // When the low two bits equal 2 (for example, flags 2), shouldRun is false and the
                // composer may skip the body.
                boolean shouldRun = (intValue & 3) != 2;
                int force = 1 & intValue;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    CompositionLocal themeKey = SharedStateKt.LOCAL_THEME;
                    FiniteAnimationSpec enterSpec = ((ThemeValues) composerImpl.consume(themeKey)).motion.enterSpec();
                    FiniteAnimationSpec exitSpec = ((ThemeValues) composerImpl.consume(themeKey)).motion.exitSpec();
                    CompassState compassState = this.viewModel;
                    // The boxed mode flag is the AnimatedContent target, so a mode change animates
                    // from one content to the other.
                    Boolean targetMode = compassState.isTargetMode();
                    boolean specsChanged = composerImpl.changedInstance(enterSpec) | composerImpl.changedInstance(exitSpec);
                    Object transition = composerImpl.rememberedValue();
                    // The transition factory is rebuilt only when either theme spec instance
                    // changed or nothing has been remembered yet. Otherwise the same object is
                    // reused across recompositions.
                    if (specsChanged || transition == Composer.Companion.getEmpty()) {
                        transition = new PairFactory(enterSpec, exitSpec, 0);
                        composerImpl.updateRememberedValue(transition);
                    }
                    // The content lambda gets the same state, activity and labels with type 1;
                    // "compass mode" is the animation's label.
                    AnimatedContentKt.AnimatedContent(targetMode, null, (Function1) transition, null, "compass mode", null,
                            (Function4) IntUtils.composableLambda(-1950592267, new ComposeContentLambda7(compassState, this.activity, this.directionLabel, this.unitLabel, 1), composerImpl), composerImpl, 1597440, 42);
                } else {
                    // Skipped compositions leave the previous output in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
