package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (RemoteConfigComposables; missing from the first commit): the semantics
 * blocks there. Kind 19 is iconLabelRow's, whose row merges its icon and text into one node and
 * sets nothing else (an empty block); kind 18 is sectionHeader's title, marked as a heading.
 */
public final class SemanticsBlock implements Function1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 18) {
            SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
        }
        return Unit.INSTANCE;
    }
}
