package app.remoteconfig;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ContributeUi.ContributeHome; R8 lost the body): one section of the
 * contribute home, a segmented list of kinds drawn with ContributeUi.KindListItem (icon and accent
 * from ContributeUi.kindIcon, title from the home's label map); a tap hands the kind to onSelectKind.
 * The caller tells the two sections apart by the argument order: labels first lists
 * ContributeUi.primaryKinds ("Add"), the callback first lists ContributeUi.reportKinds ("Report").
 */
public final class KindSectionLambda implements Function3 {
    public final Map labels;
    public final Function1 onSelectKind;
    public final List kinds;

    public KindSectionLambda(Map labels, Function1 onSelectKind) {
        this.labels = labels;
        this.onSelectKind = onSelectKind;
        this.kinds = ContributeUi.primaryKinds;
    }

    public KindSectionLambda(Function1 onSelectKind, Map labels) {
        this.labels = labels;
        this.onSelectKind = onSelectKind;
        this.kinds = ContributeUi.reportKinds;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int count = kinds.size();
        for (int index = 0; index < count; index++) {
            String kind = (String) kinds.get(index);
            ValuePair icon = ContributeUi.kindIcon(kind);
            composer.startMovableGroup(-1263745512, kind);
            ContributeUi.KindListItem((Integer) icon.first, (AccentColor) icon.second, (String) labels.get(kind), index, count,
                    () -> { onSelectKind.invoke(kind); return Unit.INSTANCE; }, null, null, composer, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
