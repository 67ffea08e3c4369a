/*
 * Captures every argument of one MenuComposablesKt.ExpandableContent call so Compose can replay
 * that call later. invoke takes the Composer as its first argument, ignores the second, and calls
 * ExpandableContent again with the stored content, slots, observer, colors and options. Before the
 * call, both stored change masks pass through FixedCornersRoundedCornerShape.updateChangedFlags.
 * Each invocation returns Unit.INSTANCE, because Function2 requires an object result.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlot2 implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long textColor;
    public final ConfigOptions options;
    /**
     * Change masks captured from the original call; after updating, they become the last two
     * ExpandableContent arguments.
     */
    public final int changed;
    public final int changed1;
    public final Function0 content;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function2 actions;
    public final Function2 footer;
    public final Function2 overlay;
    public final Observer observer;

    public ContentSlot2(Function0 action4, Function2 suspendFunction2, Modifier modifier4, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24, Function2 suspendFunction25, Observer observer, long j, long j2, long j3, long j4, ConfigOptions configOptions, int i, int i2) {
        this.content = action4;
        this.title = suspendFunction2;
        this.modifier = modifier4;
        this.navigationIcon = suspendFunction22;
        this.actions = suspendFunction23;
        this.footer = suspendFunction24;
        this.overlay = suspendFunction25;
        this.observer = observer;
        this.containerColor = j;
        this.contentColor = j2;
        this.iconColor = j3;
        this.textColor = j4;
        this.options = configOptions;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on only in the first mask before updating; the second mask is only
        // updated.
        int changedFlags = FixedCornersRoundedCornerShape.updateChangedFlags(this.changed | 1);
        int changedFlags1 = FixedCornersRoundedCornerShape.updateChangedFlags(this.changed1);
        MenuComposablesKt.ExpandableContent(this.content, this.title, this.modifier, this.navigationIcon, this.actions, this.footer, this.overlay, this.observer, this.containerColor, this.contentColor, this.iconColor, this.textColor, this.options, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
