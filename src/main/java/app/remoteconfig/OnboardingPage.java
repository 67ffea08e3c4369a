package app.remoteconfig;

/**
 * Written from its callers (OnboardingScreens' PAGES, OnboardingPageContent): one page of the
 * onboarding pager: its feature label, title and body strings and its illustration drawable.
 */
public final class OnboardingPage {
    public final int featureRes;
    public final int titleRes;
    public final int bodyRes;
    public final int illustrationRes;

    public OnboardingPage(int featureRes, int titleRes, int bodyRes, int illustrationRes) {
        this.featureRes = featureRes;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.illustrationRes = illustrationRes;
    }
}
