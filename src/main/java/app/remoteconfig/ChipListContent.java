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
 * Written from its caller (RemoteConfigComposablesKt.ItemList, kind 0; missing from the first
 * commit): the list's content, one chip (RemoteConfigComposablesKt.ChipItem, its modifier and line
 * count left at their defaults) per entry; a click hands that chip to onChipClick.
 */
public final class ChipListContent implements Function1 {
    public final ArrayList chips;
    public final Function1 onChipClick;
    public final int kind;

    public ChipListContent(ArrayList chips, Function1 onChipClick, int kind) {
        this.chips = chips;
        this.onChipClick = onChipClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Function4 item = (Function4) (itemScope, position, composerObj, changedObj) -> {
            Composer composer = (Composer) composerObj;
            Chip chip = (Chip) chips.get((Integer) position);
            Function0 onClick = () -> {
                onChipClick.invoke(chip);
                return Unit.INSTANCE;
            };
            RemoteConfigComposablesKt.ChipItem(chip, onClick, null, 0, composer, 0, 12);
            return Unit.INSTANCE;
        };
        scope.items(chips.size(), null, (Function1) position -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1516371409, true, item));
        return Unit.INSTANCE;
    }
}
