/*
 * Packs three composable calls into one Function2 class. Each constructor fixes mode and stores
 * its arguments in the shared generic fields. invoke casts those fields back and forwards them,
 * along with the Composer, to NavDrawerSheet, RouteTimeSummary or NavComponents.render. The fields
 * hold different things in each mode, so a constructor's field layout and its invoke branch must
 * be changed together.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Holds the boolean argument of whichever constructor ran.
     */
    public final boolean cameraPositionState;
    /**
     * Holds the long argument of whichever constructor ran.
     */
    public final long deviationList;
    public final int mode;
    public final Modifier modifier;
    public final int updateChangedFlags;

    /**
     * Mode 1: arg0 is the list, arg1 the Function1 and arg2 the Function0.
     */
    public MultiModeLambda(List list, long j, Function1 aj, boolean z, Function0 yiVar, Modifier modifier4, int i) {
        this.mode = 1;
        this.arg0 = list;
        this.deviationList = j;
        this.arg1 = aj;
        this.cameraPositionState = z;
        this.arg2 = yiVar;
        this.modifier = modifier4;
        this.updateChangedFlags = i;
    }

    /**
     * Mode 0: arg0 is the first Function2, arg1 the second Function2 and arg2 the ConfigSource, so
     * arg1 and arg2 are not in parameter order.
     */
    public MultiModeLambda(Function2 kVar, Modifier modifier4, ConfigSource grVar, boolean z, long j, Function2 kVar2, int i) {
        this.mode = 0;
        this.arg0 = kVar;
        this.modifier = modifier4;
        this.arg2 = grVar;
        this.cameraPositionState = z;
        this.deviationList = j;
        this.arg1 = kVar2;
        this.updateChangedFlags = i;
    }

    /**
     * Mode 2: arg0 is the NavComponents, arg1 the SessionScope and arg2 the NavState.
     */
    public MultiModeLambda(NavComponents pVar, SessionScope tuVar, Modifier modifier4, NavState jVar, boolean z, long j, int i) {
        this.mode = 2;
        this.arg0 = pVar;
        this.arg1 = tuVar;
        this.modifier = modifier4;
        this.arg2 = jVar;
        this.cameraPositionState = z;
        this.deviationList = j;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                final Function2 kVar = (Function2) this.arg0;
                final ConfigSource grVar = (ConfigSource) this.arg2;
                final Function2 kVar2 = (Function2) this.arg1;
                Composer uw = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags with bit 0 set are passed through
                // ComposeIntArgs.updateChangedFlags before the call.
                int updateChangedFlags = ComposeIntArgs.updateChangedFlags(this.updateChangedFlags | 1);
                NavDrawerComposables.NavDrawerSheet(kVar, this.modifier, grVar, this.cameraPositionState, this.deviationList, kVar2, uw, updateChangedFlags);
                break;
            case 1:
                final List list = (List) this.arg0;
                final Function1 aj = (Function1) this.arg1;
                final Function0 yiVar = (Function0) this.arg2;
                Composer uw2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeIntArgs.updateChangedFlags(this.updateChangedFlags | 1);
                RouteOverviewComponents.RouteTimeSummary(list, this.deviationList, aj, this.cameraPositionState, yiVar, this.modifier, uw2, updateChangedFlags2);
                break;
            // Every mode other than 0 and 1 lands here; the constructors only set it for mode 2.
            default:
                NavComponents pVar = (NavComponents) this.arg0;
                SessionScope tuVar = (SessionScope) this.arg1;
                NavState jVar = (NavState) this.arg2;
                Composer uw3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeIntArgs.updateChangedFlags(this.updateChangedFlags | 1);
                pVar.render(tuVar, this.modifier, jVar, this.cameraPositionState, this.deviationList, uw3, updateChangedFlags3);
                break;
        }
        return unit;
    }
}
