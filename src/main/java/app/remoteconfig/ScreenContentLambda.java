package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import com.belrarix.auto.common.R;
import com.belrarix.search.ui.compose.ComposableSingletons$VMAutocompleteSearchScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Single lambda class whose index chooses one of many composable bodies, so each content slot
 * shares one class instead of one class per slot.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction; every call to invoke runs the same case. Values 29 and up, and
     * negatives, fall to the default body.
     */
    public final int index;

    public ScreenContentLambda(int i) {
        this.index = i;
    }

    // Each index selects a separate composable content body.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.index;
        Modifier modifier2 = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Stays false, so in the ternary forms the skip test reduces to the plain mask check. The
        // result is the same as the cases that compare directly.
        boolean forced = false;
        switch (i) {
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(com.ne.services.android.navigation.testapp.R.drawable.omn_ic_close, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_close), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // Case 27, like case 6, emits no content.
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.watch, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        sg7.b(ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.wear_pair_dialog_message), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
