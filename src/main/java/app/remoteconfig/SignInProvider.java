package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the sign-in choices of the onboarding's
 * account step, in the order RecomposeLambda stacks their buttons (PagerComponents.actionSheet draws
 * one button per provider).
 */
public enum SignInProvider {
    Google,
    Apple,
    Phone,
    Email
}
