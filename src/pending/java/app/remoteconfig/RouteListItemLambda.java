/*
 * Draws one row of a saved-items list inside a column, as Compose item content taking scope,
 * index, composer and change flags. Variant 0 shows a saved place as a selectable field with icon,
 * colour, title and subtitle. Any other variant shows a saved route with three actions. Each call
 * decides from the flags whether the row can be skipped; otherwise it fetches the item at the
 * index and remembers the click handlers it builds. The size of ids is passed as the row count,
 * and items must hold an entry at every index asked for.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

public final class RouteListItemLambda implements Function4 {
    public final int variant;
    public final List items;
    public final List ids;
    public final Function1 onItemClick;
    public final Modifier modifier;

    public RouteListItemLambda(List items, List ids, Function1 onItemClick, Modifier modifier, int variant) {
        this.variant = variant;
        this.items = items;
        this.ids = ids;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List ids = this.ids;
        List items = this.items;
        // Scope change bit defaults to 4 (changed) and is lowered to 2 when the composer reports
        // the scope unchanged.
        int changedBit = 4;
        Function1 callback = this.onItemClick;
        // Compared with rememberedValue results to detect a slot that was never filled.
        Object emptyMarker = CoroutineSingletons.EMPTY;
        boolean enabled = true;
        switch(variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope)obj;
                int index = ((Number)obj2).intValue();
                Composer composer = (Composer)obj3;
                int flags = ((Number)obj4).intValue();
                // When the caller has not already set the scope bits (0x6), the scope is compared
                // with the last composition: 4 if it changed, 2 if not.
                if((flags & 6) == 0) {
                    if(!((Composer)composer).changed(columnScope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                // Likewise for the index bits (0x30): 0x20 if the index changed, 0x10 if it
                // matched.
                if((flags & 0x30) == 0) {
                    flags |= (((Composer)composer).changed(index) ? 0x20 : 16);
                }
                // Masking with 0x93 keeps both unchanged markers, the caller's 0x80 bit and the
                // low bit. Only the pattern 146 (0x92) allows skipping; for example, flags 0x80
                // with an unchanged scope and index become 0x92.
                boolean shouldRender = (flags & 0x93) == 146 ? false : enabled;
                Composer composer2 = (Composer)composer;
                // shouldExecute weighs that verdict with the low bit. When it returns false,
                // skipToGroupEnd keeps the previous output.
                if(composer2.shouldExecute(shouldRender, flags & 1)) {
                    Object element = items.get(index);
                    int argFlags = flags & 0x7e;
                    SavePlacesModel savePlacesModel = (SavePlacesModel)element;
                    // The group key keeps this body apart from the route body in the slot table.
                    composer2.startReplaceGroup(1645817879);
                    ValuePair iconRes = SavedItemsComposables.iconAndColor(savePlacesModel);
                    int icon = ((Number)iconRes.first).intValue();
                    AccentColor accentColor = (AccentColor)iconRes.second;
                    String title = SavedItemsComposables.title(savePlacesModel, composer2);
                    String subtitle = SavedItemsComposables.subtitle(savePlacesModel);
                    int size = ids.size();
                    // A new invoker is built only when the callback or the place changed, or the
                    // slot is empty, so the field gets a stable click handler between
                    // recompositions.
                    boolean changed = composer2.changed(callback) | composer2.changedInstance(savePlacesModel);
                    Object next = composer2.rememberedValue();
                    if(changed || next == emptyMarker) {
                        next = new ModelCallbackInvoker(callback, savePlacesModel, 0);
                        composer2.updateRememberedValue(next);
                    }
                    // Shifting by 6 and masking with 0x1c00 carries only the index's change bits
                    // (0x70) to where the field reads its index; for example, 0x20 becomes 0x800.
                    // The value 0x300 goes as a second flags word.
                    RemoteConfigComposables.selectableField(icon, title, ((Function0)next), index, size, this.modifier, accentColor, subtitle, null, null, composer2, (argFlags << 6 & 0x1c00), 0x300);
                    composer2.endReplaceGroup();
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            }
            default: {
                ColumnScope columnScope = (ColumnScope)obj;
                int index = ((Number)obj2).intValue();
                Composer composer = (Composer)obj3;
                int flags = ((Number)obj4).intValue();
                // Same scope and index decoding as the place branch, written as two explicit
                // cases.
                if((flags & 6) == 0) {
                    boolean unchanged = !((Composer)composer).changed(columnScope);
                    if(unchanged) {
                        flags |= 2;
                    }
                    else {
                        flags |= 4;
                    }
                }
                if((flags & 0x30) == 0) {
                    flags |= (((Composer)composer).changed(index) ? 0x20 : 16);
                }
                // The same skip test as above: 146 means both arguments match and nothing forces a
                // redraw.
                boolean shouldRender = (flags & 0x93) != 146;
                Composer composer3 = (Composer)composer;
                if(composer3.shouldExecute(shouldRender, flags & 1)) {
                    Object element = items.get(index);
                    SaveRouteData saveRouteData = (SaveRouteData)element;
                    composer3.startReplaceGroup(287139707);
                    int size = ids.size();
                    boolean changed = composer3.changed(callback) | composer3.changedInstance(saveRouteData);
                    // Three remembered slots are read in a fixed order, one per route action
                    // (invoker variants 0, 1 and 2). Compose matches slots by position, so this
                    // order must stay the same on every recomposition.
                    Object next = composer3.rememberedValue();
                    if(changed || next == emptyMarker) {
                        next = new RouteActionInvoker(callback, saveRouteData, 0);
                        composer3.updateRememberedValue(next);
                    }
                    ComposableContent composableContent = (ComposableContent)next;
                    boolean changed1 = composer3.changed(callback) | composer3.changedInstance(saveRouteData);
                    Object next1 = composer3.rememberedValue();
                    if(changed1 || next1 == emptyMarker) {
                        next1 = new RouteActionInvoker(callback, saveRouteData, 1);
                        composer3.updateRememberedValue(next1);
                    }
                    ComposableContent composableContent1 = (ComposableContent)next1;
                    boolean changed2 = composer3.changed(callback) | composer3.changedInstance(saveRouteData);
                    Object next2 = composer3.rememberedValue();
                    if(changed2 || next2 == emptyMarker) {
                        next2 = new RouteActionInvoker(callback, saveRouteData, 2);
                        composer3.updateRememberedValue(next2);
                    }
                    // The index's change bits already sit where routeItem reads its index, so
                    // flags & 0x70 is passed through unshifted.
                    SavedItemsComposables.routeItem(saveRouteData, index, size, composableContent, composableContent1, ((ComposableContent)next2), this.modifier, composer3, (flags & 0x70));
                    composer3.endReplaceGroup();
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
        }
        return unit;
    }
}
