/*
 * Compose node state that animates a scale and, once attached, a color, while coroutines collect
 * the node's flow. The constructor sets up the scale animation and a tracked derived state,
 * onAttach launches the main collector and builds the color animation from the scroll config,
 * launchCollectors starts two more collectors, and collectFlow feeds the flow into a fresh
 * collector. onAttach reads the node's coroutine scope and composition locals.
 */
package app.remoteconfig;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.ui.unit.Density;

public final class ScrollableFlowState extends BaseState implements RemoteConfigMarker2 {
    public final CachedDrawNode stateFlow;
    public final AnimatedValue2 stateHolder;
    public boolean animated;
    public float endScale;
    public boolean expanded;
    public NodeKey flow;
    public ScrollConfig config;
    public AnimatedValue2 scrollState;
    public float startScale;
    public ThrowingHandler collectionJob;
    public Observer dispatcher;

    public ScrollableFlowState(boolean configuration, NodeKey flow, ScrollConfig scrollFlag, Observer options) {
        float initialValue;
        this.animated = configuration;
        this.flow = flow;
        this.startScale = 2.0f;
        this.endScale = 1.0f;
        this.config = scrollFlag;
        this.dispatcher = options;

        // The initial scale is 2.0, matching startScale, only when both expanded and animated are
        // true; otherwise it is 1.0, matching endScale.
        if (!expanded || !animated) {
            initialValue = 1.0f;
        } else {
            initialValue = 2.0f;
        }

        this.stateHolder = new AnimatedValue2(
                new ScaleValue(initialValue),
                SpringDefaults.DEFAULT,
                null,
                12
        );

        this.stateFlow = FloatUtil.createStateFlow(
                new DispatchFunction(9, this)
        );

        track(this.stateFlow);
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The collector job is kept in collectionJob, and the color animation is built only while
        // scrollState is still null, so later attaches reuse it.
        this.collectionJob = CoroutineBuilders.launch(getScope(), null, null, new RefreshTaskCoroutine(this, null, 2), 3);
        if (this.scrollState == null) {
            ScrollConfig scrollConfig = this.config;
            if (scrollConfig == null) {
                // Without an explicit config, a default one is derived from the theme palette and
                // density read from composition locals.
                scrollConfig = BundleBuilder.defaultConfig(((ThemeValues) SnapshotUtils.readLocal(this, SharedStateKt.LocalContentSpec)).palette, (Density) SnapshotUtils.readLocal(this, DefaultHolder.DEFAULT));
            }
            // The start color depends on animated and expanded, with the middle flag fixed to
            // false.
            long color = scrollConfig.resolveColor(this.animated, false, this.expanded);
            ArgbColor argbColor = new ArgbColor(color);
            ColorState colorState = ArgbColor.of(color);
            ValueMapper converter = ValueMapper.CONVERTER_6;
            this.scrollState = new AnimatedValue2(argbColor, new TransitionSpec(converter, new AnimationSpec(2, colorState)), null, 12);
        }
    }

    public final void launchCollectors() {
        CoroutineBuilders.launch(getScope(), null, null, new RefreshTaskCoroutine(this, null, 0), 3);
        CoroutineBuilders.launch(getScope(), null, null, new RefreshTaskCoroutine(this, null, 1), 3);
    }

    /**
     * Resets expanded before collecting into a new list, and passes COROUTINE_SUSPENDED back
     * unchanged so the caller suspends; Unit means collection finished without suspending.
     */
    public final Object collectFlow(SuspendLambda continuation) {
        this.expanded = false;
        ArrayList arrayList = new ArrayList();
        Object collect = this.flow.asFlow().collect(new OfferFlowCollector(5, arrayList, this), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
