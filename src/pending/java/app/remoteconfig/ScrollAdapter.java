package app.remoteconfig;

/**
 * Dismissible and enabled default to true unless an implementation overrides them.
 */
public interface ScrollAdapter {
    default boolean isDismissible() {
        return true;
    }

    default boolean isEnabled() {
        return true;
    }

    boolean isVisible();

    Object animate(UserInputMode userInputMode, SuspendFunction2 block, ContinuationImpl continuation);

    float scale(float f);
}
