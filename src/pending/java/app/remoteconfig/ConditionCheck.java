/*
 * Condition that asks its ConfigOwner to evaluate the ConfigValue currently in a shared Ref holder
 * at the stored index.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
public final class ConditionCheck implements Condition {
    public final ConfigOwner owner;
    public final Ref.ObjectRef holder;
    public final int index;

    public ConditionCheck(ConfigOwner c, Ref.ObjectRef ref, int i) {
        this.owner = c;
        this.holder = ref;
        this.index = i;
    }

    @Override
    public final boolean check() {
        // The holder is read at each check, so a value written after construction is the one
        // evaluated.
        Object configValReader = this.holder.element;
        ConfigValue cfgVal = (ConfigValue)configValReader;
        int layer = this.index;
        return owner.evaluate(cfgVal, layer);
    }
}
