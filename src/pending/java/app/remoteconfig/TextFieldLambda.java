/*
 * Stores the thirteen values and two flag words of one ParcelReader.Checkbox call so that call can
 * be replayed later as a function of a Composer and an Integer. Each invocation casts its first
 * argument to Composer and passes both stored flag words through ComposeUtils.updateChangedFlags.
 * It then calls Checkbox again with the stored values. All fields are final, so every replay
 * passes the same captured values.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures Checkbox arguments so the composable can be re-invoked on recomposition.
 */
public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final float strokeWidth;
    public final Modifier colors;
    public final SyncWorker shape;
    public final ComposableContent border;
    public final float alpha;
    public final ColorSource contentColor;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final float progress;
    public final Function2 onChecked;
    public final Function2 onUnchecked;
    public final Function2 modifier;
    /**
     * flags and changedFlags are kept raw and are passed through updateChangedFlags on each
     * invoke, not at construction.
     */
    public final int flags;
    public final int changedFlags;

    public TextFieldLambda(float strokeWidth, Modifier colors, SyncWorker shape, ComposableContent border, float alpha, boolean enabled, ColorSource contentColor, long startTimeMillis, long endTimeMillis, float progress, Function2 onChecked, Function2 onUnchecked, Function2 modifier, int flags, int changedFlags) {
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.alpha = alpha;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.progress = progress;
        this.onChecked = onChecked;
        this.onUnchecked = onUnchecked;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer argument is only dereferenced through getClass(); the stored flag words are
        // passed to Checkbox instead of it.
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is forced on in flags before the update so the recomposed call is treated as
        // forced.
        int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        int updatedChangedFlags = ComposeUtils.updateChangedFlags(changedFlags);
        // Arguments follow constructor order, not field declaration order: enabled goes sixth,
        // after alpha.
        ParcelReader.Checkbox(strokeWidth, colors, shape, border, alpha, enabled, contentColor, startTimeMillis, endTimeMillis, progress, onChecked, onUnchecked, modifier, $composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
