package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the about screen's follow-us row: ActionHandler2, ActionDispatcher4,
 * ActionFunction2): one of the app's social links, its title and analytics tag, and the URL that
 * opens in the browser. Equal when all three are equal.
 */
public final class SocialLink {
    public final String title;
    public final String tag;
    public final String url;

    public SocialLink(String title, String tag, String url) {
        this.title = title;
        this.tag = tag;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLink)) {
            return false;
        }
        SocialLink other = (SocialLink) obj;
        return Objects.equals(title, other.title) && Objects.equals(tag, other.tag) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, tag, url);
    }

    @Override
    public String toString() {
        return "SocialLink(title=" + title + ", tag=" + tag + ", url=" + url + ")";
    }
}
