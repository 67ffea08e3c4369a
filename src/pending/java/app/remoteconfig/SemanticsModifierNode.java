/*
 * Node that runs its content block on the given statement unless hidden is set. It always asks for
 * descendants to be cleared and uses the default traversal key.
 */
package app.remoteconfig;

public final class SemanticsModifierNode extends Node implements TraversableNode, SemanticsNode {
    public SemanticsBlock content;
    public boolean hidden;

    @Override
    public void applySemantics(SqlStatement statement) {
        if (!this.hidden) {
            this.content.invoke(statement);
        }
    }

    @Override
    public boolean shouldClearDescendants() {
        return true;
    }

    @Override
    public Object getDefaultKey() {
        return TraversalKeys.DEFAULT;
    }
}
