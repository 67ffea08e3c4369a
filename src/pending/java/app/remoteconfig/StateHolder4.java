/*
 * Singleton supplier that wraps one ThemeHolder, created at construction, in a ValueHolder2 and
 * returns the holder's current value on each get.
 */
package app.remoteconfig;

public final class StateHolder4 implements InstanceSupplier {
    public static final StateHolder4 INSTANCE = new StateHolder4();
    public final ValueHolder2 holder;

    public StateHolder4() {
        ThemeHolder data = new ThemeHolder();
        holder = new ValueHolder2(data);
    }

    @Override
    public final ThemeHolder get() {
        return (ThemeHolder) holder.value;
    }
}
