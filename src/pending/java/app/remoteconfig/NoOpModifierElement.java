/*
 * A singleton modifier element that creates a NoOpModifierNode and does nothing on update;
 * identity equality and a fixed hash let INSTANCE match itself across recompositions.
 */
package app.remoteconfig;

final class NoOpModifierElement extends ModifierNodeElement2 {
    public static final NoOpModifierElement INSTANCE = new NoOpModifierElement();

    public NoOpModifierElement() {}

    @Override
    public final int hashCode() {
        return -659549572;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final Modifier3 create() {
        return new NoOpModifierNode();
    }

    @Override
    public final void update(Modifier3 modifier3) {
        NoOpModifierNode node = (NoOpModifierNode) modifier3;
    }
}
