/*
 * Holds five packed colors for a context menu (a background plus text and icon colors for enabled
 * and disabled items) as an immutable value with field-wise equality, hashing and a readable
 * string.
 */
package app.remoteconfig;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Two instances are equal when all five colors match through ColorEquality.areEqual;
     * comparison stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextMenuColors)) return false;

        ContextMenuColors that = (ContextMenuColors) other;
        int colorDefault = ArgbColor.defaultValue;
        return ColorEquality.areEqual(this.backgroundColor, that.backgroundColor)
                && ColorEquality.areEqual(this.textColor, that.textColor)
                && ColorEquality.areEqual(this.iconColor, that.iconColor)
                && ColorEquality.areEqual(this.disabledTextColor, that.disabledTextColor)
                && ColorEquality.areEqual(this.disabledIconColor, that.disabledIconColor);
    }

    /**
     * Uses the same five fields as equals with a 31 multiplier, and the last field is added
     * without one; any field added to equals must also be added here.
     */
    @Override
    public final int hashCode() {
        int colorDefault = ArgbColor.defaultValue;
        int hash = Long.hashCode(this.backgroundColor) * 31;
        hash = CommonUtils.hashLong(hash, 31, this.textColor);
        hash = CommonUtils.hashLong(hash, 31, this.iconColor);
        hash = CommonUtils.hashLong(hash, 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    /**
     * Produces text such as ContextMenuColors(backgroundColor=..., textColor=..., iconColor=...,
     * disabledTextColor=..., disabledIconColor=...), with each color rendered by
     * ArgbColor.toDisplayString.
     */
    @Override
    public final String toString() {
        String background = ArgbColor.toDisplayString(this.backgroundColor);
        String text = ArgbColor.toDisplayString(this.textColor);
        String icon = ArgbColor.toDisplayString(this.iconColor);
        String disabledText = ArgbColor.toDisplayString(this.disabledTextColor);
        String disabledIcon = ArgbColor.toDisplayString(this.disabledIconColor);

        // The string is built in three steps, and the labels must stay in this order so each value
        // follows its own name.
        StringBuilder sb = StringBuilderUtils.builderOf("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        StringBuilderUtils.appendAll(sb, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return AnchorTypes.appendAndBuild(sb, disabledIcon, ")");
    }
}
