package app.remoteconfig;

/**
 * Stand-in for an R8 merge of small holder objects chosen by index (GeneralUtils.zeroPool); the
 * members of its cases are not in the tree, so it holds its index alone.
 */
public final class PresetHolder {
    public final int index;

    public PresetHolder(int index) { this.index = index; }
}
