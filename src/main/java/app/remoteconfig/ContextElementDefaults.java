package app.remoteconfig;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Default fold and any logic for a single modifier element.
 */
public interface ContextElementDefaults extends Modifier {
    @Override
    default Object foldIn(Object initial, Function2 operation) {
        // A single element folds as one step, operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    default boolean any(Function1 predicate) {
        // For a single element, any is just the predicate's result for this element. A null return
        // would throw on unboxing.
        return (boolean) ((Boolean) predicate.invoke(this));
    }
}
