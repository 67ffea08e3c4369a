/*
 * Modifier node that keeps two values: insets, the raw value, and consumedInsets, what it passes
 * down. On attach it traverses ancestors with an InsetsCallback of mode 1 and then refreshes. A
 * refresh recomputes consumedInsets with consumeInsets and notifies descendants with mode 0.
 * Detach does the same notification after resetting consumedInsets.
 */
package app.remoteconfig;

/**
 * A node that modifies the insets provided to its child and any further nodes via the
 * ConsumedInsetsProvider traversal key.
 */
public abstract class InsetsConsumingNode extends Modifier3 implements ContentStateHolder {

    public InsetsValue insets;
    /**
     * The chained assignment starts both fields at ListContainer.EMPTY_INSETS.
     */
    public InsetsValue consumedInsets = insets = ListContainer.EMPTY_INSETS;

    @Override
    public void onAttach() {
        TraversalUtils.traverseAncestors(
            this,
            "androidx.compose.foundation.layout.ConsumedInsetsProvider",
            new InsetsCallback(this, 1)
        );
        refreshConsumedInsets();
    }

    @Override
    public void onDetach() {
        // Setting consumedInsets back to insets first means descendants see this node as consuming
        // nothing.
        consumedInsets = insets;
        TraversalUtils.traverseDescendants(
            this,
            "androidx.compose.foundation.layout.ConsumedInsetsProvider",
            new InsetsCallback(this, 0)
        );
    }

    @Override
    public final void onReset() {
        // Only insets is cleared here; consumedInsets keeps its value until the next refresh or
        // detach.
        insets = ListContainer.EMPTY_INSETS;
    }

    /**
     * Resolves and propagates the consumed insets.
     */
    public void refreshConsumedInsets() {
        consumedInsets = consumeInsets(insets);
        TraversalUtils.traverseDescendants(
            this,
            "androidx.compose.foundation.layout.ConsumedInsetsProvider",
            new InsetsCallback(this, 0)
        );
    }

    @Override
    public final Object getContent() {
        // Returns the same key the traversals use, so traversals from other nodes of this kind
        // find this one.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public abstract InsetsValue consumeInsets(InsetsValue insets);

}
