/*
 * Keeps the eleven arguments of one drawSetupTopBar call and makes that call again when Compose
 * invokes it with a composer, returning Unit as a Kotlin Function2 must. All state lives in final
 * fields fixed by the constructor.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawSetupTopBar,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawSetupTopBarScope implements Function2 {
    public final Modifier modifier;
    public final Function0 onBack;
    public final String backDescription;
    public final int backIcon;
    public final float iconAlpha;
    /**
     * A boxed Float, unlike iconAlpha, so it may be null. It is passed through without unboxing,
     * so a null does not throw here.
     */
    public final Float progress;
    public final String progressDescription;
    public final String actionLabel;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public DrawSetupTopBarScope(Modifier modifier, Function0 onBack, String backDescription, int backIcon, float iconAlpha, Float progress, String progressDescription, String actionLabel, Function0 onAction, int changed, int defaults) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.backDescription = backDescription;
        this.backIcon = backIcon;
        this.iconAlpha = iconAlpha;
        this.progress = progress;
        this.progressDescription = progressDescription;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Two Function0 callbacks and three String values sit in this list, so the compiler cannot
        // catch a reordering. The call must follow drawSetupTopBar's parameter order exactly.
        RemoteConfigComposables2.drawSetupTopBar(modifier, onBack, backDescription, backIcon, iconAlpha, progress, progressDescription, actionLabel, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
