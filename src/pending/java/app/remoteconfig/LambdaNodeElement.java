package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Element that creates and updates a LambdaNode with one callback.
 */
final class LambdaNodeElement extends ValueNode {
    public final LambdaCallback callback;

    public LambdaNodeElement(LambdaCallback lambdaCallback) {
        this.callback = lambdaCallback;
    }

    @Override
    public final Modifier.Node create() {
        return new LambdaNode(this.callback);
    }

    @Override
    public final void update(Modifier.Node node) {
        LambdaNode lambdaNode = (LambdaNode) node;
        // The new callback is stored first and then run right away, but only if the node is
        // attached.
        LambdaCallback current = lambdaNode.callback = this.callback;
        if (lambdaNode.attached) {
            current.invoke(lambdaNode.argument);
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by callback identity, so any new callback instance counts as a change.
        return (obj instanceof LambdaNodeElement) && this.callback == ((LambdaNodeElement) obj).callback;
    }
}
