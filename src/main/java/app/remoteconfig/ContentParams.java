package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it): one page of the contribution onboarding
 * (OnboardingScreens2 builds three, under the name OnboardingSlide; ContentLambda13 draws its
 * illustration, then its title and subtitle).
 */
public final class ContentParams {
    public final String title;
    public final String subtitle;
    public final int logoRes;

    public ContentParams(String title, String subtitle, int logoRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.logoRes = logoRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentParams)) return false;
        ContentParams that = (ContentParams) other;
        return title.equals(that.title) && subtitle.equals(that.subtitle) && logoRes == that.logoRes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, logoRes);
    }
}
