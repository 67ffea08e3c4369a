package app.remoteconfig;

/**
 * Chainable modifier; combining with Modifier2.INSTANCE returns this unchanged.
 */
public interface Modifier4 {
    public default Modifier4 then(Modifier4 action) {
        if (action == Modifier2.INSTANCE) {
            return this;
        }
        return new CombinedModifier4(this, action);
    }

    Object foldIn(Object obj, SuspendFunction2 suspendFunction2);

    boolean any(ResultCallback2 resultCallback2);


}
