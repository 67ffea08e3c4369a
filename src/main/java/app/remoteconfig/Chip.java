package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it): one chip of a tag list, its icon (a drawable
 * id), label and optional accent (RemoteConfigComposablesKt.ChipItem draws it; RemoteConfigComposables
 * builds the list's expand toggle under the name ChipItem, CategoryContent its categories under the
 * name TagItem).
 */
public final class Chip {
    public final int icon;
    public final String label;
    public final AccentColor accent;

    public Chip(int icon, String label, AccentColor accent) {
        this.icon = icon;
        this.label = label;
        this.accent = accent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Chip)) return false;
        Chip that = (Chip) other;
        return icon == that.icon && Objects.equals(label, that.label) && accent == that.accent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, label, accent);
    }
}
