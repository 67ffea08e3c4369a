/*
 * Renders a list of rows inside a Compose call, with the layout picked by caseId: case 1 turns
 * each String into a help row with an icon, and any other value turns each ImageState into a
 * clickable segmented item. Each call reads the change bitmask from the third argument and either
 * emits every row or skips to the group end. Each row's click handler is remembered and rebuilt
 * only when the callback or that row's key changes. Row indices are counted in an int, and a
 * negative index throws an overflow error.
 */
package app.remoteconfig;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.components.SearchBarKt;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * Composable content for lists of items, chosen by caseId; each item's click action calls
 * onSelect.
 */
public final class ItemListContentLambda implements Function3 {
    /**
     * Only 1 has its own branch; every other value, including 0, takes the segmented-item branch.
     */
    public final int caseId;
    /**
     * Element type must match caseId: Strings for case 1, ImageState otherwise, or the cast inside
     * the loop throws ClassCastException.
     */
    public final List items;
    public final Function1 onSelect;

    /**
     * Arguments come in a different order from the fields: the list, the callback, then caseId.
     */
    public ItemListContentLambda(List list, Function1 resultCallback2, int i) {
        this.caseId = i;
        this.items = list;
        this.onSelect = resultCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel the composer returns for a slot that has never stored a value, used below to
        // detect the first composition of each row.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Function1 resultCallback2 = this.onSelect;
        List list = this.items;
        switch (this.caseId) {
            case 1: {
                ModifierExtensions modifierExtensions = (ModifierExtensions) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifierExtensions.getClass();
                // If the masked bits equal exactly 16, the caller reports no change; for example,
                // intValue 16 gives false, so shouldExecute may skip the body and keep the
                // previous output.
                boolean changedFlags = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                Composer composer4 = (Composer) composer3;
                if (composer4.shouldExecute(changedFlags, skipFlag)) {
                    Iterator it = list.iterator();
                    while (true) {
                        // The index is taken before incrementing; a negative value means the int
                        // counter overflowed past Integer.MAX_VALUE items.
                        int index = i;
                        if (!it.hasNext()) {
                            return unit;
                        }
                        Object next = it.next();
                        i = index + 1;
                        if (index < 0) {
                            break;
                        }
                        String text = (String) next;
                        int helpIcon = R.drawable.omn_ic_help;
                        // The list size is passed so each row can style itself by position, such
                        // as first or last.
                        int size = list.size();
                        // The handler is keyed on the callback instance and the row index, so an
                        // unchanged row reuses the same lambda object across recompositions.
                        boolean invalid = composer4.changedInstance(resultCallback2) | composer4.changed(index);
                        Object remembered = composer4.rememberedValue();
                        if (invalid || remembered == empty) {
                            // Binds onSelect to this row's index so a click reports which row was
                            // chosen.
                            remembered = new IntArgCallback(resultCallback2, index, 2);
                            composer4.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The trailing integers are the composer's change and default bitmasks for
                        // the call's parameters.
                        LoadState.helpListItem(helpIcon, AccentColor.Blue, text, index, size, onClick, null, null, false, 0, composer4, 48, 1984);
                    }
                    // Reached only through the break above, after the index has gone negative.
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Nothing changed, so the previously emitted rows are kept as they are.
                composer4.skipToGroupEnd();
                return unit;
            }
            default: {
                ModifierExtensions modifierExtensions2 = (ModifierExtensions) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifierExtensions2.getClass();
                boolean changedFlags = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                Composer composer8 = (Composer) composer7;
                if (composer8.shouldExecute(changedFlags, skipFlag)) {
                    // Uses a for-each loop, so the index is tracked by hand in i and nextIndex.
                    for (Object next : list) {
                        int nextIndex = i + 1;
                        // Guards against the index wrapping negative on lists longer than
                        // Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ImageState imageState = (ImageState) next;
                        // The shape depends on position, so the first and last buttons can differ
                        // from the middle ones.
                        ListItemShapes shape = ListItemDefaults.INSTANCE.segmentedShapes(i, list.size(), null, composer8, 3072, 4);
                        ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(composer8, 0);
                        // Unlike case 1, the handler is keyed on the item itself rather than its
                        // index, so reordering the same items keeps their handlers.
                        boolean invalid = composer8.changedInstance(resultCallback2) | composer8.changedInstance(imageState);
                        Object remembered = composer8.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new TaskInvoker2(21, imageState, resultCallback2);
                            composer8.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The row's content is built from the same ImageState, wrapped in a
                        // composable lambda with a fixed key.
                        ComposableLambda content = IntUtils.composableLambda(2035829130, new ContentLambda10(18, imageState), composer8);
                        ScaffoldHost.drawClickableItem(onClick, shape, null, false, ButtonSlots.leading, ButtonSlots.trailing, null, null, colors, null, null, content, composer8, 221184, 196608, 30668);
                        // The index advances only after the row is drawn, so the shape call above
                        // sees the zero-based position of the current item.
                        i = nextIndex;
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
