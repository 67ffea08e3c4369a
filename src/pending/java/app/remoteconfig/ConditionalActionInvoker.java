package app.remoteconfig;

public final class ConditionalActionInvoker implements SuspendFunction2 {
    public final Action4 $onBluetoothClassicAreaClick;
    public final Action4 $onBothClick;
    public final Action4 $onLoraAreaClick;
    public final boolean $showBluetoothClassicArea;
    public final boolean $showLoraArea;
    public final boolean $showOther;
    public final Action4 $onBluetoothLowEnergyAreaClick;
    public final int $$changed;

    public ConditionalActionInvoker(boolean z, boolean z2, boolean z3, Action4 action4, Action4 action42, Action4 action43, Action4 action44, int i) {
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
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        ContributeBusinessKt.BusinessTypeContent(this.$showBluetoothClassicArea, this.$showLoraArea, this.$showOther, this.$onLoraAreaClick, this.$onBluetoothLowEnergyAreaClick, this.$onBluetoothClassicAreaClick, this.$onBothClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
