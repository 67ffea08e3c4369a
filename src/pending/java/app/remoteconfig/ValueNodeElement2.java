/*
 * Modifier element carrying one Function3. create builds a ValueModifierNode holding that
 * function, and update puts it into an existing node when the element is reused. Equality compares
 * the function by identity while the hash uses its hashCode, so a new lambda instance yields an
 * unequal element.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function3;

final class ValueNodeElement2 extends ModifierNodeElement2 {
    public final Function3 value;

    public ValueNodeElement2(final Function3 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ValueNodeElement2)) {
            return false;
        } else {
            // Reference comparison: two elements holding distinct but equivalent lambdas are not
            // equal.
            return this.value == ((ValueNodeElement2)o).value;
        }
    }

    @Override
    public final Modifier3 create() {
        final ValueModifierNode valueModifierNode = new ValueModifierNode();
        valueModifierNode.value = this.value;
        return valueModifierNode;
    }

    @Override
    public final void update(final Modifier3 modifier3) {
        ((ValueModifierNode)modifier3).value = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
