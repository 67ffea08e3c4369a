package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (RemoteConfigUiKt.ItemListPanel, kind 1; missing from the first commit):
 * the lazy row's content, one mode switcher (RemoteConfigUiKt.ModeSwitcher) per entry of the list,
 * the one at index shown as selected; a click hands the entry's position to onSelect.
 */
public final class StepClickLambda implements Function1 {
    public final ArrayList list;
    public final int index;
    public final Function1 onSelect;
    public final int kind;

    public StepClickLambda(ArrayList list, int index, Function1 onSelect, int kind) {
        this.list = list;
        this.index = index;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Function4 item = (Function4) (itemScope, position, composerObj, changedObj) -> {
            Composer composer = (Composer) composerObj;
            int i = (Integer) position;
            Function0 onClick = () -> {
                onSelect.invoke(i);
                return Unit.INSTANCE;
            };
            RemoteConfigUiKt.ModeSwitcher((ModeData) list.get(i), i == index, onClick, composer, 0);
            return Unit.INSTANCE;
        };
        scope.items(list.size(), null, (Function1) position -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1045116291, true, item));
        return Unit.INSTANCE;
    }
}
