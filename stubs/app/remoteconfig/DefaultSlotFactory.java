package app.remoteconfig;

/**
 * Stand-in for an R8 merge of small factory objects chosen by index (GeneralUtils.defaultSlot); the
 * members of its cases are not in the tree, so it holds its index alone.
 */
public final class DefaultSlotFactory {
    public final int index;

    public DefaultSlotFactory(int index) { this.index = index; }
}
