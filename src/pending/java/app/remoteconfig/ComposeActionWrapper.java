/*
 * Stores a label name, a Modifier and change flags as a two-argument function that, when called
 * with a Composer and an Integer, renders one of three label composables. kind picks PrimaryLabel
 * (0), SecondaryLabel (1) or TertiaryLabel (any other value), and every branch returns
 * VoidResult.INSTANCE.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeActionWrapper implements Fn2 {
    public final int kind;
    public final String name;
    public final Modifier owner;
    public final int flags;
    public final int changed;

    public ComposeActionWrapper(String name, Modifier owner, int flags, int changed, int kind) {
        this.kind = kind;
        this.name = name;
        this.owner = owner;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                ((Integer) arg1).getClass();
                // OR-ing 1 sets the lowest bit before updateChanged, so flags 6 are passed in as
                // 7; changed goes through unmodified.
                PrimaryLabel.render(ComposeFlags.updateChanged(this.flags | 1), this.changed, this.name, (Composer) arg0, this.owner);
                return VoidResult.INSTANCE;
            case 1:
                ((Integer) arg1).getClass();
                SecondaryLabel.render(ComposeFlags.updateChanged(this.flags | 1), this.changed, this.name, (Composer) arg0, this.owner);
                return VoidResult.INSTANCE;
            default:
                ((Integer) arg1).getClass();
                TertiaryLabel.render(ComposeFlags.updateChanged(this.flags | 1), this.changed, this.name, (Composer) arg0, this.owner);
                return VoidResult.INSTANCE;
        }
    }
}
