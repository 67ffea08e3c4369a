/*
 * A Compose restart lambda whose classId, fixed at construction, picks the composable to re-run.
 * Id 0 re-runs StepList and any other id re-runs showAqiBarChart, both with the captured list and
 * Modifier.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeInvoker implements Function2 {
    public final int $r8$classId;
    public final ArrayList $list;
    public final Modifier $scope;

    public DualModeInvoker(ArrayList arrayList, Modifier modifier4, int i, int i2) {
        this.$r8$classId = i2;
        this.$list = arrayList;
        this.$scope = modifier4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches compute the changed flags from the constant 1 rather than from
                // captured flags, so every re-run passes the same normalized value.
                RemoteConfigUiKt.StepList(this.$list, this.$scope, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WeatherScreensKt.showAqiBarChart(this.$list, this.$scope, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
