/*
 * Contract for a scrollable target with visibility, scaling and a suspending animate call;
 * dismissible and enabled default to true.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ScrollAdapter {
    default boolean isDismissible() {
        return true;
    }

    default boolean isEnabled() {
        return true;
    }

    boolean isVisible();

    Object animate(UserInputMode userInputMode, Function2 block, ContinuationImpl continuation);

    float scale(float f);
}
