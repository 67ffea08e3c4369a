/*
 * A single Function2 class stands in for six different composable calls. Each constructor stores
 * its arguments in the shared generic fields and fixes kind. invoke(composer, changed) switches on
 * kind, casts the fields back to their types and calls the matching row or card composable, then
 * returns Unit. Which field holds which argument differs per kind, so a constructor and its invoke
 * case must be changed together. The composer flags argument is recomputed through
 * ComposeFlags.updateChangedFlags, from a stored field or a constant depending on kind.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.belrarix.search.VMSearchData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Meaning depends on kind; match the constructor that set kind with its invoke case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * In kinds 1 and 4 this value, with bit 0 set, becomes the composer flags; in kinds 0, 2, 5
     * and 6 it is passed as a plain int argument.
     */
    public final int resultFlags;
    /**
     * In kinds 0 and 5 this value, with bit 0 set, becomes the composer flags; in the other kinds
     * it is passed as an int argument.
     */
    public final int changeFlags;
    /**
     * Passed as an int argument in every kind.
     */
    public final int sourceId;

    /**
     * Kind 2, which invoke sends to EntryRows.ListEntryRow; the second String is kept in secondArg
     * and the list in thirdArg.
     */
    public DispatchLambda(int i, String str, List list, int i2, ValueMapper valueMapper, int i3, Modifier modifier, String str2, int i4) {
        this.kind = 2;
        this.sourceId = i;
        this.firstArg = str;
        this.thirdArg = list;
        this.resultFlags = i2;
        this.fourthArg = valueMapper;
        this.changeFlags = i3;
        this.fifthArg = modifier;
        this.secondArg = str2;
    }

    /**
     * Kind 0, sent to DetailRows.DetailRow; the Integer is kept in fifthArg.
     */
    public DispatchLambda(String str, Integer num, String str2, String str3, String str4, int i, int i2, int i3) {
        this.kind = 0;
        this.firstArg = str;
        this.fifthArg = num;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.fourthArg = str4;
        this.sourceId = i;
        this.resultFlags = i2;
        this.changeFlags = i3;
    }

    /**
     * Kind 1, sent to EntryRows.LabeledEntryRow; the modifier is kept in fourthArg and the style
     * in fifthArg.
     */
    public DispatchLambda(String str, Modifier modifier, String str2, String str3, ContentStyle style, int i, int i2, int i3) {
        this.kind = 1;
        this.firstArg = str;
        this.fourthArg = modifier;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.fifthArg = style;
        this.sourceId = i;
        this.resultFlags = i2;
        this.changeFlags = i3;
    }

    /**
     * Kind 6 has no case label, so invoke reaches OptionCards.OptionCard through the default
     * branch.
     */
    public DispatchLambda(int i, OptionIcon icon, String str, String str2, String str3, int i2, int i3, Modifier modifier, int i4) {
        this.kind = 6;
        this.sourceId = i;
        this.fourthArg = icon;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.resultFlags = i2;
        this.changeFlags = i3;
        this.fifthArg = modifier;
    }

    /**
     * Kind 4, sent to ActionRows.ActionRow.
     */
    public DispatchLambda(int i, String str, Action action, Modifier modifier, RowState rowState, ColorSpec colors, int i2, int i3) {
        this.kind = 4;
        this.sourceId = i;
        this.firstArg = str;
        this.secondArg = action;
        this.thirdArg = modifier;
        this.fourthArg = rowState;
        this.fifthArg = colors;
        this.resultFlags = i2;
        this.changeFlags = i3;
    }

    /**
     * Kind 5, sent to SavedRouteRows.SavedRouteRow; the three actions fill secondArg through
     * fourthArg in order.
     */
    public DispatchLambda(SaveRouteData saveRouteData, int i, int i2, Action action, Action action2, Action action3, Modifier modifier, int i3) {
        this.kind = 5;
        this.firstArg = saveRouteData;
        this.sourceId = i;
        this.resultFlags = i2;
        this.secondArg = action;
        this.thirdArg = action2;
        this.fourthArg = action3;
        this.fifthArg = modifier;
        this.changeFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.firstArg;
                Integer num = (Integer) this.fifthArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                String str4 = (String) this.fourthArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before the update; for example changeFlags 6 becomes 7.
                int flags = ComposeFlags.updateChangedFlags(this.changeFlags | 1);
                DetailRows.DetailRow(str, num, str2, str3, str4, this.sourceId, this.resultFlags, composer, flags);
                break;
            case 1:
                String str5 = (String) this.firstArg;
                Modifier modifier = (Modifier) this.fourthArg;
                String str6 = (String) this.secondArg;
                String str7 = (String) this.thirdArg;
                ContentStyle style = (ContentStyle) this.fifthArg;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = ComposeFlags.updateChangedFlags(this.resultFlags | 1);
                EntryRows.LabeledEntryRow(str5, modifier, str6, str7, style, this.sourceId, composer2, flags2, this.changeFlags);
                break;
            case 2:
                String str8 = (String) this.firstArg;
                List list = (List) this.thirdArg;
                ValueMapper valueMapper = (ValueMapper) this.fourthArg;
                Modifier modifier2 = (Modifier) this.fifthArg;
                String str9 = (String) this.secondArg;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 2 builds its flags from a fixed constant rather than a stored field.
                int flags3 = ComposeFlags.updateChangedFlags(14352385);
                EntryRows.ListEntryRow(this.sourceId, str8, list, this.resultFlags, valueMapper, this.changeFlags, modifier2, str9, composer3, flags3);
                break;
            case 4:
                String str10 = (String) this.firstArg;
                Action action = (Action) this.secondArg;
                Modifier modifier4 = (Modifier) this.thirdArg;
                RowState rowState = (RowState) this.fourthArg;
                ColorSpec colors = (ColorSpec) this.fifthArg;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags5 = ComposeFlags.updateChangedFlags(this.resultFlags | 1);
                ActionRows.ActionRow(this.sourceId, str10, action, modifier4, rowState, colors, composer5, flags5, this.changeFlags);
                break;
            case 5:
                SaveRouteData saveRouteData = (SaveRouteData) this.firstArg;
                Action action2 = (Action) this.secondArg;
                Action action3 = (Action) this.thirdArg;
                Action action4 = (Action) this.fourthArg;
                Modifier modifier5 = (Modifier) this.fifthArg;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags6 = ComposeFlags.updateChangedFlags(this.changeFlags | 1);
                SavedRouteRows.SavedRouteRow(saveRouteData, this.sourceId, this.resultFlags, action2, action3, action4, modifier5, composer6, flags6);
                break;
            // Only kind 6 arrives here, since the constructors set only 0, 1, 2, 4, 5 or 6.
            default:
                OptionIcon icon = (OptionIcon) this.fourthArg;
                String str11 = (String) this.firstArg;
                String str12 = (String) this.secondArg;
                String str13 = (String) this.thirdArg;
                Modifier modifier6 = (Modifier) this.fifthArg;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags come from the constant 1 rather than a stored field.
                int flags7 = ComposeFlags.updateChangedFlags(1);
                OptionCards.OptionCard(this.sourceId, icon, str11, str12, str13, this.resultFlags, this.changeFlags, modifier6, composer7, flags7);
                break;
        }
        return Unit.INSTANCE;
    }
}
