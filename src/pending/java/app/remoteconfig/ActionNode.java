/*
 * Node built from id, input and output counts, whose action invokes a function taken from its
 * first argument.
 */
package app.remoteconfig;

public final class ActionNode extends ze5 {
    /**
     * Shared instance passing nodeId 0, inputCount 2 and outputCount 1 to the superclass.
     */
    public static final ActionNode DEFAULT = new ActionNode(0, 2, 1);

    public ActionNode(int nodeId, int inputCount, int outputCount) {
        super(nodeId, inputCount, outputCount);
    }

    /**
     * Casts slot 0 of the p10 to nj2 and calls it with slot 1, cast to hx0, as its argument.
     */
    @Override
    public final void a(p10 actionId, hr id, a37 dispatchTarget, g66 dispatchOwner, af5 target) {
        ((nj2) actionId.g(0)).invoke((hx0) actionId.g(1));
    }
}
