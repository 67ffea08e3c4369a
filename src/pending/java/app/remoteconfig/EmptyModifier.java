package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Folding returns the initial value, and chaining returns the other modifier unchanged.
 */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object fold(Object initial, ValueCombiner operation) {
        return initial;
    }

    @Override
    public final boolean any(ValueMapper predicate) {
        return true;
    }

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
