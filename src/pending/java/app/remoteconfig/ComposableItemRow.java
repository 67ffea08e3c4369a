/*
 * Renders one row of a list as a Function4 taking a ColumnScope, an item index, a Composer and
 * changed bits. kind picks the item type. Kind 0 shows a NearbyPlace through
 * NearbyComposables.PlaceItem. Kind 1 shows a TransitNearbyLine through TransitExploreKt.LineItem
 * with a stop-and-distance subtitle. Every other kind shows a TransitLine with no subtitle. Every
 * branch works out its changed bits, may skip the row, and remembers a click action built from
 * onItemClick and the item.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.search.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposableItemRow implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;

    public ComposableItemRow(List list, Function1 resultCallback2, int i) {
        this.kind = i;
        this.items = list;
        this.onItemClick = resultCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LockObject lockObject = CoroutineSingletons.EMPTY;
        List list = this.items;
        // 16 and 2 are the bits recorded for the index and the scope when the composer reports
        // them unchanged. 32 and 4 mark them as changed.
        int i2 = 16;
        int i3 = 2;
        Function1 resultCallback2 = this.onItemClick;
        switch (i) {
            case 0: {
                ColumnScope column = (ColumnScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Adds the "changed" bits for the scope and the index unless the caller already set them.
                int changedFlags;
                if ((intValue2 & 6) == 0) {
                    changedFlags = (((Composer) composer).changed(column) ? 4 : i3) | intValue2;
                } else {
                    changedFlags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    changedFlags |= ((Composer) composer).changedInt(intValue) ? 32 : i2;
                }
                // Mask 147 covers bits 1, 2, 16 and 128. Example: a caller passing 146 already has
                // bits in 6 and 48, so the flags stay 146 and z is false, which lets shouldExecute
                // skip the row. With 0 passed and nothing changed, the flags become 18 and z is
                // true.
                boolean z = (changedFlags & 147) != 146;
                int i4 = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(z, i4)) {
                    // The index comes straight from the caller. An index outside the list throws
                    // IndexOutOfBoundsException, and an element that is not a NearbyPlace throws
                    // ClassCastException.
                    NearbyPlace place = (NearbyPlace) list.get(intValue);
                    composer2.startReplaceGroup(-1140813031);
                    // The non-short-circuit | makes both changed checks run, so the composer
                    // records both the callback and the place on every pass.
                    boolean changed = composer2.changed(resultCallback2) | composer2.changedInstance(place);
                    Object remembered = composer2.rememberedValue();
                    // The ClickAction is rebuilt only when the callback or the place changed, or
                    // when the slot still holds the EMPTY sentinel. Otherwise the stored action is
                    // reused.
                    if (changed || remembered == lockObject) {
                        remembered = new ClickAction(3, resultCallback2, place);
                        composer2.updateRememberedValue(remembered);
                    }
                    NearbyComposables.PlaceItem(place, (Function0) remembered, ColumnScope.itemModifier(column, Modifier2.INSTANCE), composer2, 8);
                    composer2.endReplaceGroup();
                } else {
                    // When the row is skipped, the composer jumps past this group and reuses what
                    // it emitted before.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 follows the same flag logic as kind 0, but its items are TransitNearbyLine
            // entries.
            case 1: {
                ColumnScope column2 = (ColumnScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int changedFlags2;
                if ((intValue4 & 6) == 0) {
                    changedFlags2 = intValue4 | (((Composer) composer3).changed(column2) ? 4 : i3);
                } else {
                    changedFlags2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    changedFlags2 |= ((Composer) composer3).changedInt(intValue3) ? 32 : i2;
                }
                boolean z2 = (changedFlags2 & 147) != 146;
                int i5 = changedFlags2 & 1;
                Composer composer4 = (Composer) composer3;
                if (composer4.shouldExecute(z2, i5)) {
                    String[] parts = new String[2];
                    TransitNearbyLine transitNearbyLine2 = (TransitNearbyLine) list.get(intValue3);
                    // Each branch opens a replace group under its own fixed key, so rows of
                    // different kinds do not share slots.
                    composer4.startReplaceGroup(-1928785181);
                    TransitLine transitLine2 = transitNearbyLine2.line;
                    NameFormat format = StationNameNormalizer.FORMAT;
                    // The first part is the case-normalised stop name, and the second is the
                    // distance formatted by Utils.
                    parts[0] = StationNameNormalizer.normalizeCase(transitNearbyLine2.stopName);
                    parts[1] = Utils.convertAndFormatDistance(transitNearbyLine2.meters);
                    Iterable candidates = CollectionUtils.listOf(parts);
                    ArrayList arrayList = new ArrayList();
                    // Empty parts are dropped before joining. Example: if the distance string is
                    // empty, the subtitle is just the stop name with no trailing " · ".
                    for (Object obj5 : candidates) {
                        if (((String) obj5).length() > 0) {
                            arrayList.add(obj5);
                        }
                    }
                    String string2 = ListUtils.joinToString(arrayList, " · ", null, null, null, 62);
                    boolean changed2 = composer4.changed(resultCallback2) | composer4.changedInstance(transitNearbyLine2);
                    Object remembered2 = composer4.rememberedValue();
                    if (changed2 || remembered2 == lockObject) {
                        // The remembered action is a LineClickAction tied to the nearby entry,
                        // rebuilt under the same conditions as in kind 0.
                        remembered2 = new LineClickAction(resultCallback2, transitNearbyLine2, 0);
                        composer4.updateRememberedValue(remembered2);
                    }
                    TransitExploreKt.LineItem(transitLine2, (Function0) remembered2, string2, composer4, 8, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 or 1 lands here and treats list items as TransitLine.
            default: {
                ColumnScope column3 = (ColumnScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int changedFlags3;
                if ((intValue6 & 6) == 0) {
                    changedFlags3 = intValue6 | (((Composer) composer5).changed(column3) ? 4 : i3);
                } else {
                    changedFlags3 = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    changedFlags3 |= ((Composer) composer5).changedInt(intValue5) ? 32 : i2;
                }
                boolean z3 = (changedFlags3 & 147) != 146;
                int i6 = changedFlags3 & 1;
                Composer composer6 = (Composer) composer5;
                if (composer6.shouldExecute(z3, i6)) {
                    TransitLine transitLine = (TransitLine) list.get(intValue5);
                    composer6.startReplaceGroup(-1984317954);
                    boolean changed3 = composer6.changed(resultCallback2) | composer6.changedInstance(transitLine);
                    Object remembered3 = composer6.rememberedValue();
                    if (changed3 || remembered3 == lockObject) {
                        // A ClickAction with kind 6 wraps the line itself, where kind 0 uses kind
                        // 3 with a place.
                        remembered3 = new ClickAction(6, resultCallback2, transitLine);
                        composer6.updateRememberedValue(remembered3);
                    }
                    // null is passed for the subtitle, so only the line is shown.
                    TransitExploreKt.LineItem(transitLine, (Function0) remembered3, null, composer6, 8, 4);
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
