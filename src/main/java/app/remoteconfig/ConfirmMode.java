/*
 * Three modes, each holding a distinct long flag value of 0, 1 or 2; ALL_VALUES is an EnumSet
 * holding every constant.
 */
package app.remoteconfig;

import java.util.EnumSet;

public enum ConfirmMode {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final EnumSet<ConfirmMode> ALL_VALUES;
    public final long flagValue;

    static {
        EnumSet<ConfirmMode> allOf = EnumSet.allOf(ConfirmMode.class);
        ALL_VALUES = allOf;
    }

    private ConfirmMode(long value) {
        this.flagValue = value;
    }
}
