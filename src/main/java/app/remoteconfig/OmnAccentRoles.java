/*
 * Value type holding four packed color longs for an accent role: the main color, its container
 * color, and the matching "on" colors drawn over each. Equality compares each pair through
 * ColorEquality.equal rather than comparing raw longs. hashCode folds the four longs with a
 * multiplier of 31, and toString renders each one through ArgbColor.describe.
 */
package app.remoteconfig;

public final class OmnAccentRoles {
    public final long color;
    public final long container;
    public final long onColor;
    public final long onContainer;

    /**
     * Arguments come in the order color, onColor, container, onContainer, which differs from the
     * field declaration order; swapping them at a call site pairs the wrong roles.
     */
    public OmnAccentRoles(long color, long onColor, long container, long onContainer) {
        this.color = color;
        this.onColor = onColor;
        this.container = container;
        this.onContainer = onContainer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OmnAccentRoles)) {
            return false;
        }
        OmnAccentRoles omnAccentRoles = (OmnAccentRoles) obj;
        int stable = ArgbColor.stable;
        if (!ColorEquality.equal(this.color, omnAccentRoles.color) || !ColorEquality.equal(this.onColor, omnAccentRoles.onColor) || !ColorEquality.equal(this.container, omnAccentRoles.container) || !ColorEquality.equal(this.onContainer, omnAccentRoles.onContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int stable = ArgbColor.stable;
        // The hash folds the fields in the order color, onColor, container, passing each step
        // through CommonUtils.hashLong with 31, and adds onContainer's hash last.
        int hash = CommonUtils.hashLong(CommonUtils.hashLong(Long.hashCode(this.color) * 31, 31, this.onColor), 31, this.container);
        return Long.hashCode(this.onContainer) + hash;
    }

    @Override
    public String toString() {
        String colorText = ArgbColor.describe(this.color);
        String onColorText = ArgbColor.describe(this.onColor);
        String containerText = ArgbColor.describe(this.container);
        String onContainerText = ArgbColor.describe(this.onContainer);
        return StringBuilderUtils.finish(StringBuilderUtils.begin("OmnAccentRoles(color=", colorText, ", onColor=", onColorText, ", container="), containerText, ", onContainer=", onContainerText, ")");
    }
}
