/*
 * Draws one license list item per call. It reads the item's index from the scope and passes it,
 * the view model and a selection callback over the shared items list to PurchaseStatus.ListItem.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListItemContentLambda implements Function3 {

    public final LicensesViewModel theme;
    public final SnapshotStateList items;

    public ListItemContentLambda(final LicensesViewModel theme, final SnapshotStateList items) {
        this.theme = theme;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedFlags) {
        int flags = (Integer) changedFlags;
        final Composer composer = (Composer) composerArg;
        final ListItemScope itemScope = (ListItemScope) scope;
        // The scope is the only tracked parameter: unchecked bits get 4 if it changed and 2 if
        // not, and skipping needs 2 with bit 16 set (18 under mask 0x13).
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changed(itemScope) ? 4 : 2;
        }
        final Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            final int index = itemScope.index;
            Object listItemSelection = composer2.rememberedValue();
            // The selection callback is built once for this slot with no key and reused on later
            // compositions.
            if (listItemSelection == Composer.Companion.getEmpty()) {
                listItemSelection = new ListItemSelection(this.items, 0);
                composer2.updateRememberedValue(listItemSelection);
            }
            final Function0 onSelect = (Function0) listItemSelection;
            PurchaseStatus.ListItem(index, this.theme, onSelect, composer2, 384);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
