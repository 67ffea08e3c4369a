package app.remoteconfig;

/**
 * Answers whether a keyed item of its owner is active, going from key to node to item through two
 * owner maps.
 */
public final class KeyedResolver {
    public final int index;
    public final Fragment2 owner;
    public final Object key;

    public KeyedResolver(Fragment2 owner, Object key, int i) {
        this.owner = owner;
        this.key = key;
        this.index = i;
    }

    private final void noOp() {}

    /**
     * Returns null when the key has no node; the second lookup may also yield null.
     */
    public AnimationParams resolveItem() {
        ComposerNode composerNode = (ComposerNode) this.owner.keyToNode.get(this.key);
        if (composerNode == null) {
            return null;
        }
        return (AnimationParams) this.owner.nodeToItem.get(composerNode);
    }

    public final boolean isActive() {
        boolean active = true;
        // Index 0 always reports active. Otherwise an absent item or handle also counts as active,
        // and only a present handle decides.
        switch (this.index) {
            case 0:
                break;
            default:
                {
                    AnimationParams item = resolveItem();
                    if (item != null) {
                        ItemHandle handle = item.handle;
                        if (handle != null) {
                            active = handle.isActive();
                        }
                    }
                    break;
                }
        }
        return active;
    }
}
