/*
 * Modifier element holding one configuration block: getProvider runs the block on a fresh
 * ProviderBuilder, create builds a LambdaModifierNode around the block, and update puts the block
 * into an existing node. Equality goes by identity of the block, so a new lambda object counts as
 * a different element even with the same code.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class LambdaModifierElement extends ModifierNodeElement2 implements ProviderOwner {
    public final Function1 block;

    public LambdaModifierElement(Function1 resultCallback2) {
        this.block = resultCallback2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when both hold the very same block object; hashCode uses the block's own
            // hash, which stays consistent with this.
            return (obj instanceof LambdaModifierElement) && this.block == ((LambdaModifierElement) obj).block;
        }
        return true;
    }

    @Override // app.remoteconfig.ModifierNodeElement2
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override // app.remoteconfig.ProviderOwner
    public final ProviderBuilder getProvider() {
        ProviderBuilder BuilderBuilder = new ProviderBuilder();
        // Both flags are set before the block runs, so the block sees these defaults and may
        // overwrite either one.
        BuilderBuilder.recomposeOnChange = false;
        BuilderBuilder.wrapWithBox = true;
        this.block.invoke(BuilderBuilder);
        return BuilderBuilder;
    }

    @Override // app.remoteconfig.ModifierNodeElement2
    public final Modifier3 create() {
        return new LambdaModifierNode(false, true, this.block);
    }

    /**
     * Reuses the node it is given instead of building a new one; only the node's block is
     * replaced.
     */
    @Override // app.remoteconfig.ModifierNodeElement2
    public final void update(Modifier3 node) {
        ((LambdaModifierNode) node).block = this.block;
    }
}
