package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (PagerComponents.pageIndicator, kind 22; lost with R8's other lambdas):
 * the indicator row's semantics block, which gives the row the label it is handed ("Page 2 of 5"
 * by default) as its content description.
 */
public final class PageLabelLambda implements Function1 {
    public final String label;
    public final int kind;

    public PageLabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return Unit.INSTANCE;
    }
}
