/*
 * Renders the license name of an AvatarCredit as text inside a row scope. It is a three-argument
 * callback that receives the scope, a Composer and a change mask. The constructor stores a kind
 * and a target, and invoke casts the target back to AvatarCredit.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda4 implements Function3 {
    /**
     * invoke's switch has only a default branch, so every value of kind renders the same text.
     */
    public final int kind;
    /**
     * Held as Object and cast to AvatarCredit on each invoke, so any other type throws
     * ClassCastException there.
     */
    public final Object target;

    public ComposeLambda4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = false;
        switch (i) {
            default: {
                RowScope buttonScope = (RowScope) first;
                Composer composer = (Composer) second;
                int i3 = ((Number) third).intValue();
                // Throws NullPointerException at once if the scope argument is null.
                buttonScope.getClass();
                // Bit 0x01 is the force bit and 0x10 is the unchanged bit. A mask of exactly 16
                // means unchanged and not forced, so the composer may skip; for example, 17 & 0x11
                // is 17, so that call runs.
                boolean shouldRun = (i3 & 0x11) != 16 ? true : z;
                int force = i3 & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, force)) {
                    ComposeRuntime.text(((AvatarCredit) obj).licenseName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    // Keeps the text emitted by the last run instead of rebuilding it.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
