/*
 * Captures every argument of one SectionComposables.render call in final fields so that call can
 * be replayed later. invoke takes the Composer from p1 and passes the stored values through
 * unchanged, except that the changed flags are adjusted first.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the section composable with the captured arguments on recomposition.
public final class SectionComposable implements Function2 {
    public final SectionState state;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean visible;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public SectionComposable(SectionState state, boolean enabled, Modifier modifier, boolean visible, boolean selected, Function0 onClick, Function0 onLongClick, int changedFlags, int changedFlagsExtra) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public Object invoke(Object p1, Object p2)  {
        Composer composer = (Composer)p1;
        int i = (Integer)p2;
        // Sets bit 0 of the stored flags before ChangedFlags.update, so changedFlags 4 goes in as
        // 5; the integer unboxed from p2 is not used.
        int i2 = ChangedFlags.update(this.changedFlags | 1);
        SectionComposables.render(this.state, this.enabled, this.modifier, this.visible, this.selected, this.onClick, this.onLongClick, composer, i2, this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
