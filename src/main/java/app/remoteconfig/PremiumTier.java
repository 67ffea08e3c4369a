package app.remoteconfig;

/**
 * Written from its callers (OnboardingIapScreens): the premium tier that an onboarding purchase
 * page offers; the placeholder page uses the default tier.
 */
public enum PremiumTier {
    DEFAULT
}
