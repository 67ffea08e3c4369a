/*
 * Compose item-content lambda for lazy lists: given an item scope, an index, the Composer and
 * change flags, it renders one entry of the held list. Kind 0 shows entries as ChipItem chips, and
 * any other kind shows TransitNearbyLine rows with a station-name and distance subtitle. In both
 * branches a click callback wrapping onSelect and the entry is remembered in the composition. It
 * is rebuilt only when onSelect or the entry changes, so recomposition reuses it.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.search.ui.utils.Utils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent2 implements Function4 {
    public final int kind;
    public final ArrayList items;
    public final Function1 onSelect;

    public ListItemContent2(ArrayList arrayList, Function1 resultCallback2, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.onSelect = resultCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LockObject emptyValue = tw0.a;
        ArrayList arrayList = this.items;
        Function1 resultCallback2 = this.onSelect;
        switch (kind) {
            case 0:
                de3 itemScope = (de3) obj;
                int chipIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int chipChanged = ((Number) obj4).intValue();
                // The change flags keep two bits per argument: when the scope's bits (mask 6) are
                // unset, they are filled with 4 if the scope changed and with 2 if it did not.
                if ((chipChanged & 6) == 0) {
                    chipChanged |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                // The index is treated the same way in bits 16 and 32 (mask 48).
                if ((chipChanged & 48) == 0) {
                    chipChanged |= ((Composer) composer).changedInt(chipIndex) ? 32 : 16;
                }
                int chipForce = chipChanged & 1;
                Composer composer2 = (Composer) composer;
                // The body runs unless the flags masked with 147 equal exactly 146, the pattern
                // with bits 2 (scope unchanged) and 16 (index unchanged) set and bit 1 clear; bit
                // 1 is also passed to shouldExecute on its own.
                if (composer2.shouldExecute((chipChanged & 147) != 146, chipForce)) {
                    ChipItem chipItem = (ChipItem) arrayList.get(chipIndex);
                    // The fixed key separates this branch's remembered slots from the transit
                    // branch, which uses its own key.
                    composer2.startReplaceGroup(-1938704720);
                    boolean chipInvalid = composer2.changed(resultCallback2) | composer2.changed(chipItem);
                    Object chipAction = composer2.rememberedValue();
                    // emptyValue marks a slot with nothing remembered yet, so the first
                    // composition always creates the callback.
                    if (chipInvalid || chipAction == emptyValue) {
                        chipAction = new CallbackLambda(2, resultCallback2, chipItem);
                        composer2.updateRememberedValue(chipAction);
                    }
                    RemoteConfigComposablesKt.renderChip(chipItem, (Function0) chipAction, null, 2, composer2, 3072, 4);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                de3 lineScope = (de3) obj;
                int lineIndex = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int lineChanged = ((Number) obj4).intValue();
                if ((lineChanged & 6) == 0) {
                    lineChanged |= ((Composer) composer3).changed(lineScope) ? 4 : 2;
                }
                if ((lineChanged & 48) == 0) {
                    lineChanged |= ((Composer) composer3).changedInt(lineIndex) ? 32 : 16;
                }
                int lineForce = lineChanged & 1;
                Composer composer22 = (Composer) composer3;
                if (composer22.shouldExecute((lineChanged & 147) != 146, lineForce)) {
                    String[] parts = new String[2];
                    TransitNearbyLine transitNearbyLine = (TransitNearbyLine) arrayList.get(lineIndex);
                    composer22.startReplaceGroup(-958168794);
                    TransitLine transitLine = transitNearbyLine.line;
                    NormalizerRules normalizerRules = StationNameNormalizer.rules;
                    parts[0] = StationNameNormalizer.normalizeCase(transitNearbyLine.stationName);
                    parts[1] = Utils.convertAndFormatDistance(transitNearbyLine.distance);
                    // Empty strings are dropped before joining, so a blank station name or
                    // distance leaves no stray separator; e.g. a name of Central with an empty
                    // distance gives just Central.
                    Iterable partList = ArrayUtils.listOf(parts);
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : partList) {
                        String text = (String) part;
                        if (text.length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    // The parts are joined with a spaced middle dot, e.g. Central · 300 m when
                    // both parts are present.
                    String subtitle = ListUtils.joinToString(nonEmptyParts, " \u00b7 ", null, null, null, 62);
                    // Unlike the chip branch, the row item is compared with changedInstance, which
                    // in Compose checks identity rather than equals.
                    boolean lineInvalid = composer22.changed(resultCallback2) | composer22.changedInstance(transitNearbyLine);
                    Object lineAction = composer22.rememberedValue();
                    if (lineInvalid || lineAction == emptyValue) {
                        lineAction = new TransitCallbackLambda(resultCallback2, transitNearbyLine, 1);
                        composer22.updateRememberedValue(lineAction);
                    }
                    TransitExploreKt.lineRow(transitLine, (Function0) lineAction, subtitle, composer22, 8, 0);
                    composer22.endReplaceGroup(false);
                } else {
                    composer22.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
