/*
 * Keeps the sign-in state, seven content slots and the changed flags of one SignInScreen call, so
 * the same call can be made again on a later composer.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts OnboardingComposables.SignInScreen with the arguments it was first called with.
 */
public final class SignInFormLambda implements Function2 {
    public final Object signInState;
    public final ComposableContent leadingContent;
    public final ComposableContent emailContent;
    public final ComposableContent passwordContent;
    public final ComposableContent signInButton;
    public final ComposableContent divider;
    public final ComposableContent errorOverlay;
    public final ComposableContent additionalContent;
    public final int changed;

    /**
     * The changed value is the caller's flags word. It is stored unaltered and adjusted only at
     * call time.
     */
    public SignInFormLambda(Object signInState, ComposableContent leadingContent,
            ComposableContent emailContent, ComposableContent passwordContent, ComposableContent signInButton,
            ComposableContent divider, ComposableContent errorOverlay, ComposableContent additionalContent,
            int changed) {
        this.signInState = signInState;
        this.leadingContent = leadingContent;
        this.emailContent = emailContent;
        this.passwordContent = passwordContent;
        this.signInButton = signInButton;
        this.divider = divider;
        this.errorOverlay = errorOverlay;
        this.additionalContent = additionalContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Number) changedObj).intValue();
        // OR-ing with 1 sets bit 0, the force bit in Compose's changed flags, so the screen runs
        // again instead of skipping. For example, a stored 6 becomes 7 before
        // ComposeUtils.updateChangedFlags processes it.
        OnboardingComposables.SignInScreen(signInState, leadingContent, emailContent, passwordContent, signInButton,
                divider, errorOverlay, additionalContent, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
