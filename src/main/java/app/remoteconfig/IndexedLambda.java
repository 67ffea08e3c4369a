package app.remoteconfig;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the merged lambda class; CallbackInvoker case 1 makes kind 29, the
 * only kind any code creates): the navigation options of the permission screen's hand-over. Leaving the
 * permission screen for the set-up (or the map set-up) clears the launcher's graph from the back
 * stack, so back does not return to the screens already done (judgement call: the block is handed
 * only the graph's holder).
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final SetupHost owner;

    public IndexedLambda(int kind, SetupHost owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object builder) {
        ((NavOptionsBuilder) builder).popUpTo(owner.navController.getGraph().getId(), (Function1) popUpTo -> {
            ((PopUpToBuilder) popUpTo).setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
