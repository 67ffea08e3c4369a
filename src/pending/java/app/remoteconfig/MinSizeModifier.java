/*
 * Modifier element that carries a TextStyle and creates a SizeModifierNode from it. On update it
 * pushes a direction-resolved style into the existing node and then invalidates that node.
 */
package app.remoteconfig;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

final class MinSizeModifier extends ModifierNodeElement2 {
    public final TextStyle value;

    public MinSizeModifier(TextStyle textStyle) {
        this.value = textStyle;
    }

    /**
     * Equality and hashing use only the style, so two elements with equal styles compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeModifier)) {
            return false;
        }
        TextStyle textStyle = ((MinSizeModifier) obj).value;
        TextStyle textStyle2 = this.value;
        return ObjectEquality.areEqual(textStyle2, textStyle);
    }

    @Override
    public final Modifier3 createNode() {
        return new SizeModifierNode(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void update(Modifier3 node) {
        SizeModifierNode sizeModifierNode = (SizeModifierNode) node;
        sizeModifierNode.getClass();
        // The style is merged with the layout direction of the node's owner, so one element can
        // yield different styles in left-to-right and right-to-left layouts.
        LayoutDirection layoutDirection = ObjectEquality.owner(sizeModifierNode).layoutDirection;
        TextStyle merge = MapIconRenderer.merge(this.value, layoutDirection);
        sizeModifierNode.updateStyle(merge, (Constraints) SnapshotUtils.currentValueOf(sizeModifierNode, CompositionLocalsKt.getLocalDensity()));
        MinSizeState minSizeState = sizeModifierNode.minSizeState;
        // The node must already hold a MinSizeState; otherwise update throws, after the new style
        // has already been pushed into the node.
        if (minSizeState == null) {
            throw CodeUtils2.throwUnsupported("Min size state is not set.");
        }
        MinSizeState.updateDefaults(minSizeState, null, null, merge, 23);
        IconResources.invalidate(sizeModifierNode);
    }
}
