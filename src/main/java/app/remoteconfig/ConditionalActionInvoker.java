/*
 * A Compose restart lambda. When the runtime invokes it with a Composer and a changed-flags
 * Integer, it re-runs BusinessTypeContent with the three visibility flags and four click callbacks
 * captured at construction.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionInvoker implements Function2 {
    public final Function0 $onBluetoothClassicAreaClick;
    public final Function0 $onBothClick;
    public final Function0 $onLoraAreaClick;
    public final boolean $showBluetoothClassicArea;
    public final boolean $showLoraArea;
    public final boolean $showOther;
    public final Function0 $onBluetoothLowEnergyAreaClick;
    public final int $$changed;

    /**
     * The argument order differs from the field order. The fourth argument is the LoRa callback,
     * the fifth the Bluetooth Low Energy one, the sixth the classic one and the seventh the both
     * callback.
     */
    public ConditionalActionInvoker(boolean z, boolean z2, boolean z3, Function0 action4, Function0 action42, Function0 action43, Function0 action44, int i) {
        this.$showBluetoothClassicArea = z;
        this.$showLoraArea = z2;
        this.$showOther = z3;
        this.$onLoraAreaClick = action4;
        this.$onBluetoothLowEnergyAreaClick = action42;
        this.$onBluetoothClassicAreaClick = action43;
        this.$onBothClick = action44;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags normalizes them, so a
        // $$changed of 6 is passed in as 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ContributeBusinessKt.BusinessTypeContent(this.$showBluetoothClassicArea, this.$showLoraArea, this.$showOther, this.$onLoraAreaClick, this.$onBluetoothLowEnergyAreaClick, this.$onBluetoothClassicAreaClick, this.$onBothClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
