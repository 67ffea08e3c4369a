package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it): one row of the onboarding summary: the
 * drawable of its icon, its title, the value chosen during onboarding and its accent colour.
 */
public final class SummaryItem {
    public final int iconRes;
    public final String title;
    public final String value;
    public final AccentColor accent;

    public SummaryItem(int iconRes, String title, String value, AccentColor accent) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
        this.accent = accent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryItem)) {
            return false;
        }
        SummaryItem item = (SummaryItem) other;
        return iconRes == item.iconRes && title.equals(item.title) && value.equals(item.value) && accent == item.accent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, title, value, accent);
    }
}
