/*
 * Stores a state number, an icon string and a Modifier, and when invoked with a Composer as its
 * first argument renders either RemoteConfigUiKt.Label or IapComposablesKt.benefitRow with them.
 * Which one is fixed at construction: the three constructors differ only in parameter order, and
 * each sets variant to a different value, 0 for Label and 1 or 2 for benefitRow.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegateLambda implements Function2 {
    public final int variant;
    public final int state;
    public final String icon;
    public final Modifier modifier;

    public DelegateLambda(int state, String icon, Modifier modifier, int changed) {
        this.variant = 1;
        this.state = state;
        this.icon = icon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object l, Object l1) {
        Composer composer = (Composer) l;
        // Variants 1 and 2 take the same path, so the two constructors that set them render
        // identically; every branch passes updatedFlags(1) as the flags argument.
        switch (this.variant) {
            case 0:
                RemoteConfigUiKt.Label(ComposeUtils.updatedFlags(1), this.state, this.icon, composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                IapComposablesKt.benefitRow(this.state, ComposeUtils.updatedFlags(1), this.icon, composer, this.modifier);
                return Unit.INSTANCE;
            default:
                IapComposablesKt.benefitRow(this.state, ComposeUtils.updatedFlags(1), this.icon, composer, this.modifier);
                return Unit.INSTANCE;
        }
    }

    public DelegateLambda(String icon, int state, Modifier modifier, int changed) {
        this.variant = 2;
        this.icon = icon;
        this.state = state;
        this.modifier = modifier;
    }

    public DelegateLambda(String icon, Modifier modifier, int changed, int state) {
        this.variant = 0;
        this.icon = icon;
        this.modifier = modifier;
        this.state = state;
    }
}
