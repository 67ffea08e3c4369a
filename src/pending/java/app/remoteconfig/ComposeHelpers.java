package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    public static final TweenSpec DEFAULT_SHARED_FLOW = ObjectEquality.tween(0, 0, null, 7);
    public static final SpecVariant DEFAULT_DISPATCHER = new SpecVariant(4);
    public static final ConfigHolder6 DEFAULT_STATE;

    static {
        StatePolicy statePolicy = new StatePolicy(3);
        DEFAULT_STATE = new ConfigHolder6(statePolicy);
    }

    public static FlowStateHolder rememberFlowState(ComposeHost2 outputFlow, Function1 initialValue, MarkerInterface5 stateNotificationInterval, Composer composer) {
        CompositionLocal localDensity = CompositionLocals.LocalDensity;
        Composer composer2 = (Composer) composer;
        Density density = (Density) composer2.consume(localDensity);
        // the holder is rebuilt whenever the density or any argument changes
        boolean changed = composer2.changed(density) | composer2.changed(outputFlow) | composer2.changed(initialValue) | composer2.changed(stateNotificationInterval);
        Object remembered = composer2.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            ConfigHolder6 configHolder6 = StateWrapper.ZeroResetsState;
            DensityConverter densityConverter = new DensityConverter(density, 0);
            FlowStateFactory flowStateFactory = new FlowStateFactory(outputFlow, initialValue, densityConverter);
            remembered = new FlowStateHolder(flowStateFactory, configHolder6, stateNotificationInterval);
            composer2.updateRememberedValue(remembered);
        }
        return (FlowStateHolder) remembered;
    }
}
