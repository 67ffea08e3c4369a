/*
 * Draws an option row's trailing choice. The composer and its changed bits come in when the row
 * runs this slot, and the stored options, selected index and callback go unchanged to
 * OptionChoices.trailingChoice.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposables2.drawOptionListItem's trailing slot, R8 kind 1;
 * missing from the first commit): the option choice drawn by OptionChoices.trailingChoice.
 */
public final class OptionListLambda implements Function2 {
    public final int selectedIndex;
    public final int kind;
    public final List options;
    public final Function1 onSelect;

    public OptionListLambda(int selectedIndex, int kind, List options, Function1 onSelect) {
        this.selectedIndex = selectedIndex;
        this.kind = kind;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide whether this slot may skip: only the value 2 lets the
        // composer skip to the group end. For example, changed 3 gives 3 & 3 = 3, so it draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as its changed bits leaves trailingChoice to compare its own arguments.
            OptionChoices.trailingChoice(this.options, this.selectedIndex, this.onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
