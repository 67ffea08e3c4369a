package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it; LanguagePicker reads it): one language that
 * the app offers, by its BCP 47 tag, its own name (used when Java has no display name for the tag)
 * and its country code, null when the tag names none.
 */
public final class LanguageData {
    public final String tag;
    public final String name;
    public final String region;

    public LanguageData(String tag, String name, String region) {
        this.tag = tag;
        this.name = name;
        this.region = region;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageData)) {
            return false;
        }
        LanguageData that = (LanguageData) other;
        return tag.equals(that.tag) && Objects.equals(name, that.name) && Objects.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, name, region);
    }

    @Override
    public String toString() {
        return "LanguageData(tag=" + tag + ", name=" + name + ", region=" + region + ")";
    }
}
