/*
 * Compose lambda taking a RowScope, a Composer and an int of change flags, which draws
 * IconWithLabel with the stored key, text and colour. Every kind runs the same body. It first
 * completes the scope's change bits, then either draws or tells the composer to skip the group.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.Color;
import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda5 implements Function3 {
    public final Color content;
    public final String text;
    public final int key;
    public final int kind;

    public ComposeLambda5(int i, String str, Color ko, int i1) {
        kind = i1;
        this.key = i;
        this.text = str;
        this.content = ko;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0:
                RowScope buttonscope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // getClass() acts only as a null check, so a null scope throws
                // NullPointerException.
                buttonscope.getClass();
                // If bits 1 and 2 (mask 6) are zero, the caller gave no change info for the scope,
                // so the composer is asked about it: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changedInstance(buttonscope) ? 4 : 2;
                }
                Composer composer2 = (Composer) composer;
                // The body runs unless the masked flags equal 18, and bit 0 is passed to
                // shouldExecute separately. Example: flags 2 masked with 19 give 2, not 18, so
                // IconWithLabel is called.
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only the scope's bits (mask 14) are forwarded as IconWithLabel's change
                    // flags.
                    ConfigComposablesKt.IconWithLabel(buttonscope, this.key, this.text, this.content,
                        composer2, intValue & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 1:
                RowScope buttonscope1 = (RowScope) arg1;
                Composer composer1 = (Composer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                buttonscope1.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((Composer) composer1).changedInstance(buttonscope1) ? 4 : 2;
                }
                Composer composer3 = (Composer) composer1;
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    ConfigComposablesKt.IconWithLabel(buttonscope1, this.key, this.text, this.content,
                        composer3, intValue3 & 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            // Kinds other than 0 and 1 also land here and run the identical body.
            default:
                RowScope buttonscope2 = (RowScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                buttonscope2.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((Composer) composer4).changedInstance(buttonscope2) ? 4 : 2;
                }
                Composer composer5 = (Composer) composer4;
                if (composer5.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    ConfigComposablesKt.IconWithLabel(buttonscope2, this.key, this.text, this.content,
                        composer5, intValue4 & 14);
                } else {
                    composer5.skipToGroupEnd();
                }

                break;
        }

        // Unit is returned even when the body was skipped.
        return unit;
    }
}
