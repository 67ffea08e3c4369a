/*
 * Captures the arguments for a surface once and replays them into SurfaceComposables.content each
 * time it is invoked as a two-argument callback with a Composer.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred content that calls SurfaceComposables.content with the captured arguments. The flags
 * constructor argument is not stored.
 */
public final class SurfaceContentLambda implements TwoArgCallback {
    /**
     * The constructor sets all ten fields once, and each invoke passes them to
     * SurfaceComposables.content in the same order they are declared here.
     */
    public final Function0 action;
    public final Modifier modifier;
    public final long contentColor;
    public final long backgroundColor;
    public final StrokeStyle primaryStyle;
    public final StrokeStyle secondaryStyle;
    public final float tonalElevation;
    public final Function1 onTap;
    public final float startValue;
    public final float endValue;

    /**
     * Arguments are stored without checks, so null references reach content unchanged on every
     * invoke.
     */
    public SurfaceContentLambda(Function0 action, Modifier modifier, long contentColor, long backgroundColor, StrokeStyle primaryStyle, StrokeStyle secondaryStyle, float tonalElevation, Function1 onTap, float startValue, float endValue, int flags) {
        this.action = action;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tonalElevation = tonalElevation;
        this.onTap = onTap;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // If the first argument is not a Composer, a ClassCastException is thrown before anything
        // is composed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags are fixed at 49 for each call, not taken from changedArg, which is
        // only checked for null.
        int changed = ComposeFlags.updateChanged(49);
        // The caller's composer and the fixed changed value follow the ten captured fields.
        SurfaceComposables.content(action, modifier, this.contentColor, backgroundColor, primaryStyle, secondaryStyle, tonalElevation, onTap, this.startValue, endValue, composer, changed);
        // Every call returns Unit.INSTANCE, whatever content did.
        return Unit.INSTANCE;
    }
}
